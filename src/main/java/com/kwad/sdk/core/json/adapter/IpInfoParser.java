/*
 * Reads and writes the ip and weight of an HttpDnsInfo.IpInfo through a JSON object. parseJson and
 * toJson cast the model and delegate to readFields and writeFields. Both keys come from
 * JsonKeyTable.Decoder.decode. An empty ip or a zero weight is left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

public final class IpInfoParser implements com.kwad.sdk.core.JsonParser2 {
	@Override
	public final void parseJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		readFields((com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo) jsonModel, jsonObject);
	}

	@Override
	public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
		return writeFields((com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo) jsonModel, jsonObject);
	}

	private static void readFields(com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo ipInfo, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		ipInfo.ip = jSONObject.optString(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
		// A JSON null read through optString arrives as its text form, so it is turned into an
		// empty string, just like an absent key.
		if (org.json.JSONObject.NULL.toString().equals(ipInfo.ip)) {
			ipInfo.ip = "";
		}
		// A missing or non-numeric weight reads as 0, which is the same value writeFields omits.
		ipInfo.weight = jSONObject.optInt(com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""));
	}

	private static org.json.JSONObject writeFields(com.kwad.sdk.core.response.model.HttpDnsInfo.IpInfo ipInfo, org.json.JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new org.json.JSONObject();
		}
		// A null ip and an empty ip are both left out, so no ip key is written for either.
		if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), ipInfo.ip);
		}
		if (ipInfo.weight != 0) {
			com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, com.kwad.sdk.core.json.adapter.JsonKeyTable.Decoder.decode("", ""), ipInfo.weight);
		}
		return jSONObject;
	}
}
