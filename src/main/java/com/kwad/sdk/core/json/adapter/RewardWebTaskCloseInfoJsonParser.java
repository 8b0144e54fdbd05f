/*
 * Converts AdMatrixInfo.RewardWebTaskCloseInfo to and from a JSONObject through the JsonParser2
 * contract: parseJson and toJson only cast the model and hand it to the private parse and write
 * helpers. Both fields use keys produced by StringCipher.Decoder.decode. parse fills one string
 * and one int, and write emits each only when it holds a non-default value. A default field
 * therefore round-trips as an absent key and is read back as the same default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoJsonParser
  implements JsonParser2
{
  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    // A model of any other type fails this cast with a ClassCastException before any field is
    // read.
    parse((AdMatrixInfo.RewardWebTaskCloseInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return write((AdMatrixInfo.RewardWebTaskCloseInfo)paramJsonModel, paramJSONObject);
  }

  private static void parse(AdMatrixInfo.RewardWebTaskCloseInfo paramRewardWebTaskCloseInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null) {
      return;
    }
    // A missing key gives "" here and 0 for the int below, so parse overwrites both fields rather
    // than merging. A literal string "null" is cleared along with JSON null.
    paramRewardWebTaskCloseInfo.templateId = paramJSONObject.optString(StringCipher.Decoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(paramRewardWebTaskCloseInfo.templateId)) {
      paramRewardWebTaskCloseInfo.templateId = "";
    }
    paramRewardWebTaskCloseInfo.webConfirmCardType = paramJSONObject.optInt(StringCipher.Decoder.decode("", ""));
  }
  
  private static JSONObject write(AdMatrixInfo.RewardWebTaskCloseInfo paramRewardWebTaskCloseInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null) {
      localJSONObject = new JSONObject();
    }
    String str = paramRewardWebTaskCloseInfo.templateId;
    if ((str != null) && (!str.equals(""))) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebTaskCloseInfo.templateId);
    }
    if (paramRewardWebTaskCloseInfo.webConfirmCardType != 0) {
      JsonUtils.putValue(localJSONObject, StringCipher.Decoder.decode("", ""), paramRewardWebTaskCloseInfo.webConfirmCardType);
    }
    return localJSONObject;
  }
}
