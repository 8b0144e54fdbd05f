/*
 * Reads and writes the status code and three text fields of a CommercialInfo through a JSONObject,
 * using keys from JsonKeyTable.Decoder. parseJson fills the model in place and does nothing for a
 * null object. toJson adds only fields holding a non-zero or non-empty value and returns the
 * object it wrote into.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoParser
    implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model, JSONObject json) {
    readFields((CommercialInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model, JSONObject json) {
    return writeFields((CommercialInfo) model, json);
  }

  private static void readFields(CommercialInfo commercialInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    commercialInfo.status = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    commercialInfo.url = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // optString can return the text of JSONObject.NULL for an explicit JSON null; mapping that
    // back to "" makes null and missing values alike, and writeFields then skips them. A literal
    // string "null" is cleared the same way.
    if (JSONObject.NULL.toString().equals(commercialInfo.url)) {
      commercialInfo.url = "";
    }
    commercialInfo.extraInfo = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(commercialInfo.extraInfo)) {
      commercialInfo.extraInfo = "";
    }
    commercialInfo.extraData = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(commercialInfo.extraData)) {
      commercialInfo.extraData = "";
    }
  }

  private static JSONObject writeFields(CommercialInfo commercialInfo, JSONObject json) {
    JSONObject target = json == null ? new JSONObject() : json;
    if (commercialInfo.status != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              commercialInfo.status);
    }
    // Example: status 2, url "", extraInfo null and extraData "x" give an object with only the
    // status and extraData keys.
    if (commercialInfo.url != null && !commercialInfo.url.equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          commercialInfo.url);
    }
    if (commercialInfo.extraInfo != null && !commercialInfo.extraInfo.equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          commercialInfo.extraInfo);
    }
    if (commercialInfo.extraData != null && !commercialInfo.extraData.equals("")) {
      JsonUtils.putValue(target, JsonKeyTable.Decoder.decode("", ""),
          commercialInfo.extraData);
    }
    return target;
  }
}
