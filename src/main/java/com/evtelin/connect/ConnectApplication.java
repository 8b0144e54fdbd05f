/*
 * Sets up the SDK through a fluent chain. starter saves a context in ContextLocal and returns a
 * new instance. setApp, isDev and isProd each store a freshly built parameter object in
 * CacheLocal, keyed by its class, and return the same instance. Each call replaces the earlier
 * bean of its class, so isDev().isProd() leaves the production URLs in place.
 */
package com.evtelin.connect;

import android.content.Context;

import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.enums.ConnectEnvEnum;
import com.evtelin.connect.enums.ServeEnum;

/**
 * SDK 启动: 上下文, 应用, 连接环境
 */
public class ConnectApplication {

    private ConnectApplication() {
    }

    /**
     * 启动: 保存上下文
     */
    public static ConnectApplication starter(Context context) {
        // Stores the application context when one is returned, and falls back to the given context
        // when getApplicationContext returns null.
        ContextLocal.setContext(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        return new ConnectApplication();
    }

    /**
     * 设置应用: 服务商, 应用ID, 密钥
     */
    public ConnectApplication setApp(ServeEnum serveEnum, String appId, String secretKey) {
        AppParam appParam = new AppParam();
        appParam.setServeEnum(serveEnum);
        appParam.setAppId(appId);
        appParam.setSecretKey(secretKey);
        // Replaces any AppParam stored earlier, so only the last setApp call counts.
        CacheLocal.setBean(AppParam.class, appParam);
        return this;
    }

    /**
     * 连接测试环境
     */
    public ConnectApplication isDev() {
        return setEnv(ConnectEnvEnum.DEV);
    }

    /**
     * 连接生产环境
     */
    public ConnectApplication isProd() {
        return setEnv(ConnectEnvEnum.PROD);
    }

    /**
     * Copies both base URLs from the chosen enum into a new BaseParam; nothing else is kept from
     * the enum.
     */
    private ConnectApplication setEnv(ConnectEnvEnum env) {
        BaseParam baseParam = new BaseParam();
        baseParam.setApiAdBaseUrl(env.getUrlAd());
        baseParam.setApiWzBaseUrl(env.getUrlWz());
        CacheLocal.setBean(BaseParam.class, baseParam);
        return this;
    }
}
