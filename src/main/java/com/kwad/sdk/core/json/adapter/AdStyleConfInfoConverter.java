/*
 * Converts an AdInfo.AdStyleConfInfo between its fields and a JSONObject for JsonParser2. It
 * covers skip, close-delay and ad-push timings, several type codes and two nested models,
 * AdShowVideoH5Info and NativeAdInfo. The nested models parse their own sub-objects and are
 * serialized through JsonUtils.putJsonModel. Three int fields get a decoded non-zero fallback when
 * read and are always written back. The other scalar fields are omitted when 0 or false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // Casting to AdInfo.AdStyleConfInfo throws ClassCastException for any other model type.
    parseFromJson((AdInfo.AdStyleConfInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdInfo.AdStyleConfInfo) paramJsonModel, paramJSONObject);
  }
  
  /**
   * Returns early on null JSON and keeps the old field values. Otherwise it overwrites them all,
   * including replacing both nested objects.
   */
  private static void parseFromJson(AdInfo.AdStyleConfInfo paramAdStyleConfInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // Each decoded fallback must parse as a decimal int, or new Integer throws
    // NumberFormatException before optInt is reached, even when the key is present.
    paramAdStyleConfInfo.fullScreenSkipShowTime = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdStyleConfInfo.rewardSkipConfirmSwitch = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    // Both close timings are longs with no fallback, so a missing key yields 0L.
    paramAdStyleConfInfo.closeDelaySeconds = paramJSONObject.optLong(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.playableCloseSeconds = paramJSONObject.optLong(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.rewardVideoInteractSwitch = paramJSONObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    // A new AdShowVideoH5Info is created on every parse and given the sub-object or null from
    // optJSONObject. NativeAdInfo below is handled the same way.
    paramAdStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
    paramAdStyleConfInfo.adShowVideoH5Info.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    paramAdStyleConfInfo.adPushSwitch = paramJSONObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.adPushShowAfterTime = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    // adPushIntervalTime is the third field with a decoded fallback, alongside the two skip fields
    // above.
    paramAdStyleConfInfo.adPushIntervalTime = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    paramAdStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
    paramAdStyleConfInfo.nativeAdInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    paramAdStyleConfInfo.useNativeForOuterLiveAd = paramJSONObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.adPushDownloadJumpType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.actionBarType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.endCardType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.confirmCardType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdStyleConfInfo.innerAdType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
  }
  
  /**
   * Writes into the caller's object, or a new one when null, and returns it.
   */
  private static JSONObject toJsonObject(AdInfo.AdStyleConfInfo paramAdStyleConfInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // These two are written even at 0, because omitting them would make the next parse return
    // their decoded fallbacks instead of 0.
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.fullScreenSkipShowTime);
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.rewardSkipConfirmSwitch);
    // Zero longs are dropped, because optLong reads a missing key back as 0L anyway.
    if (paramAdStyleConfInfo.closeDelaySeconds != 0L) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.closeDelaySeconds);
    }
    if (paramAdStyleConfInfo.playableCloseSeconds != 0L) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.playableCloseSeconds);
    }
    if (paramAdStyleConfInfo.rewardVideoInteractSwitch) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.rewardVideoInteractSwitch);
    }
    // The nested H5 model goes to putJsonModel with no null check in this method.
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.adShowVideoH5Info);
    if (paramAdStyleConfInfo.adPushSwitch) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.adPushSwitch);
    }
    if (paramAdStyleConfInfo.adPushShowAfterTime != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.adPushShowAfterTime);
    }
    // adPushIntervalTime is always written so that a 0 survives a round trip instead of becoming
    // the fallback.
    JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.adPushIntervalTime);
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.nativeAdInfo);
    if (paramAdStyleConfInfo.useNativeForOuterLiveAd) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.useNativeForOuterLiveAd);
    }
    // The remaining type codes have no parse fallback, so 0 is left out and still reads back as 0.
    if (paramAdStyleConfInfo.adPushDownloadJumpType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.adPushDownloadJumpType);
    }
    if (paramAdStyleConfInfo.actionBarType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.actionBarType);
    }
    if (paramAdStyleConfInfo.endCardType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.endCardType);
    }
    if (paramAdStyleConfInfo.confirmCardType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.confirmCardType);
    }
    if (paramAdStyleConfInfo.innerAdType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleConfInfo.innerAdType);
    }
    return localJSONObject;
  }
}
