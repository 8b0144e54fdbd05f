/*
 * Copies a WidgetAdInfo to and from a JSONObject: parseJson and toJson cast the model and pass it
 * to a private static reader or writer, with every key and every label default obtained from
 * StringDecoder.decode. Unlike the icon and the type, the five label strings get fallback values
 * on read and are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo.PlayDetailInfo.WidgetAdInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class WidgetAdInfoSerializer implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    // The cast throws ClassCastException for any other model type.
    readWidgetAdInfo((WidgetAdInfo) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeWidgetAdInfo((WidgetAdInfo) object, jsonObject);
  }

  private static void readWidgetAdInfo(WidgetAdInfo obj, JSONObject json) {
    // A null JSON object leaves the model unchanged, labels included.
    if (json == null) {
      return;
    }
    
    obj.widgetAdIcon = json.optString(StringDecoder.decode("", ""));
    // A JSON null reads as the text "null" and is cleared to "".
    if (JSONObject.NULL.toString().equals(obj.widgetAdIcon)) {
      obj.widgetAdIcon = "";
    }
    
    // The fallback is used when the key is absent; a present string, even an empty one, is taken
    // as is.
    obj.downloadStartLabel = json.optString(StringDecoder.decode("", ""),
            new String(StringDecoder.decode("", "")));
    
    obj.downloadOngoingLabel = json.optString(StringDecoder.decode("", ""),
            new String(StringDecoder.decode("", "")));
    
    obj.downloadResumeLabel = json.optString(StringDecoder.decode("", ""),
            new String(StringDecoder.decode("", "")));
    
    obj.installAppLabel = json.optString(StringDecoder.decode("", ""),
            new String(StringDecoder.decode("", "")));
    
    obj.openAppLabel = json.optString(StringDecoder.decode("", ""),
            new String(StringDecoder.decode("", "")));
    
    obj.type = json.optInt(StringDecoder.decode("", ""));
  }

  private static JSONObject writeWidgetAdInfo(WidgetAdInfo obj, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    
    if (obj.widgetAdIcon != null && !obj.widgetAdIcon.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.widgetAdIcon);
    }
    
    // Labels go to putValue even when null or empty, whereas the icon is written only when
    // non-empty.
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.downloadStartLabel);
    
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.downloadOngoingLabel);
    
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.downloadResumeLabel);
    
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.installAppLabel);
    
    JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.openAppLabel);
    
    // Zero is skipped because optInt reads an absent type as 0 anyway.
    if (obj.type != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.type);
    }
    
    return json;
  }
}
