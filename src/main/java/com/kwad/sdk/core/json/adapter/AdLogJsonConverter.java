/*
 * Converts AdLogInfo records to and from org.json objects, one field at a time, for the
 * JsonParser2 interface. parseJson and toJson only cast the JsonModel and hand it to fillFields or
 * buildJson. Every JSON key comes from a JsonKeyTable.Decoder.decode call, and each field read in
 * fillFields has a matching write in buildJson that uses the same call. Adding or renaming a field
 * therefore means changing both methods in step. Reading treats absent keys as zero or empty text,
 * and writing leaves out zero numbers and empty text, so the two sides agree on what "unset"
 * means.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.core.adlog.extra.AdLogExtra;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields, so an instance carries no state from one call to the next; all the work is in
 * the two static helpers.
 */
public final class AdLogJsonConverter implements JsonParser2 {
  @Override
  public final void parseJson(final JsonModel jsonmodel, final JSONObject jsonobject) {
    // The cast throws ClassCastException for any model that is not an AdLogInfo. A null model
    // passes the cast and only fails inside fillFields, and only when jsonobject is non-null.
    fillFields((AdLogInfo) jsonmodel, jsonobject);
  }

  /**
   * Unlike parseJson, this returns a result: the caller's object with keys added, or a new object
   * when the caller passed null.
   */
  @Override
  public final JSONObject toJson(final JsonModel jsonmodel, final JSONObject jsonobject) {
    return buildJson((AdLogInfo) jsonmodel, jsonobject);
  }

