/*
 * Converts a PhotoInfo model to and from JSON. mOriginJString is handled as a plain string field,
 * while baseInfo and videoInfo are nested objects that their own parseJson and JsonUtils.putModel
 * serialize. Both entry points cast the JsonModel to PhotoInfo before delegating.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoInfoJsonParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readPhotoInfo((PhotoInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writePhotoInfo((PhotoInfo) jsonModel, json);
    }

    private static void readPhotoInfo(PhotoInfo photoInfo, JSONObject json) {
        if (json != null) {
            photoInfo.mOriginJString = json.optString(JsonKeyTable.Decoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(photoInfo.mOriginJString)) {
                photoInfo.mOriginJString = "";
            }
            // optJSONObject gives null when the key is missing or not an object. A new BaseInfo is
            // still created and handed that value, so any earlier baseInfo is always replaced.
            JSONObject baseInfoJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            photoInfo.baseInfo = new PhotoInfo.BaseInfo();
            photoInfo.baseInfo.parseJson(baseInfoJson);
            JSONObject videoInfoJson = json.optJSONObject(JsonKeyTable.Decoder.decode("", ""));
            photoInfo.videoInfo = new PhotoInfo.VideoInfo();
            photoInfo.videoInfo.parseJson(videoInfoJson);
        }
    }

    private static JSONObject writePhotoInfo(PhotoInfo photoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty mOriginJString is omitted, which matches the reader's empty-string
        // default.
        if (photoInfo.mOriginJString != null && !photoInfo.mOriginJString.equals("")) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), photoInfo.mOriginJString);
        }
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), photoInfo.baseInfo);
        JsonUtils.putModel(json, JsonKeyTable.Decoder.decode("", ""), photoInfo.videoInfo);
        return json;
    }
}
