/*
 * Reads and writes an AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo, made of two long timings,
 * one int style and three strings, through a JSONObject with keys from JsonKeyTable.Decoder.
 * parseJson casts the model, returns at once for a null object, and otherwise assigns all six
 * fields, defaulting numbers to 0 and strings to "". toJson follows the same fields in the same
 * order, writing only non-zero numbers and non-empty strings into the supplied object or a new
 * one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailTopToolBarInfoParser
    implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model,
                              JSONObject json) {
    readFields((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model,
                                 JSONObject json) {
    return writeFields((AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo) model, json);
  }

  private static void readFields(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo,
                                 JSONObject json) {
    if (json == null) {
      return;
    }
    // optLong keeps the full 64-bit range; a missing key gives 0, which toJson later treats as
    // unset.
    detailTopToolBarInfo.callButtonShowTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
    detailTopToolBarInfo.callButtonDescription = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // Turns the "null" text that optString may return for a JSON null back into "", so the
    // empty-string check in toJson drops it.
    if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.callButtonDescription)) {
      detailTopToolBarInfo.callButtonDescription = "";
    }
    detailTopToolBarInfo.rewardIconUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardIconUrl)) {
      detailTopToolBarInfo.rewardIconUrl = "";
    }
    detailTopToolBarInfo.rewardCallDescription = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(detailTopToolBarInfo.rewardCallDescription)) {
      detailTopToolBarInfo.rewardCallDescription = "";
    }
    detailTopToolBarInfo.style = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    detailTopToolBarInfo.maxTimeOut = json.optLong(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo detailTopToolBarInfo,
                                        JSONObject json) {
    JSONObject target = json == null ? new JSONObject() : json;
    if (detailTopToolBarInfo.callButtonShowTime != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailTopToolBarInfo.callButtonShowTime);
    }
    // The null test runs first so equals is never called on a null string, which covers a model
    // whose text was never set.
    if (detailTopToolBarInfo.callButtonDescription != null && !detailTopToolBarInfo.callButtonDescription
        .equals("")) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailTopToolBarInfo.callButtonDescription);
    }
    if (detailTopToolBarInfo.rewardIconUrl != null && !detailTopToolBarInfo.rewardIconUrl
        .equals("")) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailTopToolBarInfo.rewardIconUrl);
    }
    if (detailTopToolBarInfo.rewardCallDescription != null && !detailTopToolBarInfo.rewardCallDescription
        .equals("")) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailTopToolBarInfo.rewardCallDescription);
    }
    if (detailTopToolBarInfo.style != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailTopToolBarInfo.style);
    }
    // Example: maxTimeOut 0 and style 2 give only the style key; parsing that output sets
    // maxTimeOut to 0 again.
    if (detailTopToolBarInfo.maxTimeOut != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailTopToolBarInfo.maxTimeOut);
    }
    return target;
  }
}
