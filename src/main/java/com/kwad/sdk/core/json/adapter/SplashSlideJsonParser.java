/*
 * Converts AdMatrixInfo.SplashSlideInfo, which holds two strings (title, subtitle), two ints
 * (style, convertDistance) and a nested DownloadTexts object. The scalar fields follow one rule: a
 * missing key reads as a default, and a default is skipped on write. The nested object is
 * recreated on every read and passed to JsonUtils.putModel on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSlideJsonParser implements com.kwad.sdk.core.JsonParser2 {
    private static void fillSlideFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // title and subtitle are normalized separately, with the text "null" becoming "".
        splashSlideInfo.title = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            splashSlideInfo.title = "";
        }
        splashSlideInfo.subtitle = jSONObject.optString(text.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            splashSlideInfo.subtitle = "";
        }
        // style and convertDistance read as 0 when the key is missing or its value is not numeric.
        splashSlideInfo.style = jSONObject.optInt(text.StringDecoder.decode("", ""));
        splashSlideInfo.convertDistance = jSONObject.optInt(text.StringDecoder.decode("", ""));
        // A new DownloadTexts is created on every parse, even when its key is missing; in that
        // case optJSONObject passes null, and the result depends on DownloadTexts' own parseJson.
        splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashSlideInfo.downloadTexts.parseJson(jSONObject.optJSONObject(text.StringDecoder.decode("", "")));
    }

    private static JSONObject writeSlideFields(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (splashSlideInfo.title != null && !splashSlideInfo.title.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashSlideInfo.title);
        }
        if (splashSlideInfo.subtitle != null && !splashSlideInfo.subtitle.equals("")) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashSlideInfo.subtitle);
        }
        // 0 counts as unset. Example: convertDistance 0 writes no key, while convertDistance -20
        // is written.
        if (splashSlideInfo.style != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashSlideInfo.style);
        }
        if (splashSlideInfo.convertDistance != 0) {
            JsonUtils.putValue(jSONObject, text.StringDecoder.decode("", ""), splashSlideInfo.convertDistance);
        }
        // Unlike the scalar fields, the nested model has no guard here, so whether a null
        // downloadTexts produces a key is left to JsonUtils.putModel.
        JsonUtils.putModel(jSONObject, text.StringDecoder.decode("", ""), splashSlideInfo.downloadTexts);
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillSlideFields((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeSlideFields((AdMatrixInfo.SplashSlideInfo) jsonModel, jSONObject);
    }
}
