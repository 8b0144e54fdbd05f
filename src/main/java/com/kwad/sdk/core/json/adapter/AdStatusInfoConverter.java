/*
 * Maps an AdStatusInfo, which holds a cache flag, two time values and download type, size and
 * status, to and from a JSONObject for JsonParser2. None of its fields has a parse fallback, so
 * every one reads back as 0 or false when absent. Writing therefore omits every zero or false
 * field.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStatusInfoConverter
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFromJson((AdStatusInfo) paramJsonModel, paramJSONObject);
  }
  
  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return toJsonObject((AdStatusInfo) paramJsonModel, paramJSONObject);
  }
  
  /**
   * A null JSON object leaves the model unchanged. Otherwise all six fields are overwritten, with
   * missing keys giving 0 or false.
   */
  private static void parseFromJson(AdStatusInfo paramAdStatusInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramAdStatusInfo.loadFromCache = paramJSONObject.optBoolean(JsonKeyTable.Decoder.decode("", ""));
    paramAdStatusInfo.loadDataTime = paramJSONObject.optLong(JsonKeyTable.Decoder.decode("", ""));
    paramAdStatusInfo.downloadFinishTime = paramJSONObject.optLong(JsonKeyTable.Decoder.decode("", ""));
    paramAdStatusInfo.downloadType = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramAdStatusInfo.downloadSize = paramJSONObject.optLong(JsonKeyTable.Decoder.decode("", ""));
    paramAdStatusInfo.downloadStatus = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
  }
  
  /**
   * Each field is written only when non-zero or true. For example, downloadSize 0 is omitted, and
   * optLong on the missing key later returns 0 again.
   */
  private static JSONObject toJsonObject(AdStatusInfo paramAdStatusInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // The only true value for a boolean is written, so a false flag never appears in the output.
    if (paramAdStatusInfo.loadFromCache) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStatusInfo.loadFromCache);
    }
    if (paramAdStatusInfo.loadDataTime != 0L) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStatusInfo.loadDataTime);
    }
    if (paramAdStatusInfo.downloadFinishTime != 0L) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStatusInfo.downloadFinishTime);
    }
    if (paramAdStatusInfo.downloadType != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStatusInfo.downloadType);
    }
    if (paramAdStatusInfo.downloadSize != 0L) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStatusInfo.downloadSize);
    }
    if (paramAdStatusInfo.downloadStatus != 0) {
      JsonUtils.putValue(localJSONObject, JsonKeyTable.Decoder.decode("", ""), paramAdStatusInfo.downloadStatus);
    }
    // Returns the caller's object filled in place, or a new one when the caller passed null.
    return localJSONObject;
  }
}
