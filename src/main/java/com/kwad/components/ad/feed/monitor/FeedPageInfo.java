/*
 * Holds one feed page report as JSON fields: load, render and convert durations, ad count, status
 * and type codes, and a list of per-material entries.
 */
package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class FeedPageInfo extends IpInfoBase {
    public int status;
    public int loadStatus;
    public int adNum;
    public int type;
    public long loadType;
    public long loadDataDuration;
    public long resourceLoadDuration;
    public int materialType;
    public String materialUrl;
    public long renderDuration;
    public int renderType;
    public int expectedRenderType;
    public long convertDuration;
    public String extMsg;
    public String abParams;
    public int callbackType;
    /**
     * Each entry gives one material's type, URL and creative id.
     */
    public List<FeedPageInfo.MaterialInfo> materialInfoList;

    public static class MaterialInfo extends IpInfoBase {
        public int materialType;
        public String materialUrl;
        public long creativeId;
    }
}
