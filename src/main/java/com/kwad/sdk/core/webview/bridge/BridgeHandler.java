package com.kwad.sdk.core.webview.bridge;

import androidx.annotation.NonNull;

// A native handler of one JS bridge call, found by its key.
public interface BridgeHandler {
    @NonNull
    String getKey();

    void handleJsCall(String params, @NonNull JsCallback callback);

    void onDestroy();
}
