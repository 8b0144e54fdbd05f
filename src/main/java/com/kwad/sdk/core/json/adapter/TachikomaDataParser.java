/*
 * Copies the single data string of a TachikomaData between the model and a JSON object. parseJson
 * and toJson cast the model and delegate to readFields and writeFields. The key comes from
 * JsonKeyTable.Decoder.decode, and an empty data string is treated as absent in both directions.
 */
package com.kwad.sdk.core.json.adapter;

public final class TachikomaDataParser implements com.kwad.sdk.core.JsonParser2 {
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		readFields((com.kwad.components.core.webview.tachikoma.model.TachikomaData) jsonModel, jsonObject);
	}

	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		return writeFields((com.kwad.components.core.webview.tachikoma.model.TachikomaData) jsonModel, jsonObject);
	}

	private static void readFields(com.kwad.components.core.webview.tachikoma.model.TachikomaData tachikomaData, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		tachikomaData.data = jSONObject.optString(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		// optString gives the text form of a JSON null rather than a Java null, so that text is
		// folded into an empty string here.
		if (org.json.JSONObject.NULL.toString().equals(tachikomaData.data)) {
			tachikomaData.data = "";
		}
	}

	private static org.json.JSONObject writeFields(com.kwad.components.core.webview.tachikoma.model.TachikomaData tachikomaData, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new org.json.JSONObject();
		}
		// An empty or null data string produces no key, and readFields turns the missing key back
		// into an empty string.
		if (tachikomaData.data != null && !tachikomaData.data.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), tachikomaData.data);
		}
		return jSONObject;
	}
}
