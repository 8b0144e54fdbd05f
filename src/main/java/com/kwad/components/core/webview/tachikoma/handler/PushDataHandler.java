package com.kwad.components.core.webview.tachikoma.handler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

// A bridge handler that pushes native data to the page: the page's call registers its callback,
// and each push answers it.
public abstract class PushDataHandler implements BridgeHandler {
    private JsCallback callback;

    @Override
    public void handleJsCall(String params, @NonNull JsCallback callback) {
        this.callback = callback;
    }

    public void push(JsonModel data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
