/*
 * Copies three int counters (total, success and fail) between a CounterInfo model and a JSONObject
 * through the JsonParser2 interface, with each key decoded by JsonKeyTable.Decoder on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.counter.CounterInfo;

import org.json.JSONObject;

public final class CounterInfoHolder
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((CounterInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((CounterInfo) paramJsonModel, paramJSONObject);
  }

  private static void parseFields(CounterInfo paramCounterInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    // optInt gives 0 for a missing or non-numeric key, so an absent counter and a zero counter
    // read back the same.
    paramCounterInfo.totalCount = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramCounterInfo.successCount = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramCounterInfo.failCount = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(CounterInfo paramCounterInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    // Zero counters are skipped, so total 5, success 5, fail 0 writes two keys; the reader
    // restores fail as 0, so these ints survive a round trip.
    if (paramCounterInfo.totalCount != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramCounterInfo.totalCount);
    if (paramCounterInfo.successCount != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramCounterInfo.successCount);
    if (paramCounterInfo.failCount != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramCounterInfo.failCount);
    return paramJSONObject;
  }

}
