/*
 * Converts a VisibilityHandler.Visibility's single int field to and from a JSONObject, under a key
 * from JsonKeyTable.Decoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.VisibilityHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VisibilityJson implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((VisibilityHandler.Visibility)model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((VisibilityHandler.Visibility)model, json);
  }

  private static void readFields(VisibilityHandler.Visibility data, JSONObject json) {
    if (json == null)
      return;
    // optInt gives 0 when the key is missing or its value is not numeric, and the same 0 is what
    // writeFields leaves out.
    data.visibility = json.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(VisibilityHandler.Visibility data, JSONObject json) {
    JSONObject result = json;
    if (json == null)
      result = new JSONObject();
    // A visibility of 0 adds no key, so the returned object may be empty.
    if (data.visibility != 0)
      JsonUtils.putValue(result, JsonKeyTable.Decoder.decode("", ""), data.visibility);
    return result;
  }
}
