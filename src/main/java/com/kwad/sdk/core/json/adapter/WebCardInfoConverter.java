/*
 * Converts a WebCardInfo to and from a JSONObject: flags, counts, a nested WebCardConfig and a
 * page URL. The JsonParser2 methods cast the model and delegate to static helpers, with every key
 * from StringDecoder.decode. Most fields follow the usual pattern of reading 0, false or empty
 * when missing and skipping those values when writing. cardType, autoPlay, creativeId and adStyle
 * take defaults built from decoded strings when read and are always written, which keeps values
 * equal to 0 or false from being replaced by those defaults on a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonParser2;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.model.WebCardConfig;
import com.kwad.sdk.core.webview.handler.model.WebCardInfo;
import com.kwad.sdk.utils.JsonUtils;
import text.StringDecoder;

import org.json.JSONObject;

public final class WebCardInfoConverter implements JsonParser2 {
    private static void parseWebCardInfo(WebCardInfo webCardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // enabled, closable and muted read false when missing.
        webCardInfo.enabled = json.optBoolean(StringDecoder.decode("", ""));
        webCardInfo.interval = json.optInt(StringDecoder.decode("", ""));
        webCardInfo.count = json.optInt(StringDecoder.decode("", ""));
        // When the key is missing or unusable, cardType takes a default built by parsing a decoded
        // string with the Integer constructor rather than 0.
        webCardInfo.cardType = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        // config is replaced by a new WebCardConfig on each non-null parse, and that object parses
        // the nested JSON itself.
        webCardInfo.config = new WebCardConfig();
        webCardInfo.config.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        // The Boolean(String) constructor gives true only for the text true in any case, so
        // autoPlay's default follows that decoded text. creativeId and adStyle take defaults the
        // same way through Long and Integer.
        webCardInfo.autoPlay = json.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
        webCardInfo.creativeId = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        webCardInfo.pageUrl = json.optString(StringDecoder.decode("", ""));
        // a JSON null comes back from optString as the text "null"
        if (JSONObject.NULL.toString().equals(webCardInfo.pageUrl)) {
            webCardInfo.pageUrl = "";
        }
        webCardInfo.position = json.optInt(StringDecoder.decode("", ""));
        webCardInfo.adStyle = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        webCardInfo.closable = json.optBoolean(StringDecoder.decode("", ""));
        webCardInfo.muted = json.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject buildWebCardInfoJson(WebCardInfo webCardInfo, JSONObject json) {
        // Entries go into the caller's object when one is given, so that object is changed and
        // returned.
        JSONObject result = json == null ? new JSONObject() : json;
        boolean enabled = webCardInfo.enabled;
        // Booleans are written only when true. A missing key reads back as false, so false also
        // round-trips.
        if (enabled) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), enabled);
        }
        int interval = webCardInfo.interval;
        if (interval != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), interval);
        }
        int count = webCardInfo.count;
        if (count != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), count);
        }
        // These four are written with no check. As a result, a value such as cardType 0 reads back
        // as 0 rather than as the parse default.
        JsonUtils.putValue(result, StringDecoder.decode("", ""), webCardInfo.cardType);
        JsonUtils.putJsonModel(result, StringDecoder.decode("", ""), webCardInfo.config);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), webCardInfo.autoPlay);
        JsonUtils.putValue(result, StringDecoder.decode("", ""), webCardInfo.creativeId);
        String pageUrl = webCardInfo.pageUrl;
        if (pageUrl != null && !pageUrl.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), webCardInfo.pageUrl);
        }
        int position = webCardInfo.position;
        if (position != 0) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), position);
        }
        // adStyle is likewise written with no check, since reading it falls back to a decoded
        // default rather than 0.
        JsonUtils.putValue(result, StringDecoder.decode("", ""), webCardInfo.adStyle);
        boolean closable = webCardInfo.closable;
        if (closable) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), closable);
        }
        boolean muted = webCardInfo.muted;
        if (muted) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), muted);
        }
        return result;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseWebCardInfo((WebCardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildWebCardInfoJson((WebCardInfo) model, json);
    }
}
