/*
 * Converts a StatusHandler.StatusResult, made of an int status and a string errorMsg, to and from
 * JSON; absent keys read as 0 and empty, and those defaults are omitted when writing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusResultParser implements JsonParser2 {
	@Override
	public final void parseJson(JsonModel jsonElement, JSONObject json) {
		parseFields((StatusHandler.StatusResult)jsonElement, json);
	}
	
	@Override
	public final JSONObject toJson(JsonModel jsonElement, JSONObject json) {
		return buildJson((StatusHandler.StatusResult)jsonElement, json);
	}
	
	private static void parseFields(StatusHandler.StatusResult jsonElement, JSONObject json) {
		if (json == null) {
			return;
		}
		
		// A missing status reads as 0, the same value toJson declines to write.
		jsonElement.status = json.optInt(JsonKeyTable.Decoder.decode("", ""));
		jsonElement.errorMsg = json.optString(JsonKeyTable.Decoder.decode("", ""));
		// Maps the "null" text that optString returns for a JSON null back to an empty message.
		if (JSONObject.NULL.toString().equals(jsonElement.errorMsg)) {
			jsonElement.errorMsg = "";
		}
	}
	
	private static JSONObject buildJson(StatusHandler.StatusResult jsonElement, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (jsonElement.status != 0) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.status);
		}
		// errorMsg is written only when non-empty, so a result with status 0 and no message
		// produces an object with neither key.
		if (jsonElement.errorMsg != null && !jsonElement.errorMsg.equals("")) {
			JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), jsonElement.errorMsg);
		}
		return json;
	}
}
