/*
 * Moves the three integer layout measurements of an AdInfo.CutRuleInfo between the model and a
 * JSONObject under keys from JsonKeyTable.Decoder. parseJson overwrites every field, using 0 for
 * absent or non-numeric entries, while toJson emits only non-zero fields, so a 0 is never written
 * and reads back as 0 anyway.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CutRuleInfoParser implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((AdInfo.CutRuleInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((AdInfo.CutRuleInfo) model, json);
  }

  private static void readFields(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    cutRuleInfo.picHeight = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    cutRuleInfo.viewTopMargin = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    cutRuleInfo.safeAreaHeight = json.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(AdInfo.CutRuleInfo cutRuleInfo, JSONObject json) {
    // A null target makes toJson return a new object; otherwise the caller's object is filled and
    // returned.
    JSONObject target = json == null ? new JSONObject() : json;
    if (cutRuleInfo.picHeight != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              cutRuleInfo.picHeight);
    }
    if (cutRuleInfo.viewTopMargin != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              cutRuleInfo.viewTopMargin);
    }
    if (cutRuleInfo.safeAreaHeight != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              cutRuleInfo.safeAreaHeight);
    }
    return target;
  }
}
