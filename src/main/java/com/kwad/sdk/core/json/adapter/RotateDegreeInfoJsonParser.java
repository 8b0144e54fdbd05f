/*
 * Serializes AdMatrixInfo.RotateDegreeInfo, a pair of int fields, to and from a JSONObject via the
 * JsonParser2 entry points, which cast the model and call parse or write. parse reads both ints
 * with optInt, so a missing or non-numeric key yields 0. write emits each only when it is
 * non-zero, so 0 is the value that round-trips as an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RotateDegreeInfoJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parse((AdMatrixInfo.RotateDegreeInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((AdMatrixInfo.RotateDegreeInfo)paramJsonModel, paramJSONObject);
  }

  private static void parse(AdMatrixInfo.RotateDegreeInfo paramRotateDegreeInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    paramRotateDegreeInfo.rotateDegree = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
    paramRotateDegreeInfo.direction = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
  }
  
  private static JSONObject write(AdMatrixInfo.RotateDegreeInfo paramRotateDegreeInfo, JSONObject paramJSONObject)
  {
    // A passed-in object is filled and returned as is, so a zero field leaves an earlier value
    // under its key in place.
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    if (paramRotateDegreeInfo.rotateDegree != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateDegreeInfo.rotateDegree);
    }
    if (paramRotateDegreeInfo.direction != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRotateDegreeInfo.direction);
    }
    return localJSONObject;
  }
}
