/*
 * Converts a DownloadProgressHandler.DownloadProgress to and from a JSON object. parseJson casts
 * the model and copies progress, status and totalBytes out of the object. toJson casts the model
 * and writes back only the fields that are nonzero. Each key comes from a
 * JsonKeyTable.Decoder.decode call, and the reader and writer use those calls in the same field
 * order.
 */
package com.kwad.sdk.core.json.adapter;

public final class DownloadProgressParser implements com.kwad.sdk.core.JsonParser2 {
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		readFields((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress) jsonModel, jsonObject);
	}

	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		return writeFields((com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress) jsonModel, jsonObject);
	}

	private static void readFields(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress downloadProgress, org.json.JSONObject jSONObject) {
		// A null object leaves all three fields with whatever values they already held; nothing is
		// reset.
		if (jSONObject == null) {
			return;
		}
		// optDouble yields NaN when the key is absent or not numeric, whereas the optInt and
		// optLong calls below yield 0 in that case.
		downloadProgress.progress = jSONObject.optDouble(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		downloadProgress.status = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		downloadProgress.totalBytes = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
	}

	private static org.json.JSONObject writeFields(com.kwad.components.core.webview.jshandler.DownloadProgressHandler.DownloadProgress downloadProgress, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			// Without a target object a new one is created, so the returned object is never null.
			jSONObject = new org.json.JSONObject();
		}
		// Zero values are left out, so a model with progress 0, status 3 and totalBytes 0 produces
		// an object holding only the status key.
		if (downloadProgress.progress != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), downloadProgress.progress);
		}
		if (downloadProgress.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), downloadProgress.status);
		}
		if (downloadProgress.totalBytes != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), downloadProgress.totalBytes);
		}
		return jSONObject;
	}
}
