/*
 * Groups device and app details in the nested ClientInfo. The outer holder declares no fields of
 * its own.
 */
package com.kwad.sdk.core.webview.info;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ClientInfoHolder extends IpInfoBase {

    /**
     * Every field is a plain public value with no checks, so unset strings stay null and numbers
     * stay 0. The screen size is split between screenWidth and screenHeight, both ints.
     */
    public static class ClientInfo extends IpInfoBase {
        public String brand;
        public int osType;
        public String osVersion;
        public String deviceId;
        public int screenWidth;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String sdkVersion;
        public String packageName;
        public String channel;
        public String imei;
        public String oaid;
        public String model;
        public String romVersion;
        /**
         * network and language are int codes, while locale and timeZone are strings.
         */
        public int network;
        public String ipAddress;
        public int language;
        public String locale;
        public String timeZone;
        public String userAgent;
        public boolean rooted;
        public int screenHeight;
        public int density;
        public String cpuModel;
        public String cpuAbi;
        public String androidId;
        public String kernelVersion;
        public int batteryLevel;
        public int memorySize;
        public String hostAbi;
    }
}
