/*
 * Reads and writes the fields of a SceneImpl against a JSONObject for the JsonParser2 interface,
 * with parseJson and toJson casting the JsonModel to SceneImpl and handing off to readFromJson and
 * writeToJson. Reading fills numeric and string fields with org.json defaults and builds fresh
 * nested models that parse their own sub-objects. Writing skips fields that hold a default, so
 * reading the output back restores the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SceneJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((SceneImpl) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((SceneImpl) jsonModel, jSONObject);
    }

    private static void readFromJson(SceneImpl sceneImpl, JSONObject jSONObject) {
        // A null source returns early and leaves every field, nested models included, as it was.
        if (jSONObject == null) {
            return;
        }
        // Each read replaces a nested model with a new instance instead of updating the old one;
        // optJSONObject gives null when the key is missing or holds a non-object, and that null is
        // passed on to the nested parseJson.
        sceneImpl.urlPackage = new URLPackage();
        sceneImpl.urlPackage.parseJson(jSONObject.optJSONObject(Strings.Decoder.decode("", "")));
        // optLong and optInt return 0 for a missing or non-numeric key, so absent numbers reset
        // their fields to 0.
        sceneImpl.posId = jSONObject.optLong(Strings.Decoder.decode("", ""));
        sceneImpl.entryScene = jSONObject.optLong(Strings.Decoder.decode("", ""));
        sceneImpl.adNum = jSONObject.optInt(Strings.Decoder.decode("", ""));
        sceneImpl.action = jSONObject.optInt(Strings.Decoder.decode("", ""));
        sceneImpl.width = jSONObject.optInt(Strings.Decoder.decode("", ""));
        sceneImpl.height = jSONObject.optInt(Strings.Decoder.decode("", ""));
        sceneImpl.adStyle = jSONObject.optInt(Strings.Decoder.decode("", ""));
        sceneImpl.screenOrientation = jSONObject.optInt(Strings.Decoder.decode("", ""));
        sceneImpl.mKsAdLabel = new AdLabelImpl();
        sceneImpl.mKsAdLabel.parseJson(jSONObject.optJSONObject(Strings.Decoder.decode("", "")));
        sceneImpl.splashExtraData = new SplashExtraDataImpl();
        sceneImpl.splashExtraData.parseJson(jSONObject.optJSONObject(Strings.Decoder.decode("", "")));
        sceneImpl.nativeAdExtraData = new NativeAdExtraDataImpl();
        sceneImpl.nativeAdExtraData.parseJson(jSONObject.optJSONObject(Strings.Decoder.decode("", "")));
        // A missing key already gives the empty string; if optString yields the text of
        // JSONObject.NULL, as it can for a JSON null, the field is also set to empty, and the same
        // holds for the string fields below.
        sceneImpl.promoteId = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.promoteId)) {
            sceneImpl.promoteId = "";
        }
        sceneImpl.comment = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.comment)) {
            sceneImpl.comment = "";
        }
        sceneImpl.userCommRateBuying = jSONObject.optLong(Strings.Decoder.decode("", ""));
        sceneImpl.userCommRateSharing = jSONObject.optLong(Strings.Decoder.decode("", ""));
        sceneImpl.backUrl = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.backUrl)) {
            sceneImpl.backUrl = "";
        }
        sceneImpl.bidResponse = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponse)) {
            sceneImpl.bidResponse = "";
        }
        sceneImpl.bidResponseV2 = jSONObject.optString(Strings.Decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(sceneImpl.bidResponseV2)) {
            sceneImpl.bidResponseV2 = "";
        }
    }

    private static JSONObject writeToJson(SceneImpl sceneImpl, JSONObject jSONObject) {
        // Without a target object a new one is made; otherwise entries are added to the caller's
        // object, which is also the returned value.
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Nested models go to JsonUtils.putModel with no check here, unlike the scalar fields
        // below.
        JsonUtils.putModel(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.urlPackage);
        // Zero numbers are skipped because the reader maps an absent key back to 0: posId 0 writes
        // nothing and reads back as 0, while posId 5 is written and reads back as 5.
        if (sceneImpl.posId != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.posId);
        }
        if (sceneImpl.entryScene != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.entryScene);
        }
        if (sceneImpl.adNum != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.adNum);
        }
        if (sceneImpl.action != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.action);
        }
        if (sceneImpl.width != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.width);
        }
        if (sceneImpl.height != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.height);
        }
        if (sceneImpl.adStyle != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.adStyle);
        }
        if (sceneImpl.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.screenOrientation);
        }
        JsonUtils.putModel(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.mKsAdLabel);
        JsonUtils.putModel(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.splashExtraData);
        JsonUtils.putModel(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.nativeAdExtraData);
        // Null and empty strings are both skipped, so a null field comes back from readFromJson as
        // the empty string rather than null.
        if (sceneImpl.promoteId != null && !sceneImpl.promoteId.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.promoteId);
        }
        if (sceneImpl.comment != null && !sceneImpl.comment.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.comment);
        }
        if (sceneImpl.userCommRateBuying != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.userCommRateBuying);
        }
        if (sceneImpl.userCommRateSharing != 0) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.userCommRateSharing);
        }
        if (sceneImpl.backUrl != null && !sceneImpl.backUrl.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.backUrl);
        }
        if (sceneImpl.bidResponse != null && !sceneImpl.bidResponse.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.bidResponse);
        }
        if (sceneImpl.bidResponseV2 != null && !sceneImpl.bidResponseV2.equals("")) {
            JsonUtils.putValue(jSONObject, Strings.Decoder.decode("", ""), sceneImpl.bidResponseV2);
        }
        return jSONObject;
    }
}
