/*
 * Converts the three icon URL strings of an AdMatrixInfo.CycleAggregateInfo to and from a
 * JSONObject, each under a key from JsonKeyTable.Decoder. Reading assigns every field, turning
 * both a missing key and an explicit JSON null into "". Writing puts only non-null, non-empty
 * strings, so the empty string is the one "unset" marker in both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CycleAggregateInfoParser
    implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((AdMatrixInfo.CycleAggregateInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((AdMatrixInfo.CycleAggregateInfo) model, json);
  }

  private static void readFields(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    cycleAggregateInfo.cutIconUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // Needed because optString may yield the text "null" for a JSON null value; without this,
    // toJson would write that text back as a real URL.
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
      cycleAggregateInfo.cutIconUrl = "";
    }
    cycleAggregateInfo.refreshIconUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
      cycleAggregateInfo.refreshIconUrl = "";
    }
    cycleAggregateInfo.convertIconUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
      cycleAggregateInfo.convertIconUrl = "";
    }
  }

  private static JSONObject writeFields(AdMatrixInfo.CycleAggregateInfo cycleAggregateInfo,
                                        JSONObject json) {
    // Example: cutIconUrl "a", refreshIconUrl "" and convertIconUrl null produce an object holding
    // only the key for cutIconUrl.
    JSONObject target = json == null ? new JSONObject() : json;
    if (cycleAggregateInfo.cutIconUrl != null && !cycleAggregateInfo.cutIconUrl
        .equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          cycleAggregateInfo.cutIconUrl);
    }
    if (cycleAggregateInfo.refreshIconUrl != null && !cycleAggregateInfo.refreshIconUrl
        .equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          cycleAggregateInfo.refreshIconUrl);
    }
    if (cycleAggregateInfo.convertIconUrl != null && !cycleAggregateInfo.convertIconUrl
        .equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          cycleAggregateInfo.convertIconUrl);
    }
    return target;
  }
}
