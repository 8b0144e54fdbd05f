/*
 * Reads one integer from a script call's JSON parameters and hands it to a Listener2. Parsing runs
 * synchronously on the calling thread, and nothing is sent back through the callback.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

import decoder.StringDecoder;

/**
 * 从 js 参数中读取一个整数值并回调给监听者, 解析失败时回调 0.
 */
public final class IntParamJsHandler implements BridgeHandler {
    private Listener2 listener;

    public IntParamJsHandler(Listener2 listener) {
        this.listener = listener;
    }

    public interface Listener2 {
        void onValue(int value);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void handleJsCall(String params, @NonNull JsCallback callback) {
        // After onDestroy clears the listener, calls are ignored without parsing.
        if (null != listener) {
            int value = 0;
            try {
                JSONObject json = new JSONObject(params);
                // optInt gives 0 when the key is missing or not numeric, the same value used after
                // a parse failure, so the listener cannot tell these cases apart.
                value = json.optInt(StringDecoder.decode("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached on both success and JSONException, so each call with a listener produces
            // exactly one onValue.
            listener.onValue(value);
        }
    }

    @Override
    public final void onDestroy() {
        listener = null;
    }
}
