/*
 * Maps an AdMatrixInfo, made of two nested models and a list of tags, to and from a JSONObject.
 * readFields builds each nested part itself and lets that part's own parseJson fill it.
 * writeFields hands the parts to JsonUtils under keys from JsonKeyTable.Decoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatrixInfoJsonConverter implements JsonParser2 {

    @Override
    public final void parseJson(JsonModel decoder, JSONObject decoderJson) {
        readFields((AdMatrixInfo) decoder, decoderJson);
    }

    @Override
    public final JSONObject toJson(JsonModel encoder, JSONObject encoderJson) {
        return writeFields((AdMatrixInfo) encoder, encoderJson);
    }

    private static void readFields(AdMatrixInfo target, JSONObject json) {
        if (json == null) {
            return;
        }

        // styles and adDataV2 get new instances on every non-null read, even when their keys are
        // missing, so after a read neither is null.
        target.styles = new AdMatrixInfo.Styles();
        target.styles.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));

        target.adDataV2 = new AdMatrixInfo.AdDataV2();
        target.adDataV2.parseJson(json.optJSONObject(JsonKeyTable.Decoder.decode("", "")));

        target.tag = new ArrayList();
        // An absent or non-array value leaves tag as the empty list just created. Each element,
        // object or not, yields one MatrixTag.
        JSONArray tagJsonArray = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
        if (tagJsonArray != null) {
            for (int i = 0; i < tagJsonArray.length(); i++) {
                AdMatrixInfo.MatrixTag tagItem = new AdMatrixInfo.MatrixTag();
                tagItem.parseJson(tagJsonArray.optJSONObject(i));
                target.tag.add(tagItem);
            }
        }

    }

    private static JSONObject writeFields(AdMatrixInfo decoder, JSONObject decoderJson) {
        if (decoderJson == null) {
            decoderJson = new JSONObject();
        }
        // The nested models go through putModel and the tag list through putValue, all written
        // without any emptiness check.
        JsonUtils.putModel(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.styles);
        JsonUtils.putModel(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.adDataV2);
        JsonUtils.putValue(decoderJson, JsonKeyTable.Decoder.decode("", ""), decoder.tag);
        return decoderJson;
    }
}
