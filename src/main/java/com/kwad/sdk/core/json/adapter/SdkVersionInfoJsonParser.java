/*
 * Converts SdkVersionInfo, a version code read as an int plus two version strings, to and from a
 * JSONObject through the JsonParser2 contract. parseJson and toJson cast the model and delegate to
 * parse and write. parse resets all three fields from the object, using 0 or "" when a key is
 * absent and turning JSON null into "". write emits each field only when it is non-zero or
 * non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.info.model.SdkVersionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkVersionInfoJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parse((SdkVersionInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((SdkVersionInfo)paramJsonModel, paramJSONObject);
  }

  private static void parse(SdkVersionInfo paramSdkVersionInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramSdkVersionInfo.versionCode = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    // A string value "null" is cleared just like JSON null, because both produce the same text
    // from optString.
    paramSdkVersionInfo.sdkVersion = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(paramSdkVersionInfo.sdkVersion)) {
      paramSdkVersionInfo.sdkVersion = "";
    }
    paramSdkVersionInfo.buildVersion = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramSdkVersionInfo.buildVersion)) {
      paramSdkVersionInfo.buildVersion = "";
    }
  }
  
  private static JSONObject write(SdkVersionInfo paramSdkVersionInfo, JSONObject paramJSONObject)
  {
    // When no target is given a new JSONObject is created; otherwise keys are added to the given
    // one, and that same object is returned.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if (paramSdkVersionInfo.versionCode != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkVersionInfo.versionCode);
    }
    String str = paramSdkVersionInfo.sdkVersion;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkVersionInfo.sdkVersion);
    }
    str = paramSdkVersionInfo.buildVersion;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramSdkVersionInfo.buildVersion);
    }
    return localJSONObject;
  }
}
