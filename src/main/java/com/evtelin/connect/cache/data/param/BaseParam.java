/*
 * Holds the two API base URLs that ConnectApplication copies from the chosen ConnectEnvEnum; both
 * stay null until isDev or isProd runs.
 */
package com.evtelin.connect.cache.data.param;

/**
 * 公共参数
 */
public class BaseParam {
    private String apiAdBaseUrl;
    private String apiWzBaseUrl;

    public String getApiAdBaseUrl() {
        return apiAdBaseUrl;
    }

    public void setApiAdBaseUrl(String apiAdBaseUrl) {
        this.apiAdBaseUrl = apiAdBaseUrl;
    }

    public String getApiWzBaseUrl() {
        return apiWzBaseUrl;
    }

    public void setApiWzBaseUrl(String apiWzBaseUrl) {
        this.apiWzBaseUrl = apiWzBaseUrl;
    }
}
