/*
 * Serialises TachikomaFlags, an enabled flag and an integer type, into a JSONObject and back for
 * JsonParser2; both public methods cast the model and delegate to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlags;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaFlagJsonParser2 implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((TachikomaFlags) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((TachikomaFlags) jsonModel, jSONObject);
    }

    private static void readFromJson(TachikomaFlags tachikomaFlags, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Absent or mistyped keys read as false and 0.
        tachikomaFlags.enabled = jSONObject.optBoolean(Strings.Decoder.decode("", ""));
        tachikomaFlags.type = jSONObject.optInt(Strings.Decoder.decode("", ""));
    }

    private static JSONObject writeToJson(TachikomaFlags tachikomaFlags, JSONObject jSONObject) {
        // A null target is replaced by a new object; otherwise the caller's object is filled and
        // returned.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // enabled false and type 0 are omitted, which reads back identically because those are the
        // defaults used above.
        if (tachikomaFlags.enabled) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaFlags.enabled);
        }
        if (tachikomaFlags.type != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), tachikomaFlags.type);
        }
        return jSONObject;
    }
}
