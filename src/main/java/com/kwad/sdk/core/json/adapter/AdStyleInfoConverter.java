/*
 * Converts an AdStyleInfo to and from a JSONObject for JsonParser2. Most of its content is five
 * nested models: play detail, play end, feed, browse and extra display. Each parses its own
 * sub-object and is written back through JsonUtils.putJsonModel. The two scalar fields,
 * playableExtraData and slideClick, are written only when non-empty or true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdStyleInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdStyleInfo) paramJsonModel, paramJSONObject);
  }
  
  /**
   * Null JSON leaves the model untouched. Otherwise all seven fields are replaced.
   */
  private static void parseFromJson(AdStyleInfo paramAdStyleInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // Each nested model is created fresh and handed the result of optJSONObject, which is null
    // when its key is missing or not an object.
    paramAdStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
    paramAdStyleInfo.playDetailInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    paramAdStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
    paramAdStyleInfo.playEndInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    paramAdStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
    paramAdStyleInfo.feedAdInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    paramAdStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
    paramAdStyleInfo.adBrowseInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    paramAdStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
    paramAdStyleInfo.extraDisplayInfo.parseJson(paramJSONObject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    // Turns the "null" text that optString produces for a JSON null into "", so toJson leaves the
    // field out.
    paramAdStyleInfo.playableExtraData = paramJSONObject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramAdStyleInfo.playableExtraData)) {
      paramAdStyleInfo.playableExtraData = "";
    }
    paramAdStyleInfo.slideClick = paramJSONObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
  }
  
  /**
   * Fills the given object in place, or a new one when null, and returns it.
   */
  private static JSONObject toJsonObject(AdStyleInfo paramAdStyleInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // All five nested models are passed to putJsonModel without null checks here, in the same
    // order they are parsed.
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.playDetailInfo);
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.playEndInfo);
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.feedAdInfo);
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.adBrowseInfo);
    JsonUtils.putJsonModel(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.extraDisplayInfo);
    // A null or empty string is omitted, and parsing a missing key gives "" back.
    if ((paramAdStyleInfo.playableExtraData != null) && (!paramAdStyleInfo.playableExtraData.equals(""))) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.playableExtraData);
    }
    // false is never written, because optBoolean reads an absent key as false.
    if (paramAdStyleInfo.slideClick) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStyleInfo.slideClick);
    }
    return localJSONObject;
  }
}
