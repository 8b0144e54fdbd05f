/*
 * Converts a VideoPlayResult model to and from a JSONObject, covering a result code, message,
 * video URL, three long identifiers and an extra string. parseJson overwrites every field, using
 * opt defaults for missing keys. toJson adds only non-zero numbers and non-empty strings, so a
 * parsed default serializes back to no key at all.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.monitor.VideoMonitor.VideoPlayResult;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoResultParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseVideoResult((VideoPlayResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toVideoResultJson((VideoPlayResult) model, json);
    }

    /**
     * Skips all work when json is null. A JSON null in any of the three string fields becomes ""
     * rather than the text "null".
     */
    private static void parseVideoResult(VideoPlayResult videoPlayResult, JSONObject json) {
        if (json != null) {
            videoPlayResult.code = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            videoPlayResult.msg = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
                videoPlayResult.msg = "";
            }
            videoPlayResult.videoUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
                videoPlayResult.videoUrl = "";
            }
            // llsid, creativeId and photoId use optLong, so 64-bit identifiers are kept without
            // truncation; a missing key gives 0.
            videoPlayResult.llsid = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            videoPlayResult.creativeId = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            videoPlayResult.photoId = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            videoPlayResult.extra = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(videoPlayResult.extra)) {
                videoPlayResult.extra = "";
            }
        }
    }

    /**
     * Fills and returns the caller's json when it is given, so keys for skipped fields keep
     * whatever value the object already had.
     */
    private static JSONObject toVideoResultJson(VideoPlayResult videoPlayResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A code of 0 is left out; parseJson then gives it back as 0 through optInt.
        if (videoPlayResult.code != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.code);
        }
        if (!(videoPlayResult.msg == null || videoPlayResult.msg.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.msg);
        }
        if (!(videoPlayResult.videoUrl == null || videoPlayResult.videoUrl.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.videoUrl);
        }
        // Identifiers equal to 0 are treated as unset and are not written.
        if (videoPlayResult.llsid != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.llsid);
        }
        if (videoPlayResult.creativeId != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.creativeId);
        }
        if (videoPlayResult.photoId != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.photoId);
        }
        // extra is written only when it is non-null and non-empty, the same rule as msg and
        // videoUrl.
        if (!(videoPlayResult.extra == null || videoPlayResult.extra.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayResult.extra);
        }
        return json;
    }
}
