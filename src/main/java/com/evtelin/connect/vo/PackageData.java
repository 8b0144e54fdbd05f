/*
 * Holds an app package's version and channel as strings in a plain mutable bean with no
 * validation; both start as null.
 */
package com.evtelin.connect.vo;

/**
 * 应用包数据
 */
public class PackageData {
    private String version;
    private String channel;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
