/*
 * Converts a PhotoInfo.VideoInfo model to and from a JSONObject: the URL, manifest and first-frame
 * strings, duration, size, dimensions and four ratio values. Strings and integers follow the usual
 * rule of opt defaults on read and omission of defaults on write. widthRatio and heightRatio are
 * different: they have an explicit fallback on read and are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoInfoParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseVideoInfo((PhotoInfo.VideoInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toVideoInfoJson((PhotoInfo.VideoInfo) model, json);
    }

    /**
     * A null json leaves videoInfo unchanged; otherwise every field is reassigned, with missing
     * keys giving defaults.
     */
    private static void parseVideoInfo(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json != null) {
            videoInfo.videoUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
                videoInfo.videoUrl = "";
            }
            videoInfo.manifest = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
                videoInfo.manifest = "";
            }
            videoInfo.firstFrame = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
                videoInfo.firstFrame = "";
            }
            // duration is read as a long, so values above the int range are kept; size, width and
            // height are ints.
            videoInfo.duration = json.optLong(JsonKeyTable.Decoder.decode("", ""));
            videoInfo.size = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            videoInfo.width = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            videoInfo.height = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            // org.json's optDouble without a fallback returns NaN, not 0.0, for a missing or
            // non-numeric value. So leftRatio and topRatio become NaN when their keys are absent.
            videoInfo.leftRatio = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
            videoInfo.topRatio = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
            // The fallback comes from new Double(String) on decoded text; it throws
            // NumberFormatException if that text is not numeric, whether or not the key is
            // present.
            videoInfo.widthRatio = json.optDouble(JsonKeyTable.Decoder.decode("", ""), new Double(JsonKeyTable.Decoder.decode("", "")).doubleValue());
            videoInfo.heightRatio = json.optDouble(JsonKeyTable.Decoder.decode("", ""), new Double(JsonKeyTable.Decoder.decode("", "")).doubleValue());
        }
    }

    /**
     * Writes into the passed json, or a new object when it is null, and returns it. Zero and empty
     * fields are skipped, so existing keys in a supplied object stay as they are.
     */
    private static JSONObject toVideoInfoJson(PhotoInfo.VideoInfo videoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(videoInfo.videoUrl == null || videoInfo.videoUrl.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.videoUrl);
        }
        if (!(videoInfo.manifest == null || videoInfo.manifest.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.manifest);
        }
        if (!(videoInfo.firstFrame == null || videoInfo.firstFrame.equals(""))) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.firstFrame);
        }
        if (videoInfo.duration != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.duration);
        }
        if (videoInfo.size != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.size);
        }
        if (videoInfo.width != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.width);
        }
        if (videoInfo.height != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.height);
        }
        // Only an exact 0.0 is skipped; NaN compares unequal to 0.0, so it passes this check.
        if (videoInfo.leftRatio != 0.0d) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.leftRatio);
        }
        if (videoInfo.topRatio != 0.0d) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.topRatio);
        }
        // widthRatio and heightRatio are put without any check, so they appear in the output even
        // when 0.0. On read they use their own fallback rather than NaN.
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.widthRatio);
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoInfo.heightRatio);
        return json;
    }
}
