/*
 * Converts a StringFields model, which has four string fields, to and from a JSONObject, with each
 * key taken from JsonKeyTable.Decoder.decode. Reading turns a missing key or a JSON null into "".
 * Writing leaves out null and empty strings, so both read back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.webview.data.model.StringFields;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StringFieldsJson implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    // Throws ClassCastException if the model is not a StringFields.
    readFields((StringFields)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((StringFields)model, json);
  }

  private static void readFields(StringFields fields, JSONObject json) {
    // A null json leaves all four fields unchanged. A non-null one overwrites all four.
    if (json == null)
      return;
    fields.firstValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // optString turns a JSON null into the text "null". That text, and a real string "null", are
    // stored as "".
    if (JSONObject.NULL.toString().equals(fields.firstValue))
      fields.firstValue = "";
    fields.secondValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(fields.secondValue))
      fields.secondValue = "";
    fields.thirdValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(fields.thirdValue))
      fields.thirdValue = "";
    fields.fourthValue = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(fields.fourthValue))
      fields.fourthValue = "";
  }

  private static JSONObject writeFields(StringFields fields, JSONObject json) {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    String firstValue = fields.firstValue;
    // An empty or null firstValue writes no key at all, and the same rule applies to the other
    // three fields.
    if (firstValue != null && !firstValue.equals(""))
      JsonUtils.putValue(result,
          JsonKeyTable.Decoder.decode("", ""), fields.firstValue);
    String secondValue = fields.secondValue;
    if (secondValue != null && !secondValue.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""),
          fields.secondValue);
    String thirdValue = fields.thirdValue;
    if (thirdValue != null && !thirdValue.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), fields.thirdValue);
    String fourthValue = fields.fourthValue;
    if (fourthValue != null && !fourthValue.equals(""))
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), fields.fourthValue);
    // If json was passed in, it is the same object with the new keys added. Otherwise it is a
    // fresh object.
    return result;
  }
}
