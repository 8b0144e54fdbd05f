/*
 * Converts VideoPlayerStatus, a player type and a player behavior, between a JsonParser2 model and
 * JSON. Unlike the type, the behavior has its own fallback on read and is written unconditionally.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayerStatusJsonConverter implements JsonParser2 {
    @Override // com.kwad.sdk.core.JsonParser2
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readVideoPlayerStatusFromJson((VideoPlayerStatus) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonParser2
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeVideoPlayerStatusToJson((VideoPlayerStatus) jsonModel, json);
    }

    private static void readVideoPlayerStatusFromJson(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = json.optInt(JsonKeyTable.Decoder.decode("", ""));
        // A missing behavior key takes a fallback parsed with new Integer from a decoded string on
        // each call; a non-numeric string there would throw NumberFormatException.
        videoPlayerStatus.mVideoPlayerBehavior = json.optInt(JsonKeyTable.Decoder.decode("", ""), new Integer(JsonKeyTable.Decoder.decode("", "")).intValue());
    }

    private static JSONObject writeVideoPlayerStatusToJson(VideoPlayerStatus videoPlayerStatus, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayerStatus.mVideoPlayerType);
        }
        // Written even when zero, so the reader gets the stored value back instead of the fallback
        // above.
        JsonUtils.putValue(json, JsonKeyTable.Decoder.decode("", ""), videoPlayerStatus.mVideoPlayerBehavior);
        return json;
    }
}
