/*
 * Turns any script call on its key into a call to the overridable onTriggered hook. The parameters
 * and the callback are ignored.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import decoder.StringDecoder;

public class PageEventHandler implements BridgeHandler {

    private Listener listener;

    public interface Listener {

    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        onTriggered();
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }

    /**
     * No-op by default; subclasses override it. It runs synchronously inside handleJsCall.
     */
    public void onTriggered() {
    }
}
