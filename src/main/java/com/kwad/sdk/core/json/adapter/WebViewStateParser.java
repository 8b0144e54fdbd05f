/*
 * Converts the integer state of a WebViewStateHandler.WebViewState to and from JSON. parseJson and
 * toJson cast the model and call readFields and writeFields. A state of 0 is never written, and a
 * missing key reads back as 0, so that value is represented by the key's absence.
 */
package com.kwad.sdk.core.json.adapter;

public final class WebViewStateParser implements com.kwad.sdk.core.JsonParser2 {
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		readFields((com.kwad.components.core.webview.jshandler.WebViewStateHandler.WebViewState) jsonModel, jsonObject);
	}

	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		return writeFields((com.kwad.components.core.webview.jshandler.WebViewStateHandler.WebViewState) jsonModel, jsonObject);
	}

	private static void readFields(com.kwad.components.core.webview.jshandler.WebViewStateHandler.WebViewState webViewState, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optInt returns 0 for an absent or non-numeric key. A null object returns before this
		// line, so the old state is kept.
		webViewState.state = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
	}

	private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.WebViewStateHandler.WebViewState webViewState, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new org.json.JSONObject();
		}
		// For example, state 2 produces one key, while state 0 produces an empty object unless the
		// caller passed one in.
		if (webViewState.state != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), webViewState.state);
		}
		return jSONObject;
	}
}
