/*
 * Maps a MonitorInfoWrapper to and from JSON by storing its one monitorInfo model under a single
 * nested key. parseJson and toJson cast the generic model and pass it to readFields and
 * writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfo;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfoWrapper;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class CrashMonitorJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        readFields((MonitorInfoWrapper) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return writeFields((MonitorInfoWrapper) model, jsonObject);
    }

    private static void readFields(MonitorInfoWrapper wrapper, JSONObject jsonObject) {
        // 如果 jsonobject 为 null，则直接返回，不进行解析
        if (jsonObject == null) {
            return;
        }
        // Each read of a non-null object replaces any earlier MonitorInfo with a fresh one. Its
        // own parseJson receives whatever optJSONObject returns, which is null when the key is
        // absent or does not hold an object.
        wrapper.monitorInfo = new MonitorInfo();
        wrapper.monitorInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(MonitorInfoWrapper wrapper, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The nested model is passed on with no check on monitorInfo.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), wrapper.monitorInfo);
        return jsonObject;
    }
}
