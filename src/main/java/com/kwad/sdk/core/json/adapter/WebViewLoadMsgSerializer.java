/*
 * Copies a WebViewLoadMsg to and from a JSONObject: parseJson and toJson cast the model and pass
 * it to a private static reader or writer whose keys all come from StringDecoder.decode. Each
 * field the writer skips, a null or empty string or a zero state, reads back as that same default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewLoadMsgSerializer implements JsonParser2 {

  @Override
  public final void parseJson(JsonModel object, JSONObject jsonObject) {
    // The cast throws ClassCastException for any other model type.
    readLoadMsg((WebViewLoadMsg) object, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
    return writeLoadMsg((WebViewLoadMsg) object, jsonObject);
  }

  private static void readLoadMsg(WebViewLoadMsg obj, JSONObject json) {
    // A null JSON object leaves every field as it was.
    if (json == null) {
      return;
    }
    
    obj.url = json.optString(StringDecoder.decode("", ""));
    // optString returns the text "null" for a JSON null value; this and the checks below turn it
    // back into "".
    if (JSONObject.NULL.toString().equals(obj.url)) {
      obj.url = "";
    }
    
    // optInt returns 0 for an absent or non-numeric state, matching the writer's omission of 0.
    obj.state = json.optInt(StringDecoder.decode("", ""));
    
    obj.interval = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.interval)) {
      obj.interval = "";
    }
    
    obj.failReason = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.failReason)) {
      obj.failReason = "";
    }
    
    obj.costTime = json.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(obj.costTime)) {
      obj.costTime = "";
    }
  }

  private static JSONObject writeLoadMsg(WebViewLoadMsg obj, JSONObject json) {
    // A null target makes the writer allocate and return a new object; otherwise keys are added to
    // the caller's object and it is returned.
    if (json == null) {
      json = new JSONObject();
    }
    
    if (obj.url != null && !obj.url.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.url);
    }
    
    if (obj.state != 0) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.state);
    }
    
    if (obj.interval != null && !obj.interval.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.interval);
    }
    
    if (obj.failReason != null && !obj.failReason.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.failReason);
    }
    
    if (obj.costTime != null && !obj.costTime.equals("")) {
      JsonUtils.putValue(json, StringDecoder.decode("", ""), obj.costTime);
    }
    
    return json;
  }
}
