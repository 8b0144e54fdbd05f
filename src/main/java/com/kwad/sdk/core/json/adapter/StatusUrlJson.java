/*
 * Converts a StatusUrl (two ints and three URL strings) to and from a JSONObject, with keys taken
 * from JsonKeyTable.Decoder.decode. Reads fall back to 0 or "" for missing keys, and writes skip
 * those same defaults, so a round trip keeps them.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.status.StatusUrl;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StatusUrlJson implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    // Throws ClassCastException if the model is not a StatusUrl.
    readFields((StatusUrl)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((StatusUrl)model, json);
  }

  private static void readFields(StatusUrl statusUrl, JSONObject json) {
    // A null json changes nothing. Otherwise all five fields are overwritten, including those
    // whose keys are missing.
    if (json == null)
      return;
    statusUrl.status = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    statusUrl.errorCode = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    statusUrl.url = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // A JSON null, which optString gives back as "null", becomes "" here, as it does for backupUrl
    // and fallbackUrl.
    if (JSONObject.NULL.toString().equals(statusUrl.url))
      statusUrl.url = "";
    statusUrl.backupUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(statusUrl.backupUrl))
      statusUrl.backupUrl = "";
    statusUrl.fallbackUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(statusUrl.fallbackUrl))
      statusUrl.fallbackUrl = "";
  }

  private static JSONObject writeFields(StatusUrl statusUrl, JSONObject json) {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // A status or errorCode of 0 is left out and reads back as 0.
    if (statusUrl.status != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), statusUrl.status);
    if (statusUrl.errorCode != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), statusUrl.errorCode);
    String url = statusUrl.url;
    if (url != null && !url.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), statusUrl.url);
    String backupUrl = statusUrl.backupUrl;
    if (backupUrl != null && !backupUrl.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), statusUrl.backupUrl);
    String fallbackUrl = statusUrl.fallbackUrl;
    if (fallbackUrl != null && !fallbackUrl.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), statusUrl.fallbackUrl);
    // This is the caller's json, now changed, unless it was null.
    return result;
  }
}
