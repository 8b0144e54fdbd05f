/*
 * Answers every script call with the fixed integer given at construction, wrapped in an
 * IntValueModel and returned through the callback's onSuccess. The call parameters are ignored.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.IntValueModel;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import decoder.StringDecoder;

public final class IntValueJsHandler implements BridgeHandler {
    private int value;

    public IntValueJsHandler(int value) {
        this.value = value;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        // A new model is built on each call, so earlier results handed out are not reused.
        IntValueModel data = new IntValueModel();
        data.value = value;
        callback.onSuccess(data);
    }

    @Override
    public final void onDestroy() {
    }
}
