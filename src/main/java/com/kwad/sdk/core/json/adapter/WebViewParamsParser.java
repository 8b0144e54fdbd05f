/*
 * Converts WebViewParams, three strings and one int, to and from JSON using keys from
 * JsonKeyTable.Decoder. Parsing overwrites all four fields, turning absent keys and JSON nulls
 * into empty strings or 0. Writing adds only the fields that differ from those defaults, so
 * defaults travel as missing keys in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.model.WebViewParams;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewParamsParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((WebViewParams)jsonElement, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((WebViewParams)jsonElement, json);
	}
	
	/**
	 * With null json nothing is read and the model keeps its previous values.
	 */
	private static void parseFields(WebViewParams jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		jsonElement.textA = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.textA)) {
			jsonElement.textA = "";
		}
		jsonElement.textB = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.textB)) {
			jsonElement.textB = "";
		}
		// A numeric string such as "12" still parses to 12; anything unreadable gives 0.
		jsonElement.number = json.optInt(JsonKeyTable.Decoder.decode("", ""));
		jsonElement.textC = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.textC)) {
			jsonElement.textC = "";
		}
	}
	
	private static JSONObject buildJson(WebViewParams jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// Each string is written only when non-null and non-empty; a field holding the text "null"
		// is written, but parsing it back yields an empty string.
		if (jsonElement.textA != null && !jsonElement.textA.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.textA);
		}
		if (jsonElement.textB != null && !jsonElement.textB.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.textB);
		}
		// A zero number is omitted, matching the 0 that parseFields produces for a missing key.
		if (jsonElement.number != 0) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.number);
		}
		if (jsonElement.textC != null && !jsonElement.textC.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.textC);
		}
		return json;
	}
}
