/*
 * Converts StatusHandler.StatusInfo to and from JSON through JsonParser2, carrying its single int
 * status. A zero status is left out when writing and comes back as 0 when reading, because optInt
 * defaults a missing key to 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readStatusFromJson((StatusHandler.StatusInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeStatusToJson((StatusHandler.StatusInfo) jsonModel, json);
    }

    private static void readStatusFromJson(StatusHandler.StatusInfo statusInfo, JSONObject json) {
        // Null input keeps the current status untouched.
        if (json == null) {
            return;
        }
        statusInfo.status = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject writeStatusToJson(StatusHandler.StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            // A null target gets a new object; a given one is filled in place and returned.
            json = new JSONObject();
        }
        if (statusInfo.status != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), statusInfo.status);
        }
        return json;
    }
}