  private static void fillFields(AdLogInfo info, JSONObject jsonobject) {
    // A null source returns at once and leaves every field of info as it was, including any
    // adTemplate or playInfo it already held.
    if (jsonobject == null) {
      return;
    }
    // A fresh AdTemplate replaces any earlier one even when the nested key is missing. In that
    // case optJSONObject returns null, and that null is what AdTemplate.parseJson receives.
    info.adTemplate = new AdTemplate();
    info.adTemplate.parseJson(
        jsonobject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    info.adInfoJson = jsonobject.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
    // optInt yields 0 for a missing or non-numeric value. That is also the value buildJson leaves
    // out, so an absent key and a stored 0 end up the same after a round trip.
    info.adStyle = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.pageScene = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.pageType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.position = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.clickPosition = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.closeReason = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.reportUrl = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    // optString returns the text "null" for a JSON null, and this check turns it back into empty
    // text. It also empties a real string whose text is exactly "null". The same guard follows
    // every optString read below.
    if (JSONObject.NULL.toString().equals(info.reportUrl)) {
      info.reportUrl = "";
    }
    // optLong falls back to 0 for a missing key, which matches the 0L test buildJson uses before
    // writing reportTime.
    info.reportTime = jsonobject.optLong(JsonKeyTable.Decoder.decode("", ""));
    info.reportStatus = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.reportExtra = jsonobject.optLong(JsonKeyTable.Decoder.decode("", ""));
    info.adnType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.adnName = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.adnName)) {
      info.adnName = "";
    }
    info.adnStatus = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.adxType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.adxSign = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.adxSign)) {
      info.adxSign = "";
    }
    info.adxStatus = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.adxData = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.adxData)) {
      info.adxData = "";
    }
    info.adxVersion = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.downloadSource = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.downloadType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.downloadUrl = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.downloadUrl)) {
      info.downloadUrl = "";
    }
    info.downloadPackage = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.downloadPackage)) {
      info.downloadPackage = "";
    }
    info.downloadCount = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.downloadFlag = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.appName = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.appName)) {
      info.appName = "";
    }
    info.appPackage = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.appPackage)) {
      info.appPackage = "";
    }
    info.appVersionCode = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.appStatus = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.appSizeBytes = jsonobject.optLong(JsonKeyTable.Decoder.decode("", ""));
    info.installTime = jsonobject.optLong(JsonKeyTable.Decoder.decode("", ""));
    // The three long fields just above and this one all follow the same 0-on-absence rule as the
    // int fields.
    info.pageLoadTime = jsonobject.optLong(JsonKeyTable.Decoder.decode("", ""));
    info.viewType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.viewCount = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.downloadStatus = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.interactType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    // playInfo is rebuilt in the same way as adTemplate: a new AdLogExtra is always created, and
    // it receives null when the nested object is absent.
    info.playInfo = new AdLogExtra();
    info.playInfo
        .parseJson(jsonobject.optJSONObject(JsonKeyTable.Decoder.decode("", "")));
    info.playDuration = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.timestamp = jsonobject.optLong(JsonKeyTable.Decoder.decode("", ""));
    info.actionType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.actionCount = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.duration = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    // ratio is the only floating-point field. buildJson omits it when it equals 0.0.
    info.ratio = jsonobject.optDouble(JsonKeyTable.Decoder.decode("", ""));
    info.extraText = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.extraText)) {
      info.extraText = "";
    }
    // The next group of int reads mirrors the last int writes in buildJson, in the same order,
    // which keeps the two methods easy to compare line by line.
    info.extraCount = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.extraFlag = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.adxResult = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.networkType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.netType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.loadType = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    info.errorCode = jsonobject.optInt(JsonKeyTable.Decoder.decode("", ""));
    // errorMessage is the last field read, and the null-text guard after it completes the set of
    // string fields.
    info.errorMessage = jsonobject.optString(JsonKeyTable.Decoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(info.errorMessage)) {
      info.errorMessage = "";
    }
  }

  private static JSONObject buildJson(AdLogInfo info, JSONObject jsonobject) {
    // When the caller passes no target, a new object is built. Otherwise keys are added to the
    // caller's object, and keys for fields skipped below keep whatever value that object already
    // had.
    if (jsonobject == null) {
      jsonobject = new JSONObject();
    }
    // Nested models and adInfoJson are handed to JsonUtils without a null or empty check. What
    // happens for a null value depends on JsonUtils.putModel and putValue.
    JsonUtils.putModel(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adTemplate);
    JsonUtils
        .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adInfoJson);
    // Numeric fields are written only when nonzero. For example, adStyle 3 produces the key with
    // value 3, while adStyle 0 produces no key, and fillFields reads that absence back as 0.
    if (info.adStyle != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adStyle);
    }
    if (info.pageScene != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.pageScene);
    }
    if (info.pageType != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.pageType);
    }
    if (info.position != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.position);
    }
    if (info.clickPosition != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.clickPosition);
    }
    if (info.closeReason != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.closeReason);
    }
    // Text fields are skipped when null or empty. This matches fillFields, which turns both a
    // missing key and a JSON null into empty text.
    if (info.reportUrl != null && !info.reportUrl.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.reportUrl);
    }
    // Long fields use the same rule with a 0L comparison. For example, a reportTime of 0 leaves
    // its key out of the output.
    if (info.reportTime != 0L) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.reportTime);
    }
    if (info.reportStatus != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.reportStatus);
    }
    if (info.reportExtra != 0L) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.reportExtra);
    }
    if (info.adnType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adnType);
    }
    if (info.adnName != null && !info.adnName.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adnName);
    }
    if (info.adnStatus != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adnStatus);
    }
    if (info.adxType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adxType);
    }
    if (info.adxSign != null && !info.adxSign.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adxSign);
    }
    if (info.adxStatus != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adxStatus);
    }
    if (info.adxData != null && !info.adxData.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adxData);
    }
    if (info.adxVersion != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adxVersion);
    }
    if (info.downloadSource != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadSource);
    }
    if (info.downloadType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadType);
    }
    if (info.downloadUrl != null && !info.downloadUrl.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadUrl);
    }
    if (info.downloadPackage != null && !info.downloadPackage.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadPackage);
    }
    // downloadCount, downloadFlag and the other counters are left out at 0, so a count of zero
    // cannot be told apart from a count that was never set.
    if (info.downloadCount != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadCount);
    }
    if (info.downloadFlag != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadFlag);
    }
    if (info.appName != null && !info.appName.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.appName);
    }
    if (info.appPackage != null && !info.appPackage.equals("")) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.appPackage);
    }
    if (info.appVersionCode != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.appVersionCode);
    }
    if (info.appStatus != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.appStatus);
    }
    if (info.appSizeBytes != 0L) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.appSizeBytes);
    }
    if (info.installTime != 0L) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.installTime);
    }
    if (info.pageLoadTime != 0L) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.pageLoadTime);
    }
    if (info.viewType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.viewType);
    }
    if (info.viewCount != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.viewCount);
    }
    if (info.downloadStatus != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.downloadStatus);
    }
    if (info.interactType != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.interactType);
    }
    // playInfo is passed along unconditionally, like adTemplate, so its handling of null rests on
    // JsonUtils.putModel.
    JsonUtils.putModel(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.playInfo);
    if (info.playDuration != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.playDuration);
    }
    if (info.timestamp != 0L) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.timestamp);
    }
    if (info.actionType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.actionType);
    }
    if (info.actionCount != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.actionCount);
    }
    if (info.duration != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.duration);
    }
    // ratio is written whenever it differs from 0.0. A value of -0.0 compares equal to 0.0 and is
    // left out.
    if (info.ratio != 0.0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.ratio);
    }
    if (info.extraText != null && !info.extraText.equals("")) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.extraText);
    }
    if (info.extraCount != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.extraCount);
    }
    if (info.extraFlag != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.extraFlag);
    }
    if (info.adxResult != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.adxResult);
    }
    if (info.networkType != 0) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.networkType);
    }
    if (info.netType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.netType);
    }
    if (info.loadType != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.loadType);
    }
    // errorCode follows the same nonzero rule, so a code of 0 never appears as a key.
    if (info.errorCode != 0) {
      JsonUtils.putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.errorCode);
    }
    if (info.errorMessage != null && !info.errorMessage.equals("")) {
      JsonUtils
          .putValue(jsonobject, JsonKeyTable.Decoder.decode("", ""), info.errorMessage);
    }
    // When the caller passed an object, this is that same object, so the caller's reference
    // already sees the added keys.
    return jsonobject;
  }
}
