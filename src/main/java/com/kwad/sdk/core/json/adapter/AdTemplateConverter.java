/*
 * Converts an AdTemplate to and from a JSONObject for the JsonParser2 interface. parseJson and
 * toJson cast the model and hand it to two static helpers, which read and write the same fields in
 * the same order. Reading overwrites every field from the object using the org.json opt* defaults,
 * and builds a fresh instance of each nested model that then parses its own sub-object. Writing
 * skips most fields that are still 0, false or an empty string, because the reader restores those
 * values from a missing key on its own. Every JSON key is obtained from StringDecoder.decode at
 * each call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.base.IpInfoBase;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTemplateConverter implements JsonParser2 {

    /**
     * Fills the template in place. A null json returns at once and leaves every field as it was.
     * Otherwise every listed field is overwritten: a missing key gives 0, false or "", and each
     * nested model is still replaced by a new instance.
     */
    private static void parseTemplate(AdTemplate template, JSONObject json) {
        if (json == null) {
            return;
        }
        // org.json's optString turns a JSON null into the text "null", which is what
        // JSONObject.NULL.toString() returns. The check maps that text back to "", the same value
        // a missing key gives, so a real string value "null" becomes "" too. The same mapping is
        // repeated below for each string field.
        template.mOriginJString = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.mOriginJString)) {
            template.mOriginJString = "";
        }
        template.posId = json.optLong(StringDecoder.decode("", ""));
        template.adStyle = json.optInt(StringDecoder.decode("", ""));
        template.type = json.optInt(StringDecoder.decode("", ""));
        template.contentType = json.optInt(StringDecoder.decode("", ""));
        // The list is replaced on every parse. It therefore ends up empty rather than null when
        // the array key is absent, and entries from an earlier parse never build up.
        template.adInfoList = new ArrayList();
        JSONArray adInfoArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (adInfoArray != null) {
            // Each slot becomes a new AdInfo, added in array order. A slot that is not a JSON
            // object makes optJSONObject return null, and that null is passed to parseJson
            // unchanged.
            for (int i = 0; i < adInfoArray.length(); i++) {
                IpInfoBase adInfo = new AdInfo();
                adInfo.parseJson(adInfoArray.optJSONObject(i));
                ((List) template.adInfoList).add(adInfo);
            }
        }
        template.impAdExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.impAdExtra)) {
            template.impAdExtra = "";
        }
        template.llsid = json.optLong(StringDecoder.decode("", ""));
        template.mIsFromContent = json.optBoolean(StringDecoder.decode("", ""));
        template.extra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.extra)) {
            template.extra = "";
        }

        template.mUniqueId = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.mUniqueId)) {
            template.mUniqueId = "";
        }

        template.mBidEcpm = json.optLong(StringDecoder.decode("", ""));
        // The nested model is created before it parses, so the field is set even when the
        // sub-object is missing. In that case optJSONObject returns null and that null is what
        // parseJson receives.
        template.mAdScene = new SceneImpl();
        template.mAdScene.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        template.realShowType = json.optInt(StringDecoder.decode("", ""));
        template.mInitVoiceStatus = json.optInt(StringDecoder.decode("", ""));
        template.mMediaPlayerType = json.optInt(StringDecoder.decode("", ""));
        template.mVideoPlayerStatus = new VideoPlayerStatus();
        template.mVideoPlayerStatus.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // Unlike most numeric fields, a missing key here falls back to a number parsed from
        // decoded text rather than to 0. new Long(String) accepts only decimal text and throws
        // NumberFormatException on anything else; the next field follows the same pattern.
        template.mOutClickTimeParam = json.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
        template.mVisibleTimeParam = json.optLong(StringDecoder.decode("", ""),
                new Long(StringDecoder.decode("", "")).longValue());
        template.mIsLeftSlipStatus = json.optInt(StringDecoder.decode("", ""));
        template.mPhotoResponseType = json.optInt(StringDecoder.decode("", ""));
        template.mPageInfo = new PageInfo();
        template.mPageInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // new Boolean(String) yields true only for the text "true" in any letter case, and false
        // for everything else. The result is the value used when the key is missing.
        template.mIsForceJumpLandingPage = json.optBoolean(StringDecoder.decode("", ""),
                new Boolean(StringDecoder.decode("", "")).booleanValue());
        template.mIsAudioEnable = json.optBoolean(StringDecoder.decode("", ""));
        template.mRewardVerifyCalled = json.optBoolean(StringDecoder.decode("", ""));
        template.isWebViewDownload = json.optBoolean(StringDecoder.decode("", ""));
        template.watched = json.optBoolean(StringDecoder.decode("", ""));
        template.converted = json.optBoolean(StringDecoder.decode("", ""));
        // Like the flag above, fromCache defaults to a decoded value rather than to false when its
        // key is absent.
        template.fromCache = json.optBoolean(StringDecoder.decode("", ""),
                new Boolean(StringDecoder.decode("", "")).booleanValue());
        template.loadDataTime = json.optLong(StringDecoder.decode("", ""));
        template.showStartTime = json.optLong(StringDecoder.decode("", ""));
        template.notNetworkRequest = json.optBoolean(StringDecoder.decode("", ""));
        template.downloadDuration = json.optLong(StringDecoder.decode("", ""));
        template.adLoadTotalTime = json.optLong(StringDecoder.decode("", ""));
        template.adShowStartTimeStamp = json.optLong(StringDecoder.decode("", ""));
        template.mAdStatusInfo = new AdStatusInfo();
        template.mAdStatusInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        template.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        template.adVideoPreCacheConfig.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        template.isNativeRewardPreview = json.optBoolean(StringDecoder.decode("", ""));
        template.mInstallApkFromSDK = json.optBoolean(StringDecoder.decode("", ""));
        template.mInstallApkFormUser = json.optBoolean(StringDecoder.decode("", ""));
        template.mClickOpenAppStore = json.optBoolean(StringDecoder.decode("", ""));
        template.mDataLoadTraceElement = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.mDataLoadTraceElement)) {
            template.mDataLoadTraceElement = "";
        }
        template.mDataCacheTraceElement = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(template.mDataCacheTraceElement)) {
            template.mDataCacheTraceElement = "";
        }
    }

    /**
     * Writes the template's fields into json and returns that object. A null json is replaced by a
     * new JSONObject; otherwise the keys are added to the caller's object, which is also the
     * object returned.
     */
    private static JSONObject templateToJson(AdTemplate template, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A string is written only when it is non-null and non-empty. The parser reads an absent
        // key as "", so skipping the key loses nothing on a round trip.
        if (template.mOriginJString != null && !template.mOriginJString.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mOriginJString);
        }
        // Zero numbers and false flags are left out for the same reason: a missing key parses back
        // to 0 or false.
        if (template.posId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.posId);
        }
        if (template.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.adStyle);
        }
        if (template.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.type);
        }
        if (template.contentType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.contentType);
        }
        // The ad list is written without a guard, so the key is present even when the list is
        // empty.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), template.adInfoList);
        if (template.impAdExtra != null && !template.impAdExtra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.impAdExtra);
        }
        if (template.llsid != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.llsid);
        }
        if (template.mIsFromContent) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mIsFromContent);
        }
        if (template.extra != null && !template.extra.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.extra);
        }
        if (template.mUniqueId != null && !template.mUniqueId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mUniqueId);
        }
        if (template.mBidEcpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mBidEcpm);
        }
        // Nested models go to putJsonModel unconditionally, whatever their state; this also holds
        // for the player status, page info, status info and pre-cache config below.
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), template.mAdScene);
        if (template.realShowType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.realShowType);
        }
        if (template.mInitVoiceStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mInitVoiceStatus);
        }
        if (template.mMediaPlayerType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mMediaPlayerType);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), template.mVideoPlayerStatus);
        // Both time parameters are written even when 0. On a missing key the parser substitutes
        // its decoded default instead of 0, so leaving out a 0 would read back as that default.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mOutClickTimeParam);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mVisibleTimeParam);
        if (template.mIsLeftSlipStatus != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mIsLeftSlipStatus);
        }
        if (template.mPhotoResponseType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mPhotoResponseType);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), template.mPageInfo);
        // Written unconditionally because its parse default is decoded rather than false. Omitting
        // a false value could otherwise come back as true.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mIsForceJumpLandingPage);
        if (template.mIsAudioEnable) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mIsAudioEnable);
        }
        if (template.mRewardVerifyCalled) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mRewardVerifyCalled);
        }
        if (template.isWebViewDownload) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.isWebViewDownload);
        }
        if (template.watched) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.watched);
        }
        if (template.converted) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.converted);
        }
        // Same reasoning as for the jump flag: fromCache has a decoded default on parse, so it is
        // always written.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), template.fromCache);
        if (template.loadDataTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.loadDataTime);
        }
        if (template.showStartTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.showStartTime);
        }
        if (template.notNetworkRequest) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.notNetworkRequest);
        }
        if (template.downloadDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.downloadDuration);
        }
        if (template.adLoadTotalTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.adLoadTotalTime);
        }
        if (template.adShowStartTimeStamp != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.adShowStartTimeStamp);
        }
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), template.mAdStatusInfo);
        JsonUtils.putJsonModel(json, StringDecoder.decode("", ""), template.adVideoPreCacheConfig);
        if (template.isNativeRewardPreview) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.isNativeRewardPreview);
        }
        if (template.mInstallApkFromSDK) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mInstallApkFromSDK);
        }
        if (template.mInstallApkFormUser) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mInstallApkFormUser);
        }
        if (template.mClickOpenAppStore) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mClickOpenAppStore);
        }
        if (template.mDataLoadTraceElement != null && !template.mDataLoadTraceElement.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mDataLoadTraceElement);
        }
        if (template.mDataCacheTraceElement != null && !template.mDataCacheTraceElement.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), template.mDataCacheTraceElement);
        }
        return json;
    }


    /**
     * The model must be an AdTemplate. Any other JsonModel makes the cast throw
     * ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTemplate((AdTemplate) jsonModel, json);
    }

    /**
     * Same cast rule as parseJson. The returned object is either the caller's json or a new one
     * when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return templateToJson((AdTemplate) jsonModel, json);
    }
}
