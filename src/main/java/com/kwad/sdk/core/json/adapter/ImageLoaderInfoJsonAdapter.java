/*
 * Copies the three counters and the duration of ImageLoaderInfo between the model and a JSONObject
 * keyed by decoded names. When reading, missing counters default to 0. When writing, any field
 * equal to 0 is skipped and the rest are added to the given object, or to a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ImageLoaderInfoJsonAdapter implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseJson((ImageLoaderInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return toJson((ImageLoaderInfo) model, json);
    }

    private static void parseJson(ImageLoaderInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.totalCount = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.failedCount = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        info.successCount = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        // optDouble returns NaN, not 0, when the key is missing or not numeric.
        info.duration = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject toJson(ImageLoaderInfo info, JSONObject json) {

        if (json == null) {

            json = new JSONObject();

        }

        if (info.totalCount != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.totalCount);

        }

        if (info.failedCount != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.failedCount);

        }

        if (info.successCount != 0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.successCount);

        }

        // The comparison with 0.0 is exact, so only a duration of exactly zero is omitted; for
        // example, 0.001 is still written.
        if (info.duration != 0.0) {

            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), info.duration);

        }

        return json;

    }
}
