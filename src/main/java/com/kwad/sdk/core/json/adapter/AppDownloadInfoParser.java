/*
 * Maps an AppDownloadInfo to and from a JSONObject: parseJson reads six string fields, two int
 * fields and one boolean into the model, and toJson writes them back into a given or new object.
 * Both directions use the same keys from JsonKeyTable.Decoder. Values that parse to their defaults
 * (empty string, 0, false) are left out when writing, so absent or default fields are not written
 * back as empty entries.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.scene.model.AppDownloadInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AppDownloadInfoParser implements JsonParser2 {
	/**
	 * Casts the model before parsing, so passing anything other than an AppDownloadInfo throws
	 * ClassCastException.
	 */
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((AppDownloadInfo)jsonElement, json);
	}
	
	/**
	 * Returns the object passed in, filled in place, or a new JSONObject when that argument is
	 * null.
	 */
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((AppDownloadInfo)jsonElement, json);
	}
	
	/**
	 * A null json returns early and leaves every field of the model as it was; otherwise all nine
	 * fields are overwritten, with optString giving an empty string and optInt or optBoolean
	 * giving 0 or false for a missing key.
	 */
	private static void parseFields(AppDownloadInfo jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		jsonElement.appName = json.optString(JsonKeyTable.Decoder.decode("", ""));
		// optString turns a JSON null into the text "null"; this maps that text back to empty, so
		// a field sent as null reads the same as a missing one, and a real string "null" is
		// cleared too.
		if (JSONObject.NULL.toString().equals(jsonElement.appName)) {
			jsonElement.appName = "";
		}
		jsonElement.appIcon = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.appIcon)) {
			jsonElement.appIcon = "";
		}
		jsonElement.appDesc = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.appDesc)) {
			jsonElement.appDesc = "";
		}
		jsonElement.packageUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.packageUrl)) {
			jsonElement.packageUrl = "";
		}
		jsonElement.version = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.version)) {
			jsonElement.version = "";
		}
		jsonElement.md5 = json.optString(JsonKeyTable.Decoder.decode("", ""));
		if (JSONObject.NULL.toString().equals(jsonElement.md5)) {
			jsonElement.md5 = "";
		}
		// optInt also accepts a numeric string, so "7" gives 7, while a value it cannot read as a
		// number gives 0.
		jsonElement.loadType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
		jsonElement.packageType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
		jsonElement.enabled = json.optBoolean(JsonKeyTable.Decoder.decode("", ""));
	}
	
	/**
	 * Skips each field holding its default (null or empty string, 0, false), so writing a model
	 * parsed from an object with missing keys adds nothing for them; keys already in a given
	 * object that this method skips are left untouched.
	 */
	private static JSONObject buildJson(AppDownloadInfo jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (jsonElement.appName != null && !jsonElement.appName.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.appName);
		}
		if (jsonElement.appIcon != null && !jsonElement.appIcon.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.appIcon);
		}
		if (jsonElement.appDesc != null && !jsonElement.appDesc.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.appDesc);
		}
		if (jsonElement.packageUrl != null && !jsonElement.packageUrl.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.packageUrl);
		}
		if (jsonElement.version != null && !jsonElement.version.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.version);
		}
		if (jsonElement.md5 != null && !jsonElement.md5.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.md5);
		}
		if (jsonElement.loadType != 0) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.loadType);
		}
		if (jsonElement.packageType != 0) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.packageType);
		}
		// enabled is written only when true, so false is carried by the key's absence, which
		// optBoolean reads back as false.
		if (jsonElement.enabled) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.enabled);
		}
		return json;
	}
}
