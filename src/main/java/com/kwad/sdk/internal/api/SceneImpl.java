/*
 * Holds the public fields of an ad request scene, which a JSON adapter reads and writes.
 * Object-typed fields such as the label, splash and native extras and the bid strings start as
 * null, and numeric fields start at zero until set.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class SceneImpl extends IpInfoBase {
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    public AdLabelImpl mKsAdLabel;
    public SplashExtraDataImpl splashExtraData;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;

    /**
     * Read-only accessors for three of the public fields; writes go straight to the fields.
     */
    public int getAdStyle() {
        return adStyle;
    }

    public int getAdNum() {
        return adNum;
    }

    public long getPosId() {
        return posId;
    }
}
