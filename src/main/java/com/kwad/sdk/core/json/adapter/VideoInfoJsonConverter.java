/*
 * Serializes VideoMonitor.VideoInfo, a set of long timings and ids, an int player type and two
 * strings, to and from JSON for JsonParser2. parseJson and toJson cast the model and delegate to
 * the private reader and writer, which visit the same ten fields in the same order. Reading
 * overwrites every field, so a key absent from the input resets that field to 0 or an empty
 * string. Writing omits zero numbers and null or empty strings, which the reader then restores as
 * those same defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.monitor.VideoMonitor;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoInfoJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // A model of any other type fails here with ClassCastException.
        readVideoInfoFromJson((VideoMonitor.VideoInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVideoInfoToJson((VideoMonitor.VideoInfo) jsonModel, json);
    }

    private static void readVideoInfoFromJson(VideoMonitor.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optLong yields 0 for a missing key or for a value that cannot be read as a number, such
        // as a non-numeric string.
        videoInfo.startTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.prepareTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.firstFrameTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.videoDuration = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.playerType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.videoUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
        // A JSON null comes through optString as the text "null"; it is normalized to "" like a
        // missing key.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.llsid = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.creativeId = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.posId = json.optLong(JsonKeyTable.Decoder.decode("", ""));
        videoInfo.extraInfo = json.optString(JsonKeyTable.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.extraInfo)) {
            videoInfo.extraInfo = "";
        }
    }

    private static JSONObject writeVideoInfoToJson(VideoMonitor.VideoInfo videoInfo, JSONObject json) {
        // With no target a new object is built; otherwise entries are added to the caller's
        // object, which is also the return value.
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric check treats 0 as unset, so a real value of 0 is never written; reading it
        // back still gives 0.
        if (videoInfo.startTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.startTime);
        }
        if (videoInfo.prepareTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.prepareTime);
        }
        if (videoInfo.firstFrameTime != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.firstFrameTime);
        }
        if (videoInfo.videoDuration != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.videoDuration);
        }
        if (videoInfo.playerType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.playerType);
        }
        if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.videoUrl);
        }
        if (videoInfo.llsid != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.llsid);
        }
        if (videoInfo.creativeId != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.creativeId);
        }
        if (videoInfo.posId != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.posId);
        }
        if (videoInfo.extraInfo != null && !videoInfo.extraInfo.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.extraInfo);
        }
        return json;
    }
}
