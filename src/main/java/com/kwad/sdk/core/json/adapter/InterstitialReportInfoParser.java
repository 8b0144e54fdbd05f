/*
 * Maps an InterstitialReportInfo to and from a flat JSON object of ints, longs, two strings and
 * one double. parseJson and toJson only cast the model and delegate to readFields and writeFields.
 * Both methods walk the fields in the same order and take each key from
 * JsonKeyTable.Decoder.decode. Reading fills every field, using org.json defaults for absent keys.
 * Writing emits a numeric field only when it is nonzero and a string only when it is non-null and
 * non-empty.
 */
package com.kwad.sdk.core.json.adapter;

public final class InterstitialReportInfoParser implements com.kwad.sdk.core.JsonParser2 {
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		// The cast throws ClassCastException if the model is any other JsonModel type, so this
		// parser must only be handed InterstitialReportInfo instances.
		readFields((com.kwad.components.ad.interstitial.report.InterstitialReportInfo) jsonModel, jsonObject);
	}

	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		return writeFields((com.kwad.components.ad.interstitial.report.InterstitialReportInfo) jsonModel, jsonObject);
	}

	private static void readFields(com.kwad.components.ad.interstitial.report.InterstitialReportInfo interstitialReportInfo, org.json.JSONObject jSONObject) {
		// Null input returns without touching the model, so earlier values survive instead of
		// being reset to zero.
		if (jSONObject == null) {
			return;
		}
		// Each optInt or optLong call yields 0 when its key is absent or its value cannot be read
		// as a number, so a missing field and a real value of 0 look the same afterwards.
		interstitialReportInfo.status = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.type = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.loadDataTime = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.renderDuration = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.renderType = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.expectedRenderType = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.materialType = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.downloadDuration = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.downloadType = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.downloadSize = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.creativeId = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		// optString returns an empty string for an absent key, but a JSON null comes back as its
		// text form. The next check folds that text, and also a real string spelled the same way,
		// into an empty string.
		interstitialReportInfo.videoUrl = jSONObject.optString(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		if (org.json.JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
			interstitialReportInfo.videoUrl = "";
		}
		interstitialReportInfo.videoDuration = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.playStartedDuration = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		// abParams gets the same folding of the text "null" into an empty string as videoUrl.
		interstitialReportInfo.abParams = jSONObject.optString(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		if (org.json.JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
			interstitialReportInfo.abParams = "";
		}
		interstitialReportInfo.actionType = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.callbackType = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.clickSceneType = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		interstitialReportInfo.itemClickType = jSONObject.optLong(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		// visiblePercent is the only double read here; optDouble yields NaN, not 0, when its key
		// is missing.
		interstitialReportInfo.visiblePercent = jSONObject.optDouble(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
	}

	private static org.json.JSONObject writeFields(com.kwad.components.ad.interstitial.report.InterstitialReportInfo interstitialReportInfo, org.json.JSONObject jSONObject) {
		// A fresh object is created when none is passed. Otherwise keys are added to the caller's
		// object, and that same instance is returned.
		if (jSONObject == null) {
			jSONObject = new org.json.JSONObject();
		}
		// Each numeric field is skipped when zero, and readFields restores 0 for the missing key.
		// For example, status 2 with type 0 yields an object holding just the status key, and
		// reading it back sets type to 0 again.
		if (interstitialReportInfo.status != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.status);
		}
		if (interstitialReportInfo.type != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.type);
		}
		if (interstitialReportInfo.loadDataTime != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.loadDataTime);
		}
		if (interstitialReportInfo.renderDuration != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.renderDuration);
		}
		if (interstitialReportInfo.renderType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.renderType);
		}
		if (interstitialReportInfo.expectedRenderType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.expectedRenderType);
		}
		if (interstitialReportInfo.materialType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.materialType);
		}
		if (interstitialReportInfo.downloadDuration != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.downloadDuration);
		}
		if (interstitialReportInfo.downloadType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.downloadType);
		}
		if (interstitialReportInfo.downloadSize != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.downloadSize);
		}
		if (interstitialReportInfo.creativeId != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.creativeId);
		}
		// Strings are written only when non-null and non-empty, which matches readFields turning
		// absent keys into empty strings.
		if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.videoUrl);
		}
		if (interstitialReportInfo.videoDuration != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.videoDuration);
		}
		if (interstitialReportInfo.playStartedDuration != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.playStartedDuration);
		}
		if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.abParams);
		}
		if (interstitialReportInfo.actionType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.actionType);
		}
		if (interstitialReportInfo.callbackType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.callbackType);
		}
		if (interstitialReportInfo.clickSceneType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.clickSceneType);
		}
		if (interstitialReportInfo.itemClickType != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.itemClickType);
		}
		// Only exactly 0.0 is skipped. Any other value, including a NaN left by optDouble for a
		// missing key, is passed on to JsonUtils.putValue.
		if (interstitialReportInfo.visiblePercent != 0.0d) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), interstitialReportInfo.visiblePercent);
		}
		return jSONObject;
	}
}
