/*
 * Holds one interstitial ad report as JSON fields: load, render, download and playback timings,
 * material and creative details, and action, callback and click types.
 */
package com.kwad.components.ad.interstitial.report;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class InterstitialReportInfo extends IpInfoBase {
    public int status;
    public int type;
    public long loadDataTime;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public int materialType;
    public long downloadDuration;
    public int downloadType;
    public long downloadSize;
    public long creativeId;
    public String videoUrl;
    public long videoDuration;
    public long playStartedDuration;
    public String abParams;
    public long actionType;
    public long callbackType;
    public long clickSceneType;
    public long itemClickType;
    /**
     * Unlike the other numeric fields, this is a double, so it can carry a fraction.
     */
    public double visiblePercent;
}
