/*
 * Turns any script call on its key into a call to the Listener2 set through setListener.
 * Parameters are ignored, and nothing is sent back through the callback.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import decoder.StringDecoder;

public final class TriggerJsHandler implements BridgeHandler {
    private Listener2 listener;

    public interface Listener2 {
        void onTriggered();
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
        // Calls that arrive before setListener or after onDestroy are dropped silently.
        if (null != listener) {
            listener.onTriggered();
        }
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
