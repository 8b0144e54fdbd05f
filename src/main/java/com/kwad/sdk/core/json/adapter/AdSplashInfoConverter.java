/*
 * Maps the splash-ad settings of an AdInfo.AdSplashInfo to and from a JSONObject through the
 * JsonParser2 interface. parseJson and toJson only cast the model and delegate to private static
 * helpers. Every JSON key comes from JsonKeyTable.Decoder.decode, so this class holds no key text
 * itself. Reading uses the lenient opt* getters, so missing keys yield defaults instead of
 * exceptions. Writing leaves out zero, false and empty values, except fields that have a non-zero
 * fallback when read back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdSplashInfoConverter
  implements JsonParser2
{
  /**
   * The cast means passing any JsonModel other than AdInfo.AdSplashInfo throws ClassCastException
   * here, and the same holds for toJson.
   */
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdInfo.AdSplashInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdInfo.AdSplashInfo) paramJsonModel, paramJSONObject);
  }
  
  /**
   * A null JSON object returns at once and leaves every field of the model as it was. Otherwise
   * each field is overwritten: a missing key gives 0, false or "" unless a fallback is supplied as
   * the second argument.
   */
  private static void parseFromJson(AdInfo.AdSplashInfo paramAdSplashInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // The fallback is built with new Integer from a decoded string, so that string must be a
    // decimal integer or NumberFormatException is thrown. Because arguments are evaluated before
    // optInt runs, this happens even when the key is present.
    paramAdSplashInfo.logoPosition = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdSplashInfo.mute = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdSplashInfo.skipType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdSplashInfo.skipTips = paramJSONObject.optString(JsonKeyTable.Decoder.decode("", ""));
    // optString turns a JSON null into the text "null". Mapping it to "" keeps a null from the
    // server from turning into the literal word, and lets toJson skip the field as empty.
    if (JSONObject.NULL.toString().equals(paramAdSplashInfo.skipTips)) {
      paramAdSplashInfo.skipTips = "";
    }
    paramAdSplashInfo.speakerMuteIconUrl = paramJSONObject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramAdSplashInfo.speakerMuteIconUrl)) {
      paramAdSplashInfo.speakerMuteIconUrl = "";
    }
    paramAdSplashInfo.speakerIconUrl = paramJSONObject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramAdSplashInfo.speakerIconUrl)) {
      paramAdSplashInfo.speakerIconUrl = "";
    }
    paramAdSplashInfo.imageDisplaySecond = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdSplashInfo.videoDisplaySecond = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdSplashInfo.countdownShow = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdSplashInfo.fullScreenClickSwitch = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdSplashInfo.skipButtonPosition = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdSplashInfo.splashShowClickButtonSwitch = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdSplashInfo.skipSecond = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdSplashInfo.impressionStatisticalChangeSwitch = paramJSONObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    // optDouble with no fallback returns NaN, not 0, when the key is missing or not numeric.
    paramAdSplashInfo.impressionLimitSize = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    // A fresh CutRuleInfo replaces any previous one on every parse. It receives whatever
    // optJSONObject returns, which is null when the key is missing or not an object.
    paramAdSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
    paramAdSplashInfo.cutRuleInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
  }
  
  /**
   * Fills the caller's object in place when one is given, or a new one when null, and returns it.
   */
  private static JSONObject toJsonObject(AdInfo.AdSplashInfo paramAdSplashInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // logoPosition and mute are written even when 0 because parsing gives them a non-zero
    // fallback. If 0 were omitted, reading it back would yield the fallback instead of 0.
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.logoPosition);
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.mute);
    // Fields read without a fallback come back as 0 when absent, so skipping a 0 here loses
    // nothing on a round trip.
    if (paramAdSplashInfo.skipType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.skipType);
    }
    // Null and empty strings are both left out, so each reads back as "".
    if ((paramAdSplashInfo.skipTips != null) && (!paramAdSplashInfo.skipTips.equals(""))) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.skipTips);
    }
    if ((paramAdSplashInfo.speakerMuteIconUrl != null) && (!paramAdSplashInfo.speakerMuteIconUrl.equals(""))) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.speakerMuteIconUrl);
    }
    if ((paramAdSplashInfo.speakerIconUrl != null) && (!paramAdSplashInfo.speakerIconUrl.equals(""))) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.speakerIconUrl);
    }
    // Both display-second fields have parse fallbacks, so they are always written for the same
    // reason as logoPosition.
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.imageDisplaySecond);
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.videoDisplaySecond);
    if (paramAdSplashInfo.countdownShow != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.countdownShow);
    }
    if (paramAdSplashInfo.fullScreenClickSwitch != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.fullScreenClickSwitch);
    }
    if (paramAdSplashInfo.skipButtonPosition != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.skipButtonPosition);
    }
    // splashShowClickButtonSwitch also has a parse fallback and is therefore written
    // unconditionally.
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.splashShowClickButtonSwitch);
    if (paramAdSplashInfo.skipSecond != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.skipSecond);
    }
    if (paramAdSplashInfo.impressionStatisticalChangeSwitch) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.impressionStatisticalChangeSwitch);
    }
    if (paramAdSplashInfo.impressionLimitSize != 0.0D) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.impressionLimitSize);
    }
    // cutRuleInfo is handed to putJsonModel with no null check here.
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdSplashInfo.cutRuleInfo);
    return localJSONObject;
  }
}
