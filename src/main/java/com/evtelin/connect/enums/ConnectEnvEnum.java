/*
 * Each environment names two system property keys, one for each service.
 */
package com.evtelin.connect.enums;

/**
 * 连接环境: 各环境的服务地址是设置 (系统属性), 未设置时为空
 */
public enum ConnectEnvEnum {
    DEV("connect.dev.url.ad", "connect.dev.url.wz"),
    PROD("connect.url.ad", "connect.url.wz");

    private final String urlAdKey;
    private final String urlWzKey;

    ConnectEnvEnum(String urlAdKey, String urlWzKey) {
        this.urlAdKey = urlAdKey;
        this.urlWzKey = urlWzKey;
    }

    /**
     * Reads the property on every call, so a value set after startup is seen by the next call.
     */
    public String getUrlAd() {
        return System.getProperty(urlAdKey, "");
    }

    public String getUrlWz() {
        return System.getProperty(urlWzKey, "");
    }
}
