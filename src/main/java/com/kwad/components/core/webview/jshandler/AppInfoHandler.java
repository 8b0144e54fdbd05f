/*
 * Holds device, SDK, host app and advertised app details that are given to a page as one JSON
 * model.
 */
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AppInfoHandler extends IpInfoBase {

    public static class AppInfo extends IpInfoBase {
        public String osVersion;
        public int osType;
        public String deviceId;
        public int sdkVersionCode;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String manufacturer;
        public String brand;
        public String model;
        public String deviceModel;
        public int screenWidth;
        /**
         * Held as a String, while screenWidth is an int, so readers must parse it.
         */
        public String screenHeight;
        public int screenDensity;
        public String language;
        public String country;
        public int networkType;
        /**
         * These three flags are ints, unlike the boolean flags at the end of the model.
         */
        public int isRooted;
        public int isDarkMode;
        public int isSupportPip;
        /**
         * From here on, the fields describe one app: its package, version, size, md5, download and
         * link addresses, icon, description and store URI.
         */
        public int type;
        public String pkgName;
        public String version;
        public int versionCode;
        public int appSize;
        public String md5;
        public String url;
        public String appLink;
        public String icon;
        public String desc;
        public String marketUri;
        public boolean disableDeepLink;
        public boolean supportLandscape;
        public boolean fromLive;
    }
}
