/*
 * Maps WebCardVideoPositionHandler.VideoPosition, four double ratios plus five int sizes and
 * margins, to and from JSON for JsonParser2. parseJson and toJson cast the model and delegate to a
 * private reader and writer that walk the fields in the same order. Reading overwrites every
 * field; writing omits any field equal to zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readVideoPositionFromJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVideoPositionToJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, json);
    }

    private static void readVideoPositionFromJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        // Null input leaves all nine fields unchanged.
        if (json == null) {
            return;
        }
        // optDouble returns NaN, not 0, for a missing or non-numeric key, so an absent ratio reads
        // as NaN while an absent int field reads as 0.
        videoPosition.leftMarginRation = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.topMarginRation = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.widthRation = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.heightWidthRation = json.optDouble(JsonKeyTable.Decoder.decode("", ""));
        // Int fields fall back to 0, and a decimal value such as 12.7 is truncated to 12 by
        // optInt.
        videoPosition.leftMargin = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.topMargin = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.width = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.height = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        videoPosition.borderRadius = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject writeVideoPositionToJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A ratio of 0.0 is skipped, so on the next read it comes back as NaN instead of 0.0; a
        // NaN ratio is unequal to 0.0 and so reaches putValue.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.heightWidthRation);
        }
        // Int fields follow the same rule: 0 is left out and reads back as 0.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPosition.borderRadius);
        }
        return json;
    }
}
