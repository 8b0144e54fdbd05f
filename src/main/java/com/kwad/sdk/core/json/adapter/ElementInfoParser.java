/*
 * Converts a ReportItem.ElementInfo to and from JSON, including a list of strings and a list of
 * child ElementInfo objects. parseJson fills five string fields, replaces both lists with new ones
 * and builds each child by calling parseJson on a fresh ElementInfo. toJson writes only non-empty
 * strings but always writes both lists. All keys come from JsonKeyTable.Decoder.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.IpInfoBase;
import com.kwad.sdk.report.model.ReportItem;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ElementInfoParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((ReportItem.ElementInfo)jsonElement, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((ReportItem.ElementInfo)jsonElement, json);
	}
	
	/**
	 * Returns early on null json, leaving the model unchanged, including both of its lists.
	 */
	private static void parseFields(ReportItem.ElementInfo jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		jsonElement.pkgName = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.pkgName)) {
			jsonElement.pkgName = "";
		}
		jsonElement.tag = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.tag)) {
			jsonElement.tag = "";
		}
		jsonElement.text = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.text)) {
			jsonElement.text = "";
		}
		// The list is replaced even when the key is missing, so after a parse values is empty
		// rather than null and any earlier contents are discarded.
		jsonElement.values = new ArrayList<>();
		JSONArray jsonArray0 = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
		if (jsonArray0 != null) {
			for (int i = 0;i < jsonArray0.length(); i++) {
				// Each entry is cast to String, so the array is expected to hold only strings; an
				// entry of another type, such as a number, throws ClassCastException.
				jsonElement.values.add((String) jsonArray0.opt(i));
			}
		}
		jsonElement.fieldName = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.fieldName)) {
			jsonElement.fieldName = "";
		}
		jsonElement.className = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.className)) {
			jsonElement.className = "";
		}
		// As with values, a fresh list on every parse, so a missing key yields zero children.
		jsonElement.children = new ArrayList<>();
		JSONArray jsonArray1 = json.optJSONArray(JsonKeyTable.Decoder.decode("", ""));
		if (jsonArray1 != null) {
			for (int i = 0;i < jsonArray1.length(); i++) {
				// Every array entry becomes a child, in array order; an entry that is not an
				// object is passed to parseJson as null, because optJSONObject returns null for
				// it.
				IpInfoBase item = new ReportItem.ElementInfo();
				item.parseJson(jsonArray1.optJSONObject(i));
				((List) jsonElement.children).add(item);
			}
		}
	}
	
	private static JSONObject buildJson(ReportItem.ElementInfo jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (jsonElement.pkgName != null && !jsonElement.pkgName.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.pkgName);
		}
		if (jsonElement.tag != null && !jsonElement.tag.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.tag);
		}
		if (jsonElement.text != null && !jsonElement.text.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.text);
		}
		// Unlike the string fields, values is written with no empty check, so an empty list is
		// handed to JsonUtils.putValue as well.
		JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.values);
		if (jsonElement.fieldName != null && !jsonElement.fieldName.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.fieldName);
		}
		if (jsonElement.className != null && !jsonElement.className.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.className);
		}
		// children is likewise written unconditionally, whatever its size.
		JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.children);
		return json;
	}
}
