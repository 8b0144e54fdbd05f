/*
 * Copies a WebViewCommercialMsg to and from a JSONObject through JsonParser2: parseJson and toJson
 * cast the model and hand it to a private static reader or writer, and every key comes from
 * StringDecoder.decode. Reading fills the model's fields in place, while writing leaves out null
 * or empty strings and a zero rate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewCommercialMsgSerializer implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    // The cast throws ClassCastException for any other model type.
    readCommercialMsg((WebViewCommercialMsg) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeCommercialMsg((WebViewCommercialMsg) object, jsonObject);
  }

  private static void readCommercialMsg(WebViewCommercialMsg obj, JSONObject json) {
    // With no JSON object the model keeps its current values.
    if (json == null) {
      return;
    }
    
    // optString yields "" for an absent key but the text "null" for a JSON null, so each string
    // field reading as "null" is reset to ""; a stored literal "null" is cleared the same way.
    obj.category = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.category)) {
      obj.category = "";
    }
    
    obj.tag = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.tag)) {
      obj.tag = "";
    }
    
    obj.primaryKey = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.primaryKey)) {
      obj.primaryKey = "";
    }
    
    // optJSONObject gives null when the key is absent or holds a non-object.
    obj.msg = json.optJSONObject(StringDecoder.decode("", ""));
    
    obj.extraParam = json.optJSONObject(StringDecoder.decode("", ""));
    
    obj.eventId = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.eventId)) {
      obj.eventId = "";
    }
    
    // An absent or non-numeric rate reads as NaN, not 0.
    obj.rate = json.optDouble(StringDecoder.decode("", ""));
    
    obj.suffixRatio = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.suffixRatio)) {
      obj.suffixRatio = "";
    }
  }

  private static JSONObject writeCommercialMsg(WebViewCommercialMsg obj, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    
    // Skipping null and empty strings still round-trips, since the reader turns an absent key back
    // into "".
    if (obj.category != null && !obj.category.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.category);
    }
    
    if (obj.tag != null && !obj.tag.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.tag);
    }
    
    if (obj.primaryKey != null && !obj.primaryKey.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.primaryKey);
    }
    
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.msg);
    
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.extraParam);
    
    if (obj.eventId != null && !obj.eventId.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.eventId);
    }
    
    // NaN compares unequal to 0, so a rate read from a missing key still reaches putValue.
    if (obj.rate != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.rate);
    }
    
    if (obj.suffixRatio != null && !obj.suffixRatio.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.suffixRatio);
    }
    
    return json;
  }
}
