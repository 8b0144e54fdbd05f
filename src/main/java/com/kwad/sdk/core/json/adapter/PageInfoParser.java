/*
 * Reads and writes the single int pageType of a PageInfo under one key from JsonKeyTable.Decoder,
 * treating 0 as the default that is neither required on input nor written on output.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PageInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((PageInfo)jsonElement, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((PageInfo)jsonElement, json);
	}
	
	private static void parseFields(PageInfo jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// A missing or non-numeric value sets pageType to 0, overwriting any earlier value.
		jsonElement.pageType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
	}
	
	private static JSONObject buildJson(PageInfo jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		// 0 is left out, matching what parsing gives for an absent key.
		if (jsonElement.pageType != 0) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.pageType);
		}
		return json;
	}
}
