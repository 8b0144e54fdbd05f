/*
 * Converts a ReportModel to and from an org.json JSONObject, one named key per field, for the
 * report events these fields describe. The JsonParser2 entry points cast the model and hand off to
 * readReport, which fills the model from JSON, or writeReport, which builds JSON from the model.
 * Each key comes from a StringDecoder.decode call. Reading uses the opt* getters, so a missing or
 * mistyped key gives 0, false, an empty string or a null container, never an exception. Writing
 * mostly leaves out fields that hold those same zero values, so a write followed by a read yields
 * the same values for those fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.report.ReportModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

/**
 * Stateless adapter with no fields, so one instance can serve any number of models and threads;
 * all work is in the two static helpers, which touch only the model and JSON object they are
 * given.
 */
public final class ReportJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        // The cast assumes the model is a ReportModel; passing any other JsonModel throws
        // ClassCastException before any field is read.
        readReport((ReportModel) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        // Same cast rule as parseJson; the result is the object writeReport filled, which is the
        // caller's own object when one was passed in.
        return writeReport((ReportModel) model, jSONObject);
    }

    /**
     * Overwrites the model fields named below in order, with no validation; it does not clear the
     * model first, so a field not listed here keeps whatever value it had before the call.
     */
    private static void readReport(ReportModel reportModel, JSONObject jSONObject) {
        // A null source leaves the model completely untouched rather than resetting it, so callers
        // cannot use a null object to clear a model.
        if (jSONObject == null) {
            return;
        }
        // optLong yields 0 when the key is absent or not numeric, and truncates a fractional
        // number, so 1700.9 would be stored as 1700; a numeric string such as "42" is coerced to
        // 42.
        reportModel.timestamp = jSONObject.optLong(StringDecoder.decode("", ""));
        // optString turns a present non-string value into its text, so a numeric value 5 arrives
        // here as "5".
        reportModel.sessionId = jSONObject.optString(StringDecoder.decode("", ""));
        // A JSON null can come back from optString as the text "null"; this comparison maps it to
        // an empty string so the writer's empty-string check later omits it, though a genuine
        // string value "null" is cleared the same way.
        if (JSONObject.NULL.toString().equals(reportModel.sessionId)) {
            reportModel.sessionId = "";
        }
        reportModel.pageId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.pageDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.actionType = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.eventId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.eventId)) {
            reportModel.eventId = "";
        }
        // Read as a long like the other id fields, so values above the int range survive; a
        // missing key gives 0, which writeReport then omits.
        reportModel.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
        // optJSONObject returns null when the key is missing or holds a non-object, so
        // clientParams and extraParams can be null after parsing, and the object is kept by
        // reference rather than copied.
        reportModel.clientParams = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        reportModel.extraParams = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        reportModel.posId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.contentType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.realShowType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.photoId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.position = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.showDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.playDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.pageLoadTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.viewDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.blockDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.blockCount = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.blockIndex = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.blockStartTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.blockEndTime = jSONObject.optLong(StringDecoder.decode("", ""));
        // Unlike most int fields, this one falls back to the integer parsed from a decoded string
        // when the key is absent or not numeric; that parse runs on every call, and it throws
        // NumberFormatException if the decoded text is not an integer.
        reportModel.contentSourceType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        reportModel.autoType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.entryPageSource = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.entryPageSource)) {
            reportModel.entryPageSource = "";
        }
        // A fresh URLPackage is created on every read, replacing any earlier one, and its own
        // parseJson receives whatever optJSONObject returned, including null when the key is
        // missing.
        reportModel.urlPackage = new URLPackage();
        reportModel.urlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        // The referring package is built the same way as urlPackage, independently of it, so one
        // can be filled while the other stays at its defaults.
        reportModel.referUrlPackage = new URLPackage();
        reportModel.referUrlPackage.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        reportModel.referPhotoId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.referPageSource = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.referPageSource)) {
            reportModel.referPageSource = "";
        }
        // optJSONArray gives null for a missing or non-array value; the array instance is shared
        // with the source JSON, so later changes to either are visible to both.
        reportModel.itemsArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportModel.appList = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        // ExtraInfo is likewise always replaced with a new instance, so after parsing it is never
        // null even if the source had no such key.
        reportModel.extraInfo = new ReportModel.ExtraInfo();
        reportModel.extraInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
        reportModel.pageIndex = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.pageCount = jSONObject.optInt(StringDecoder.decode("", ""));
        // Same decoded-default rule as contentSourceType; mediaType, subStatus, errorCode,
        // pageType and finishType all use it, and writeReport writes all of them without a zero
        // check.
        reportModel.mediaType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        reportModel.status = jSONObject.optInt(StringDecoder.decode("", ""));
        // An explicit 0 in the JSON is kept as 0 here, while an absent key yields the decoded
        // default, so presence and zero are told apart for this field.
        reportModel.subStatus = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        reportModel.errorDetail = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.errorDetail)) {
            reportModel.errorDetail = "";
        }
        reportModel.errorMsg = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.errorMsg)) {
            reportModel.errorMsg = "";
        }
        // errorCode follows the same decoded-default rule, so a report without the key does not
        // read as errorCode 0 unless the decoded default is 0.
        reportModel.errorCode = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        reportModel.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.extraData = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.extraData)) {
            reportModel.extraData = "";
        }
        // detailJson and detailArray are read as a raw object and a raw array, so each is null
        // when its key holds the other kind or is missing.
        reportModel.detailJson = jSONObject.optJSONObject(StringDecoder.decode("", ""));
        reportModel.detailArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportModel.downloadDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.pageType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        reportModel.appStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.downloadProgress = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.installStatus = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.listArray = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        // optBoolean yields false when the key is absent or cannot be read as a boolean, and
        // accepts the strings "true" and "false" in any case.
        reportModel.isFinished = jSONObject.optBoolean(StringDecoder.decode("", ""));
        reportModel.finishReason = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.finishReason)) {
            reportModel.finishReason = "";
        }
        // finishType is the last field with a decoded default in this method; every later int or
        // long field falls back to 0.
        reportModel.finishType = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        reportModel.clickTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.clickDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.clickType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.clickArea = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.clickArea)) {
            reportModel.clickArea = "";
        }
        reportModel.startTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.endTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.loadTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.renderTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.sourceName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.sourceName)) {
            reportModel.sourceName = "";
        }
        reportModel.reportSource = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.reportSource)) {
            reportModel.reportSource = "";
        }
        // reportTime and receiveTime are independent longs here; nothing checks that one follows
        // the other.
        reportModel.reportTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.receiveTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.rank = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.tagList = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportModel.offsetTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.topList = jSONObject.optJSONArray(StringDecoder.decode("", ""));
        reportModel.cityName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.cityName)) {
            reportModel.cityName = "";
        }
        reportModel.provinceName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.provinceName)) {
            reportModel.provinceName = "";
        }
        reportModel.networkType = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.networkType)) {
            reportModel.networkType = "";
        }
        reportModel.carrier = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.carrier)) {
            reportModel.carrier = "";
        }
        reportModel.deviceModel = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.deviceModel)) {
            reportModel.deviceModel = "";
        }
        // Only the width is read; an int field that is missing or non-numeric becomes 0, which the
        // writer then omits.
        reportModel.screenWidth = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.osVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.osVersion)) {
            reportModel.osVersion = "";
        }
        reportModel.appVersionName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.appVersionName)) {
            reportModel.appVersionName = "";
        }
        reportModel.trace = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.trace)) {
            reportModel.trace = "";
        }
        // batteryLevel and ipType are plain optInt reads, so a fractional number is truncated
        // toward zero.
        reportModel.batteryLevel = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.ipType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.sdkVersion = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.sdkVersion)) {
            reportModel.sdkVersion = "";
        }
        reportModel.sdkBuild = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.sdkBuild)) {
            reportModel.sdkBuild = "";
        }
        reportModel.appId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.appId)) {
            reportModel.appId = "";
        }
        // sdkType falls back to 0, like the session timing fields that follow, and none of these
        // values are checked against each other.
        reportModel.sdkType = jSONObject.optInt(StringDecoder.decode("", ""));
        reportModel.sessionStartTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.sessionEndTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportModel.sessionDuration = jSONObject.optLong(StringDecoder.decode("", ""));
        // requestId and bizId follow the same null-text rule as the other strings, ending the read
        // with them set to an empty string when absent.
        reportModel.requestId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.requestId)) {
            reportModel.requestId = "";
        }
        reportModel.bizId = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportModel.bizId)) {
            reportModel.bizId = "";
        }
    }

    /**
     * Writes each model field under its decoded key and returns the object it wrote to; the model
     * is only read, never changed.
     */
    private static JSONObject writeReport(ReportModel reportModel, JSONObject jSONObject) {
        // With a null target a new JSONObject is made; otherwise the fields are added to the
        // caller's object, and keys this call skips keep whatever value the caller's object
        // already had.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero-valued numbers are left out; since readReport turns a missing key back into 0, a
        // timestamp of 0 survives a write-then-read without taking space.
        if (reportModel.timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.timestamp);
        }
        // Strings are written only when non-null and non-empty, so both null and "" round-trip to
        // "" on the next read.
        if (reportModel.sessionId != null && !reportModel.sessionId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sessionId);
        }
        if (reportModel.pageId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.pageId);
        }
        if (reportModel.pageDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.pageDuration);
        }
        if (reportModel.actionType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.actionType);
        }
        if (reportModel.eventId != null && !reportModel.eventId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.eventId);
        }
        if (reportModel.llsid != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.llsid);
        }
        // clientParams and extraParams go to putValue without a null check, as do the arrays and
        // detail containers further down, so what appears for a null value depends on
        // JsonUtils.putValue.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.clientParams);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.extraParams);
        if (reportModel.posId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.posId);
        }
        if (reportModel.contentType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.contentType);
        }
        if (reportModel.realShowType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.realShowType);
        }
        if (reportModel.photoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.photoId);
        }
        if (reportModel.position != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.position);
        }
        if (reportModel.showDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.showDuration);
        }
        if (reportModel.playDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.playDuration);
        }
        if (reportModel.pageLoadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.pageLoadTime);
        }
        if (reportModel.viewDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.viewDuration);
        }
        if (reportModel.blockDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.blockDuration);
        }
        if (reportModel.blockCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.blockCount);
        }
        if (reportModel.blockIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.blockIndex);
        }
        if (reportModel.blockStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.blockStartTime);
        }
        if (reportModel.blockEndTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.blockEndTime);
        }
        // Written unconditionally because the reader's fallback is the decoded default rather than
        // 0; for example, a value of 0 is emitted, read back as 0, and does not turn into the
        // default.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.contentSourceType);
        if (reportModel.autoType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.autoType);
        }
        if (reportModel.entryPageSource != null && !reportModel.entryPageSource.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.entryPageSource);
        }
        // Nested models go through putModel instead of putValue, so URLPackage, the refer package
        // and ExtraInfo are serialized by their own logic.
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), reportModel.urlPackage);
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), reportModel.referUrlPackage);
        if (reportModel.referPhotoId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.referPhotoId);
        }
        if (reportModel.referPageSource != null && !reportModel.referPageSource.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.referPageSource);
        }
        // itemsArray and appList are passed as their array instances, not copied, matching how the
        // reader shared them.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.itemsArray);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.appList);
        JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), reportModel.extraInfo);
        if (reportModel.pageIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.pageIndex);
        }
        if (reportModel.pageCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.pageCount);
        }
        // mediaType is always emitted for the same reason as contentSourceType, so the key is
        // present in every output object.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.mediaType);
        if (reportModel.status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.status);
        }
        // subStatus is always emitted, then the error text fields are added only when non-empty.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.subStatus);
        if (reportModel.errorDetail != null && !reportModel.errorDetail.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.errorDetail);
        }
        if (reportModel.errorMsg != null && !reportModel.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.errorMsg);
        }
        // errorCode is always written, so a successful report that holds 0 still carries the key
        // and is not read back as the decoded default.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.errorCode);
        if (reportModel.creativeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.creativeId);
        }
        if (reportModel.extraData != null && !reportModel.extraData.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.extraData);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.detailJson);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.detailArray);
        if (reportModel.downloadDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.downloadDuration);
        }
        // pageType is always written; the three app status ints after it are skipped at 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.pageType);
        if (reportModel.appStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.appStatus);
        }
        if (reportModel.downloadProgress != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.downloadProgress);
        }
        if (reportModel.installStatus != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.installStatus);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.listArray);
        // Only true is written; false is omitted because readReport's optBoolean returns false for
        // a missing key, so both values round-trip.
        if (reportModel.isFinished) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.isFinished);
        }
        if (reportModel.finishReason != null && !reportModel.finishReason.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.finishReason);
        }
        // finishType is the last unconditional int write, matching the reader's last
        // decoded-default field.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.finishType);
        if (reportModel.clickTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.clickTime);
        }
        if (reportModel.clickDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.clickDuration);
        }
        if (reportModel.clickType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.clickType);
        }
        if (reportModel.clickArea != null && !reportModel.clickArea.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.clickArea);
        }
        // startTime, endTime, loadTime and renderTime are each checked on their own, so a 0 start
        // with a non-zero end writes only the end.
        if (reportModel.startTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.startTime);
        }
        if (reportModel.endTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.endTime);
        }
        if (reportModel.loadTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.loadTime);
        }
        if (reportModel.renderTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.renderTime);
        }
        if (reportModel.sourceName != null && !reportModel.sourceName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sourceName);
        }
        if (reportModel.reportSource != null && !reportModel.reportSource.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.reportSource);
        }
        if (reportModel.reportTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.reportTime);
        }
        if (reportModel.receiveTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.receiveTime);
        }
        if (reportModel.rank != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.rank);
        }
        // tagList and topList are written without a null check while offsetTime between them is
        // skipped at 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.tagList);
        if (reportModel.offsetTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.offsetTime);
        }
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.topList);
        // The location, network, carrier and device strings follow the non-null, non-empty rule
        // one at a time, so any mix of them may be present.
        if (reportModel.cityName != null && !reportModel.cityName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.cityName);
        }
        if (reportModel.provinceName != null && !reportModel.provinceName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.provinceName);
        }
        if (reportModel.networkType != null && !reportModel.networkType.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.networkType);
        }
        if (reportModel.carrier != null && !reportModel.carrier.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.carrier);
        }
        if (reportModel.deviceModel != null && !reportModel.deviceModel.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.deviceModel);
        }
        // screenWidth, batteryLevel, ipType and sdkType are omitted at 0, so a real reading of 0
        // reads back as 0 without a key.
        if (reportModel.screenWidth != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.screenWidth);
        }
        if (reportModel.osVersion != null && !reportModel.osVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.osVersion);
        }
        if (reportModel.appVersionName != null && !reportModel.appVersionName.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.appVersionName);
        }
        if (reportModel.trace != null && !reportModel.trace.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.trace);
        }
        if (reportModel.batteryLevel != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.batteryLevel);
        }
        if (reportModel.ipType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.ipType);
        }
        if (reportModel.sdkVersion != null && !reportModel.sdkVersion.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sdkVersion);
        }
        if (reportModel.sdkBuild != null && !reportModel.sdkBuild.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sdkBuild);
        }
        if (reportModel.appId != null && !reportModel.appId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.appId);
        }
        // The remaining numbers and ids keep the same omission rules, so the output holds only
        // keys with non-default values apart from the always-written fields and containers.
        if (reportModel.sdkType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sdkType);
        }
        if (reportModel.sessionStartTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sessionStartTime);
        }
        if (reportModel.sessionEndTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sessionEndTime);
        }
        if (reportModel.sessionDuration != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.sessionDuration);
        }
        if (reportModel.requestId != null && !reportModel.requestId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.requestId);
        }
        if (reportModel.bizId != null && !reportModel.bizId.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportModel.bizId);
        }
        // Returns the same instance that was passed in when it was non-null, so callers may ignore
        // the return value in that case.
        return jSONObject;
    }
}
