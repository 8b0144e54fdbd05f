/*
 * Maps a KGeoInfo's latitude and longitude doubles and its range and rate ints to and from a
 * JSONObject. The JsonParser2 methods cast the generic JsonModel and call private helpers. Each
 * field has its own decoded key, and writing skips zero values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class GeoInfoHolder
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((KGeoInfo) paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((KGeoInfo) paramJsonModel, paramJSONObject);
  }

  private  static void parseFields(KGeoInfo paramKGeoInfo, JSONObject paramJSONObject)
  {
    // Null input returns early and leaves the model as it was.
    if (paramJSONObject == null)
      return;
    // A missing coordinate becomes NaN through optDouble, while a missing range or rate becomes 0
    // through optInt.
    paramKGeoInfo.latitude = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    paramKGeoInfo.longitude = paramJSONObject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    paramKGeoInfo.range = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
    paramKGeoInfo.rate = paramJSONObject.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

 private static JSONObject writeFields(KGeoInfo paramKGeoInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      paramJSONObject = new JSONObject();
    // A latitude of exactly 0.0 is therefore left out of the output and reads back as NaN.
    if (paramKGeoInfo.latitude != 0.0D)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKGeoInfo.latitude);
    if (paramKGeoInfo.longitude != 0.0D)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKGeoInfo.longitude);
    if (paramKGeoInfo.range != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKGeoInfo.range);
    if (paramKGeoInfo.rate != 0)
      JsonUtils.putValue(paramJSONObject, JsonKeyTable.Decoder.decode("", ""), paramKGeoInfo.rate);
    return paramJSONObject;
  }

}
