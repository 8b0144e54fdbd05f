/*
 * Maps the int scene of a TachikomaScene to and from a JSONObject under one key from
 * JsonKeyTable.Decoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaScene;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SceneParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((TachikomaScene)jsonElement, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((TachikomaScene)jsonElement, json);
	}
	
	private static void parseFields(TachikomaScene jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// optInt gives 0 for a missing or unreadable value, replacing whatever scene held before.
		jsonElement.scene = json.optInt(JsonKeyTable.Decoder.decode("", ""));
	}
	
	private static JSONObject buildJson(TachikomaScene jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// 0 is not written, so a scene of 0 and an absent key read back the same.
		if (jsonElement.scene != 0) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.scene);
		}
		return json;
	}
}
