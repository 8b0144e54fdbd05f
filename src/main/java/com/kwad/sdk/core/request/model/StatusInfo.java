/*
 * Status response model whose nested parts are models themselves. The class has no @KsJson, so
 * without a registered adapter IpInfoBase's parseJson leaves every field unchanged and toJson
 * returns an empty object.
 */
package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class StatusInfo extends IpInfoBase {
    public int code;
    public int type;
    public StatusInfo.SplashAdInfo splashAdInfo;
    public StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    /**
     * IpInfoBase's reflection fallback reads only primitive and String fields, never lists or
     * nested objects.
     */
    public List<RequestItemInfo> requestItems;

    public static class NativeAdRequestInfo extends IpInfoBase {
        public StatusInfo.NativeAdStyleControl nativeAdStyleControl;
    }

    public static class NativeAdStyleControl extends IpInfoBase {
        public boolean enableShake;
    }

    public static class SplashStyleControl extends IpInfoBase {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;
    }

    public static class SplashAdInfo extends IpInfoBase {
    }
}
