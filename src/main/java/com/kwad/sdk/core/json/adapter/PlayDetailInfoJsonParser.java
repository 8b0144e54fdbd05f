/*
 * Converts a PlayDetailInfo model to and from JSON: an integer type plus six nested models (web
 * card, top toolbar, action bar, patch ad, common detail and draw ad), each handled by its own
 * parseJson or JsonUtils.putModel. The reader always builds new child instances, so parseJson
 * replaces every child object instead of merging into the existing ones. Both entry points cast
 * the JsonModel to PlayDetailInfo, so any other model type raises ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PlayDetailInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readPlayDetailInfo((AdStyleInfo.PlayDetailInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePlayDetailInfo((AdStyleInfo.PlayDetailInfo) jsonModel, json);
    }

    /**
     * A null json returns without touching the model; otherwise type and all six children are
     * reset from json.
     */
    private static void readPlayDetailInfo(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        if (json != null) {
            // optInt yields 0 for a missing or non-numeric type, which is the value the writer
            // skips.
            playDetailInfo.type = json.optInt(JsonKeyTable.Decoder.decode("", ""));
            // optJSONObject returns null for a missing or non-object entry, and the new child
            // receives that null; the same pattern repeats for each child below.
            JSONObject detailWebCardJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
            playDetailInfo.detailWebCardInfo.parseJson(detailWebCardJson);
            JSONObject detailTopToolBarJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
            playDetailInfo.detailTopToolBarInfo.parseJson(detailTopToolBarJson);
            JSONObject actionBarJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
            playDetailInfo.actionBarInfo.parseJson(actionBarJson);
            JSONObject patchAdJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
            playDetailInfo.patchAdInfo.parseJson(patchAdJson);
            JSONObject detailCommonJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
            playDetailInfo.detailCommonInfo.parseJson(detailCommonJson);
            JSONObject drawAdJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
            playDetailInfo.drawAdInfo.parseJson(drawAdJson);
        }
    }

    /**
     * Writes into json, or into a new JSONObject when json is null, and returns it. type is added
     * only when nonzero, while all six children are always passed to putModel.
     */
    private static JSONObject writePlayDetailInfo(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (playDetailInfo.type != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.type);
        }
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.detailWebCardInfo);
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.actionBarInfo);
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.patchAdInfo);
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.detailCommonInfo);
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), playDetailInfo.drawAdInfo);
        return json;
    }
}
