/*
 * Converts RewardWebViewInfo between its fields and a JSONObject, with parseJson and toJson
 * casting the model and delegating to parse and write. parse reads five strings, two ints and a
 * long, each under a key from StringCipher.Decoder.decode. Every string is normalized so that JSON
 * null ends up as an empty string. write visits the fields in the same order but skips any that
 * are empty, null or zero, and parse restores those defaults when the keys are absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardWebViewInfoJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parse((RewardWebViewInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((RewardWebViewInfo)paramJsonModel, paramJSONObject);
  }

  private static void parse(RewardWebViewInfo paramRewardWebViewInfo, JSONObject paramJSONObject)
  {
    // A null object leaves every field of the model as it was. Any non-null object resets all
    // eight fields, since absent keys read as 0 or "".
    if (paramJSONObject == null) {
      return;
    }
    paramRewardWebViewInfo.event = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(paramRewardWebViewInfo.event)) {
      paramRewardWebViewInfo.event = "";
    }
    paramRewardWebViewInfo.status = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramRewardWebViewInfo.url = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRewardWebViewInfo.url)) {
      paramRewardWebViewInfo.url = "";
    }
    paramRewardWebViewInfo.source = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRewardWebViewInfo.source)) {
      paramRewardWebViewInfo.source = "";
    }
    paramRewardWebViewInfo.sceneId = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRewardWebViewInfo.sceneId)) {
      paramRewardWebViewInfo.sceneId = "";
    }
    paramRewardWebViewInfo.pageType = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRewardWebViewInfo.pageType)) {
      paramRewardWebViewInfo.pageType = "";
    }
    // optLong reads the duration as a 64-bit value: for example, a JSON 1500 gives durationMs
    // 1500, and a missing key gives 0.
    paramRewardWebViewInfo.durationMs = paramJSONObject.optLong(StringCipher.Decoder.decode("", ""));
    paramRewardWebViewInfo.timeType = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
  }
  
  private static JSONObject write(RewardWebViewInfo paramRewardWebViewInfo, JSONObject paramJSONObject)
  {
    // When the caller passes an object, values are added into it and that same object is returned.
    // A zero or empty field leaves any existing entry under its key unchanged.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    String str = paramRewardWebViewInfo.event;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.event);
    }
    if (paramRewardWebViewInfo.status != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.status);
    }
    str = paramRewardWebViewInfo.url;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.url);
    }
    str = paramRewardWebViewInfo.source;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.source);
    }
    str = paramRewardWebViewInfo.sceneId;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.sceneId);
    }
    str = paramRewardWebViewInfo.pageType;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.pageType);
    }
    // A duration of exactly 0 ms is omitted, so after a round trip it cannot be told apart from a
    // missing duration.
    long l = paramRewardWebViewInfo.durationMs;
    if (l != 0L) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), l);
    }
    if (paramRewardWebViewInfo.timeType != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebViewInfo.timeType);
    }
    return localJSONObject;
  }
}
