package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

// The answer channel of a JS bridge call.
public interface JsCallback {
    void onSuccess(JsonModel data);
}
