/*
 * Transfers the eight int, long and string fields of an
 * AdStyleInfo.PlayDetailInfo.DetailWebCardInfo between the model and a JSONObject keyed through
 * JsonKeyTable.Decoder. parseJson overwrites every field, with 0 or "" for anything missing, and
 * leaves the model untouched when the object is null. toJson walks the same fields in the same
 * order and writes each only when it differs from that default, so parsing an empty object and
 * writing it again gives an empty JSONObject.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DetailWebCardInfoParser
    implements JsonParser2 {
  @Override
  public final void parseJson(JsonModel model,
                              JSONObject json) {
    readFields((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
  }

  @Override
  public final JSONObject toJson(JsonModel model,
                                 JSONObject json) {
    return writeFields((AdStyleInfo.PlayDetailInfo.DetailWebCardInfo) model, json);
  }

  private static void readFields(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo,
                                 JSONObject json) {
    if (json == null) {
      return;
    }
    detailWebCardInfo.style = json.optInt(JsonKeyTable.Decoder.decode("", ""));
    detailWebCardInfo.maxTimeOut = json.optLong(JsonKeyTable.Decoder.decode("", ""));
    // typeLandscape and typePortrait are read with optLong while style and cardType use optInt, so
    // a number too large for an int is kept only in the long fields.
    detailWebCardInfo.typeLandscape = json.optLong(JsonKeyTable.Decoder.decode("", ""));
    detailWebCardInfo.typePortrait = json.optLong(JsonKeyTable.Decoder.decode("", ""));
    detailWebCardInfo.cardUrl = json.optString(JsonKeyTable.Decoder.decode("", ""));
    // Clears the "null" text optString may give for a JSON null, so toJson does not write it back
    // as a URL.
    if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardUrl)) {
      detailWebCardInfo.cardUrl = "";
    }
    detailWebCardInfo.cardData = json.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(detailWebCardInfo.cardData)) {
      detailWebCardInfo.cardData = "";
    }
    detailWebCardInfo.cardShowTime = json.optLong(JsonKeyTable.Decoder.decode("", ""));
    detailWebCardInfo.cardType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
  }

  private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.DetailWebCardInfo detailWebCardInfo,
                                        JSONObject json) {
    // Fills and returns the caller's object when given one; a null argument gets a new object.
    JSONObject target = json == null ? new JSONObject() : json;
    if (detailWebCardInfo.style != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.style);
    }
    if (detailWebCardInfo.maxTimeOut != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.maxTimeOut);
    }
    if (detailWebCardInfo.typeLandscape != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.typeLandscape);
    }
    if (detailWebCardInfo.typePortrait != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.typePortrait);
    }
    if (detailWebCardInfo.cardUrl != null && !detailWebCardInfo.cardUrl.equals("")) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.cardUrl);
    }
    // Example: cardUrl "u" with cardData "" writes only the cardUrl key; after parsing that output
    // cardData is "" again.
    if (detailWebCardInfo.cardData != null && !detailWebCardInfo.cardData.equals("")) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.cardData);
    }
    if (detailWebCardInfo.cardShowTime != 0L) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.cardShowTime);
    }
    if (detailWebCardInfo.cardType != 0) {
      JsonUtils
          .putValue(target, JsonKeyTable.Decoder.decode("", ""),
              detailWebCardInfo.cardType);
    }
    return target;
  }
}
