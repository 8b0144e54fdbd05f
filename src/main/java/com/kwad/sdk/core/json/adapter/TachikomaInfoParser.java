/*
 * Copies the single int value of a TachikomaInfo to and from a JSONObject under a key from
 * JsonKeyTable.Decoder. parseJson skips a null object and otherwise sets value, using 0 when
 * absent; toJson adds the key only for a non-zero value and returns the given object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((TachikomaInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((TachikomaInfo) model, json);
  }

  private static void readFields(TachikomaInfo tachikomaInfo,
                                 JSONObject json) {
    if (json == null) {
      return;
    }
    tachikomaInfo.value = json.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(TachikomaInfo tachikomaInfo,
                                        JSONObject json) {
    JSONObject target = json == null ? new JSONObject() : json;
    // A value of 0 therefore yields an object without this key, which parses back to 0.
    if (tachikomaInfo.value != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              tachikomaInfo.value);
    }
    return target;
  }
}
