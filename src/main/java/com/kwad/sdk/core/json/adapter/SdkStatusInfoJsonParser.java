/*
 * Converts SdkStatusInfo, a status code read as an int plus five strings, to and from a
 * JSONObject. parseJson and toJson cast the incoming JsonModel and hand it to parse and write,
 * which touch the fields in the same order under keys from StringCipher.Decoder.decode. Reading
 * replaces every field, using 0 or "" for absent keys and turning JSON null into "". Writing adds
 * only non-zero or non-empty values, so default fields vanish from the output and come back as the
 * same defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.info.model.SdkStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkStatusInfoJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parse((SdkStatusInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((SdkStatusInfo)paramJsonModel, paramJSONObject);
  }

  private static void parse(SdkStatusInfo paramSdkStatusInfo, JSONObject paramJSONObject)
  {
    // With a null object nothing changes. Otherwise all six fields are read, so a partial object
    // clears the fields it lacks.
    if (paramJSONObject == null) {
      return;
    }
    paramSdkStatusInfo.statusCode = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramSdkStatusInfo.statusMessage = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(paramSdkStatusInfo.statusMessage)) {
      paramSdkStatusInfo.statusMessage = "";
    }
    // The same check repeats for each string field, because optString would otherwise store the
    // four-letter text "null". A real string value "null" is also turned into "".
    paramSdkStatusInfo.errorDetail = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramSdkStatusInfo.errorDetail)) {
      paramSdkStatusInfo.errorDetail = "";
    }
    paramSdkStatusInfo.packageName = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramSdkStatusInfo.packageName)) {
      paramSdkStatusInfo.packageName = "";
    }
    paramSdkStatusInfo.appVersion = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramSdkStatusInfo.appVersion)) {
      paramSdkStatusInfo.appVersion = "";
    }
    paramSdkStatusInfo.buildInfo = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramSdkStatusInfo.buildInfo)) {
      paramSdkStatusInfo.buildInfo = "";
    }
  }
  
  private static JSONObject write(SdkStatusInfo paramSdkStatusInfo, JSONObject paramJSONObject)
  {
    // A caller-supplied object is extended in place and returned, and a default field neither adds
    // nor removes its key there.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    // A status code of 0 is omitted, so 0 and a missing code are the same after a round trip.
    if (paramSdkStatusInfo.statusCode != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkStatusInfo.statusCode);
    }
    String str = paramSdkStatusInfo.statusMessage;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkStatusInfo.statusMessage);
    }
    str = paramSdkStatusInfo.errorDetail;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkStatusInfo.errorDetail);
    }
    str = paramSdkStatusInfo.packageName;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkStatusInfo.packageName);
    }
    str = paramSdkStatusInfo.appVersion;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkStatusInfo.appVersion);
    }
    str = paramSdkStatusInfo.buildInfo;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkStatusInfo.buildInfo);
    }
    return localJSONObject;
  }
}
