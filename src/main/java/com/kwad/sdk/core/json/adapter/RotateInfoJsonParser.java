/*
 * Converts AdMatrixInfo.RotateInfo, which holds two strings and four nested models, to and from a
 * JSONObject, with parseJson and toJson casting the model and delegating to parse and write. The
 * strings are turned from JSON null into "" on read and skipped when empty on write. The nested
 * DownloadTexts and the three RotateDegreeInfo objects x, y and z are read through their own
 * parseJson and written through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RotateInfoJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parse((AdMatrixInfo.RotateInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((AdMatrixInfo.RotateInfo)paramJsonModel, paramJSONObject);
  }

  private static void parse(AdMatrixInfo.RotateInfo paramRotateInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramRotateInfo.title = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(paramRotateInfo.title)) {
      paramRotateInfo.title = "";
    }
    paramRotateInfo.subTitle = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(paramRotateInfo.subTitle)) {
      paramRotateInfo.subTitle = "";
    }
    // Each nested model is replaced by a fresh instance before parsing, so values from an earlier
    // parse are dropped even when its key is absent. optJSONObject gives null for a missing or
    // non-object key, and that null is passed straight to the nested parseJson.
    paramRotateInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
    paramRotateInfo.downloadTexts.parseJson(paramJSONObject.optJSONObject(StringCipher.Decoder.decode("", "")));
    paramRotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
    paramRotateInfo.x.parseJson(paramJSONObject.optJSONObject(StringCipher.Decoder.decode("", "")));
    paramRotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
    paramRotateInfo.y.parseJson(paramJSONObject.optJSONObject(StringCipher.Decoder.decode("", "")));
    paramRotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
    paramRotateInfo.z.parseJson(paramJSONObject.optJSONObject(StringCipher.Decoder.decode("", "")));
  }
  
  private static JSONObject write(AdMatrixInfo.RotateInfo paramRotateInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    String str = paramRotateInfo.title;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateInfo.title);
    }
    str = paramRotateInfo.subTitle;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateInfo.subTitle);
    }
    // Unlike the strings, the nested models are handed to putJsonModel without any emptiness check
    // in this method, so whether they are skipped is decided inside JsonUtils.
    JsonUtils.putJsonModel(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateInfo.downloadTexts);
    JsonUtils.putJsonModel(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateInfo.x);
    JsonUtils.putJsonModel(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateInfo.y);
    JsonUtils.putJsonModel(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateInfo.z);
    return localJSONObject;
  }
}
