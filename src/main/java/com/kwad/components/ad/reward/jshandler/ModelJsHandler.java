/*
 * Parses a script call's JSON into a TachikomaFlags and passes it to the listener set through
 * setListener. Calls that arrive before a listener is set or after onDestroy are dropped without
 * parsing, and nothing is returned through the callback.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlags;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

public final class ModelJsHandler implements BridgeHandler {
    private Listener2 listener;

    public interface Listener2 {
        void onModel(TachikomaFlags model);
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
        if (null != listener) {
            TachikomaFlags data = new TachikomaFlags();
            try {
                data.parseJson(new JSONObject(params));
                // Reached only after parseJson returns; a malformed payload throws before this
                // line, so the listener gets no model at all rather than a default one.
                listener.onModel(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the listener so later calls become no-ops.
        listener = null;
    }
}
