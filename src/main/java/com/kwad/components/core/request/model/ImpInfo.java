/*
 * Holds one ad request's impression details as JSON fields: scene and position ids, ad count and
 * size, bid floor, style, orientation and free-form extra strings.
 */
package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ImpInfo extends IpInfoBase {
    public long pageScene;
    public long subPageScene;
    public String sdkExtraData;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public long cpmBidFloor;
    public int adStyle;
    /**
     * Nested model; it stays null until set, like each String field.
     */
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public String promoteId;
    public String comment;
    public String backUrl;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int screenOrientation;
    public String extraData;
}
