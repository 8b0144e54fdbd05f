/*
 * Converts an AdInfo.AdMaterialInfo, including its list of MaterialFeature entries, to and from a
 * JSONObject. parseJson and toJson cast the model and call readFields and writeFields, with each
 * key and each fallback value taken from a JsonKeyTable.Decoder.decode call. Each list item is
 * parsed by its own parseJson, so this class only walks the array.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MaterialInfoJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((AdInfo.AdMaterialInfo) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((AdInfo.AdMaterialInfo) encoder, encoderJson);
    }

    private static void readFields(AdInfo.AdMaterialInfo target, JSONObject json) {
        if (json == null) {
            return;
        }

        target.materialType = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());

        // new Boolean gives true only for the text true in any letter case and false for anything
        // else, so this fallback never throws, unlike the Integer fallback above.
        target.videoVoice = json.optBoolean(JsonKeyTable.Decoder.decode("", ""), new Boolean(JsonKeyTable.Decoder.decode("", "")).booleanValue());

        // A fresh list replaces the old one on every non-null read. It stays empty when the key is
        // missing or the value is not an array.
        target.materialFeatureList = new ArrayList();
        JSONArray materialFeatureListJsonArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (materialFeatureListJsonArray != null) {
            for (int i = 0; i < materialFeatureListJsonArray.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature materialFeatureListItem = new AdInfo.AdMaterialInfo.MaterialFeature();
                // optJSONObject gives null for an element that is not an object, but a feature is
                // still created and added, so the list length always equals the array length.
                materialFeatureListItem.parseJson(materialFeatureListJsonArray.optJSONObject(i));
                target.materialFeatureList.add(materialFeatureListItem);
            }
        }

        target.derivativeMaterialType = json.optInt(JsonKeyTable.Decoder.decode("", ""));

    }

    private static JSONObject writeFields(AdInfo.AdMaterialInfo decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.materialType);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.videoVoice);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.materialFeatureList);
        // Zero is left out because optInt reads an absent key back as 0. materialType and
        // videoVoice are written unconditionally, since their reads fall back to decoded defaults.
        if (decoder.derivativeMaterialType != 0) {
            JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.derivativeMaterialType);
        }
        return decoderJson;
    }
}
