/*
 * Writes to the Android log only when a BaseParam is cached and its ad base URL differs from the
 * production one. A throwable selects error level; without one, the line is logged at info level.
 * The message goes through String.format only when arguments are given.
 */
package com.evtelin.connect.util;

import android.util.Log;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectEnvEnum;

import text.StringDecoder;

/**
 * 日志打印
 */
public class ConnectLogUtil {
    public static void output(String logContent, Object... args) {
        // Delegates with a null throwable, so the line is logged at info level.
        output(null, logContent, args);
    }

    public static void output(Throwable throwable, String logContent, Object... args){
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);
        // Nothing is logged before a BaseParam has been cached.
        if (baseParam == null) {
            // 配置信息相关   没设置 不能走日志打印
            return;
        }

        // 判断-连接环境 是不是生产环境
        if (ConnectEnvEnum.PROD.getUrlAd().equals(baseParam.getApiAdBaseUrl())) {
            // In the production environment nothing is logged.
            return;
        }
        if (args != null && args.length > 0) {
            // Without arguments, a message containing % is logged verbatim. With arguments, a
            // malformed pattern throws from String.format.
            logContent = String.format(logContent, args);
        }

        if (throwable == null) {
            Log.i(StringDecoder.decode("", ""), logContent);
        } else {
            // Only the message text is logged, and the throwable serves only to select error
            // level.
            Log.e(StringDecoder.decode("", ""), logContent);
        }
    }
}
