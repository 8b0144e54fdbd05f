/*
 * Fetches a compressed configuration reply, applies it, and then stores the IDC address list given
 * at construction. The constructor saves that list in the static idcArray, which handleResponse
 * reads later, so a newer task overwrites the list of an older one still in flight. A reply is
 * Base64-decoded and decompressed, handed to the change handler on the dispatcher and applied to
 * ConfigStore2, and the connection failure time is cleared. The IDC list is then submitted and set
 * as the IDC config URLs. A failure in the request or in handling the reply records the current
 * time as the failure time.
 */
package com.igexin.push.core.net;

import android.util.Base64;

import com.igexin.c.codec.Dispatcher;
import com.igexin.log.LogUtil;
import com.igexin.common.compress.CompressUtils;
import com.igexin.push.config.ConfigChangeHandler;
import com.igexin.push.config.ConfigChangeHandler$6;
import com.igexin.push.config.ConfigChangeHandler$7;
import com.igexin.push.config.ConfigStore2;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.core.a.feedback.UrlConfigAction;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.http.BaseHttpTask;

import org.json.JSONArray;

import decoder.StringDecoder;

/**
 * 解析 IDC 配置响应，更新配置与 IDC 地址
 */
public final class IdcConfigTask extends BaseHttpTask {

    /**
     * Shared by every instance. If the constructor was given null, the toString call in
     * handleResponse throws, and the catch records the failure time.
     */
    public static JSONArray idcArray;
    public static final String tag = StringDecoder.decode("", "");

    public IdcConfigTask(String url, JSONArray array) {
        super(url);
        setIdcArray(array);
    }

    private static void setIdcArray(JSONArray idcArray) {
        IdcConfigTask.idcArray = idcArray;
    }

    @Override
    public final void onError(Exception e) {
        ConnectionManager.getInstance().setFailTime(System.currentTimeMillis());
        LogUtil.logThrowable(e);
    }

    @Override
    public final void handleResponse(byte[] content) throws Exception {
        if (content != null) {

            // 更新 config 和 原址 URL
            try {
                // Base64 is removed first and then CompressUtils.decode runs, so this order must
                // match how the body was packed.
                content = CompressUtils.decode(Base64.decode(content, Base64.DEFAULT));
                String result = new String(content);

                LogUtil.writeFileLog(StringDecoder.decode("", "").concat(result), new Object[0]);

                ConfigChangeHandler handler = ConfigChangeHandler.getInstance();
                Dispatcher.getInstance().submit(new ConfigChangeHandler$7(handler, result), true, false);

                ConfigStore2.apply(result, true);

                // A zero failure time marks the latest config fetch as successful.
                ConnectionManager.getInstance().setFailTime(0L);

                ConfigChangeHandler idcHandler = ConfigChangeHandler.getInstance();
                String idcJson = IdcConfigTask.idcArray.toString();
                Dispatcher.getInstance().submit(new ConfigChangeHandler$6(idcHandler, idcJson), true, false);

                SDKUrlConfig.setIdcConfigUrl(UrlConfigAction.toStringArray(idcArray));

            } catch (Exception e) {
                ConnectionManager.getInstance().setFailTime(System.currentTimeMillis());
                // The exception is rethrown so that the base task still sees the failure after the
                // time is recorded.
                throw e;
            }
        }
    }


    @Override
    public final int getType() {
        return 0;
    }


}
