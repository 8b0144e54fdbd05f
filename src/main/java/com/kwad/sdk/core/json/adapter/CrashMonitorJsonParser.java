/*
 * Converts CrashInfo to and from a JSONObject. It holds four string lists, a list of CrashItemInfo
 * entries, two integer counters, a double ratio and an error type. Parsing rebuilds each list from
 * scratch and gives each element of the item array to CrashItemInfo's own parseJson. Building
 * writes every list and number except a zero error type. The static helpers keep no state, and
 * parseJson and toJson only cast the model and forward.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.CrashInfo;
import com.kwad.sdk.crash.online.monitor.model.CrashItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashMonitorJsonParser implements JsonParser2 {

    private static void parseCrashInfo(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced by a new empty one before reading, so a missing or non-array key
        // leaves an empty list, not null and not the previous entries.
        crashInfo.crashStacks = new ArrayList();
        JSONArray jSONArrayOptJSONArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArrayOptJSONArray != null) {
            for (int i = 0; i < jSONArrayOptJSONArray.length(); i++) {
                // Each element is cast to String, so a number or JSON null in the array throws
                // ClassCastException and stops the parse partway.
                crashInfo.crashStacks.add((String) jSONArrayOptJSONArray.opt(i));
            }
        }
        crashInfo.crashMessages = new ArrayList();
        JSONArray jSONArrayOptJSONArray2 = json.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArrayOptJSONArray2 != null) {
            for (int i2 = 0; i2 < jSONArrayOptJSONArray2.length(); i2++) {
                crashInfo.crashMessages.add((String) jSONArrayOptJSONArray2.opt(i2));
            }
        }
        crashInfo.crashThreads = new ArrayList();
        JSONArray jSONArrayOptJSONArray3 = json.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArrayOptJSONArray3 != null) {
            for (int i3 = 0; i3 < jSONArrayOptJSONArray3.length(); i3++) {
                crashInfo.crashThreads.add((String) jSONArrayOptJSONArray3.opt(i3));
            }
        }
        crashInfo.crashTags = new ArrayList();
        JSONArray jSONArrayOptJSONArray4 = json.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArrayOptJSONArray4 != null) {
            for (int i4 = 0; i4 < jSONArrayOptJSONArray4.length(); i4++) {
                crashInfo.crashTags.add((String) jSONArrayOptJSONArray4.opt(i4));
            }
        }
        crashInfo.ipInfos = new ArrayList();
        JSONArray jSONArrayOptJSONArray5 = json.optJSONArray(StringDecoder.decode("", ""));
        if (jSONArrayOptJSONArray5 != null) {
            for (int i5 = 0; i5 < jSONArrayOptJSONArray5.length(); i5++) {
                CrashItemInfo crashItemInfo = new CrashItemInfo();
                // Each element is parsed by CrashItemInfo itself; optJSONObject passes it null
                // when the element is not an object.
                crashItemInfo.parseJson(jSONArrayOptJSONArray5.optJSONObject(i5));
                crashInfo.ipInfos.add(crashItemInfo);
            }
        }
        // ipCount, ipFlag and ratio fall back to numbers parsed from StringDecoder.decode text
        // when their keys are absent or not numeric, while errorType falls back to 0.
        crashInfo.ipCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        crashInfo.ipFlag = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        crashInfo.ratio = json.optDouble(StringDecoder.decode("", ""), new Double(StringDecoder.decode("", "")).doubleValue());
        crashInfo.errorType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildCrashInfoJson(CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The lists and the three fallback-backed numbers are written unconditionally; how a list,
        // or a null one, is encoded is left to JsonUtils.putValue.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.crashStacks);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.crashMessages);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.crashThreads);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.crashTags);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.ipInfos);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.ipCount);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.ipFlag);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.ratio);
        // Only errorType is omitted when zero, which matches its 0 default on parse.
        if (crashInfo.errorType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), crashInfo.errorType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseCrashInfo((CrashInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildCrashInfoJson((CrashInfo) jsonModel, jSONObject);
    }
}
