/*
 * Serializes the single string value of a DownloadProgressHandler.JsHandlerInfo to and from JSON
 * under a key from JsonKeyTable.Decoder.decode. A null or empty value is never written. Reading
 * maps an absent key or a JSON null to an empty string, so that state reads back as empty.
 */
package com.kwad.sdk.core.json.adapter;

public final class JsHandlerInfoParser implements com.kwad.sdk.core.JsonParser2 {
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		readFields((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerInfo) jsonModel, jsonObject);
	}

	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		return writeFields((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerInfo) jsonModel, jsonObject);
	}

	private static void readFields(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerInfo jsHandlerInfo, org.json.JSONObject jSONObject) {
		// Null input returns early and leaves value unchanged rather than clearing it.
		if (jSONObject == null) {
			return;
		}
		jsHandlerInfo.value = jSONObject.optString(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		if (org.json.JSONObject.NULL.toString().equals(jsHandlerInfo.value)) {
			jsHandlerInfo.value = "";
		}
	}

	private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerInfo jsHandlerInfo, org.json.JSONObject jSONObject) {
		// When no object is supplied a new one is returned, even if it ends up holding no keys.
		if (jSONObject == null) {
			jSONObject = new org.json.JSONObject();
		}
		if (jsHandlerInfo.value != null && !jsHandlerInfo.value.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), jsHandlerInfo.value);
		}
		return jSONObject;
	}
}
