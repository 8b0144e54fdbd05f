/*
 * Copies the two numeric fields of an AdMatrixInfo.ActionBarInfoNew between the model and a
 * JSONObject, each under a key from JsonKeyTable.Decoder. parseJson and toJson cast the generic
 * JsonModel and hand it to private static helpers, so any other model type fails with a
 * ClassCastException. Writing adds only non-zero fields, so a zero field and an absent one look
 * the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ActionBarInfoNewParser
    implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((AdMatrixInfo.ActionBarInfoNew) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((AdMatrixInfo.ActionBarInfoNew) model, json);
  }

  private static void readFields(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
    if (json == null) {
      return;
    }
    // optLong yields 0 for a missing or non-numeric entry, so a JSON with no timeout sets
    // maxTimeOut to 0 rather than keeping its earlier value.
    actionBarInfoNew.maxTimeOut = json.optLong(JsonKeyTable.Decoder.decode("", ""));
    actionBarInfoNew.cardType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(AdMatrixInfo.ActionBarInfoNew actionBarInfoNew, JSONObject json) {
    // Adds to the caller's object when one is given and returns it; a null argument makes toJson
    // return a new object instead.
    JSONObject target = json == null ? new JSONObject() : json;
    if (actionBarInfoNew.maxTimeOut != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              actionBarInfoNew.maxTimeOut);
    }
    if (actionBarInfoNew.cardType != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              actionBarInfoNew.cardType);
    }
    return target;
  }
}
