/*
 * Converts ViewState, an int render type and two boolean flags, to and from JSON for JsonParser2,
 * with parseJson and toJson casting the model and delegating to private helpers. Absent keys read
 * as 0 or false, and the writer leaves those same defaults out.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.ViewState;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ViewStateJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readViewStateFromJson((ViewState) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeViewStateToJson((ViewState) jsonModel, json);
    }

    private static void readViewStateFromJson(ViewState viewState, JSONObject json) {
        if (json == null) {
            return;
        }
        viewState.renderType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        // optBoolean gives false for a missing key, and it also accepts the strings "true" and
        // "false" in any letter case.
        viewState.loadSuccess = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
        viewState.isPreload = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    }

    private static JSONObject writeViewStateToJson(ViewState viewState, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (viewState.renderType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), viewState.renderType);
        }
        // Only true flags are written, so false and missing cannot be told apart in the output.
        if (viewState.loadSuccess) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), viewState.loadSuccess);
        }
        if (viewState.isPreload) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), viewState.isPreload);
        }
        return json;
    }
}
