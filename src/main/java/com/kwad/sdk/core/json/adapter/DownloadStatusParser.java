/*
 * Maps DownloadStatus2's two integer fields, status and progress, to and from a JSONObject through
 * JsonParser2. Both interface methods cast the model, so any other type throws ClassCastException.
 * Reading gives 0 for a missing key, and writing leaves out zeros, so a round trip keeps the
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;

import com.kwad.sdk.core.JsonModel;
import com.kwad.components.core.webview.bridge.download.DownloadStatus2;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Reads and writes {@link DownloadStatus2} as JSON; zero values are left out on write.
 */
public final class DownloadStatusParser implements JsonParser2 {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        readStatus((DownloadStatus2) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeStatus((DownloadStatus2) object, json);
    }

    /**
     * A null json leaves status and progress unchanged. Otherwise optInt sets each one, using 0
     * when the key is missing or not numeric.
     */
    private static void readStatus(DownloadStatus2 object, JSONObject json) {
        if (json == null) {
            return;
        }
        object.status = json.optInt(StringDecoder.decode("", ""));
        object.progress = json.optInt(StringDecoder.decode("", ""));
    }

    /**
     * A zero status or progress is not written, so a reader cannot tell an explicit 0 from an
     * absent key. A null json is replaced by a new object that is then returned.
     */
    private static JSONObject writeStatus(DownloadStatus2 object, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (0 != object.status) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.status);
        }
        if (0 != object.progress) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), object.progress);
        }
        return json;
    }
}
