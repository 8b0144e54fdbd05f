package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.CrashInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements JsonConverter {

    @Override
    public void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException for any model that is not a CrashInfo.
        fillCrashInfo((CrashInfo) model, json);
    }

    @Override
    public JSONObject toJson(JsonModel model, JSONObject json) {
        return buildCrashInfoJson((CrashInfo) model, json);
    }

    private static void fillCrashInfo(CrashInfo target, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is replaced by a new one even when its array is missing, which leaves the list
        // empty rather than null.
        target.sdkStacks = new ArrayList<String>();
        JSONArray sdkStacksArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (sdkStacksArray != null) {
            for (int i = 0; i < sdkStacksArray.length(); ++i) {
                // The array must hold only strings, because an element of any other type makes
                // this cast throw ClassCastException.
                target.sdkStacks.add((String) sdkStacksArray.opt(i));
            }
        }
        target.appStacks = new ArrayList<String>();
        JSONArray appStacksArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (appStacksArray != null) {
            for (int i = 0; i < appStacksArray.length(); ++i) {
                target.appStacks.add((String) appStacksArray.opt(i));
            }
        }
        target.nativeStacks = new ArrayList<String>();
        JSONArray nativeStacksArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (nativeStacksArray != null) {
            for (int i = 0; i < nativeStacksArray.length(); ++i) {
                target.nativeStacks.add((String) nativeStacksArray.opt(i));
            }
        }
        // The fallback, used when the ratio is missing or not numeric, is parsed from a decoded
        // string on every call.
        target.ratio = json.optDouble(JsonKeyTable.Decoder.decode("", ""), new Double(JsonKeyTable.Decoder.decode("", "")).doubleValue());
    }

    private static JSONObject buildCrashInfoJson(CrashInfo target, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The lists are passed to putValue with no null check.
        com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.sdkStacks);
        com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.appStacks);
        com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.nativeStacks);
        com.kwad.sdk.utils.JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), target.ratio);
        return json;
    }
}
