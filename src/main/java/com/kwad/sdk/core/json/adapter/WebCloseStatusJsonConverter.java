/*
 * Moves WebCloseStatus's interaction flag and close type between a model and JSON for JsonParser2.
 * The reader overwrites both fields, with missing keys giving false and 0. The writer adds only a
 * true flag and a non-zero type, so an all-default status yields an empty new object or leaves a
 * supplied one unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readWebCloseStatusFromJson((WebCloseStatus) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeWebCloseStatusToJson((WebCloseStatus) jsonModel, json);
    }

    private static void readWebCloseStatusFromJson(WebCloseStatus webCloseStatus, JSONObject json) {
        // Null input keeps the previous values.
        if (json == null) {
            return;
        }
        webCloseStatus.interactSuccess = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        webCloseStatus.closeType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject writeWebCloseStatusToJson(WebCloseStatus webCloseStatus, JSONObject json) {
        // A supplied object is filled in place, and that same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (webCloseStatus.interactSuccess) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), webCloseStatus.interactSuccess);
        }
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), webCloseStatus.closeType);
        }
        return json;
    }
}
