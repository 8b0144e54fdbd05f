/*
 * Holds the provider, app ID and secret key that ConnectApplication.setApp stores in CacheLocal
 * under AppParam.class. All three fields start null and the setters store any value as given.
 */
package com.evtelin.connect.cache.data.param;

import com.evtelin.connect.enums.ServeEnum;

/**
 * 产品参数
 */
public class AppParam {
    private ServeEnum serveEnum;
    private String appId;
    private String secretKey;

    public ServeEnum getServeEnum() {
        return serveEnum;
    }

    public void setServeEnum(ServeEnum serveEnum) {
        this.serveEnum = serveEnum;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }
}
