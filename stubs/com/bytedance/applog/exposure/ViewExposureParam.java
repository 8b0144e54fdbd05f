package com.bytedance.applog.exposure;

import org.json.JSONObject;

/** Stand-in for AppLog's exposure callback parameter (not served by any registry): the view's properties. */
public class ViewExposureParam {
    private final JSONObject viewProperties;

    public ViewExposureParam(JSONObject viewProperties) {
        this.viewProperties = viewProperties;
    }

    public JSONObject getViewProperties() {
        return viewProperties;
    }
}
