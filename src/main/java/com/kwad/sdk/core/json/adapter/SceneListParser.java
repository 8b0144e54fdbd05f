/*
 * Converts a SceneList to and from JSON: a string sceneId plus a list of AppDownloadInfo items,
 * each filled by its own parseJson from one object in the array. Writing puts sceneId only when it
 * is non-empty and always puts the items list.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.IpInfoBase;
import com.kwad.sdk.scene.model.AppDownloadInfo;
import com.kwad.sdk.scene.model.SceneList;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SceneListParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((SceneList)jsonElement, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((SceneList)jsonElement, json);
	}
	
	private static void parseFields(SceneList jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		jsonElement.sceneId = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.sceneId)) {
			jsonElement.sceneId = "";
		}
		// A new list replaces items on every parse, so a missing array gives an empty list and no
		// leftover items.
		jsonElement.items = new ArrayList<>();
		JSONArray jsonArray0 = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
		if (jsonArray0 != null) {
			for (int i = 0;i < jsonArray0.length(); i++) {
				// Items keep array order; an entry that is not an object still adds an
				// AppDownloadInfo, whose parseJson receives the null that optJSONObject returns.
				IpInfoBase item = new AppDownloadInfo();
				item.parseJson(jsonArray0.optJSONObject(i));
				((List) jsonElement.items).add(item);
			}
		}
	}
	
	private static JSONObject buildJson(SceneList jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (jsonElement.sceneId != null && !jsonElement.sceneId.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.sceneId);
		}
		// items is written even when empty, leaving that case to JsonUtils.putValue.
		JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.items);
		return json;
	}
}
