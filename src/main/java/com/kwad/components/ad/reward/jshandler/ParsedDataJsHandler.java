/*
 * Parses a script call's JSON into a TkFlagHolder and forwards it to the listener set through
 * setListener. Parsing happens even when no listener is set, and only a successful parse reaches
 * the listener. Nothing is returned through the callback.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TkFlagHolder;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

public final class ParsedDataJsHandler implements BridgeHandler {
    private Listener2 listener;

    public interface Listener2 {
        void onParsed(TkFlagHolder data);
    }

    public final void setListener(Listener2 listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        TkFlagHolder data = new TkFlagHolder();
        try {
            data.parseJson(new JSONObject(params));
            // Checked after parsing, so a missing listener still costs a parse but never leads to
            // a call on null.
            if (null != listener) {
                listener.onParsed(data);
            }
        } catch (JSONException e) {
            // A malformed payload skips the listener entirely; no default holder is delivered.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
