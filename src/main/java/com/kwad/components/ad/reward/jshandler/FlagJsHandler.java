/*
 * Reads a boolean flag from a script call's JSON parameters and hands it to the overridable
 * onResult hook. Parsing and the hook both run inside a task posted to the UI thread, so onResult
 * is always called there, and the JsCallback is never answered.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.json.IpInfoBase;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.bridge.JsCallback;
import com.kwad.sdk.utils.ExceptionUtils;
import com.kwad.sdk.utils.Task;

import org.json.JSONObject;

import decoder.StringDecoder;

public class FlagJsHandler implements BridgeHandler {

    @KsJson
    public static class FlagParams extends IpInfoBase {
        /**
         * Keeps its default of false unless parseJson sets it from the parameters.
         */
        public boolean enabled;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    // 在主线程解析参数并回调结果, 解析失败时按 false 处理
    @Override
    public final void handleJsCall(final String params, @NonNull JsCallback callback) {
        ExceptionUtils.postOnUiThread(new Task() {
            public final void doTask() {
                boolean result = false;
                // Any exception, such as malformed or missing params, leaves result false, so
                // onResult still fires once per call.
                try {
                    FlagParams data = new FlagParams();
                    data.parseJson(new JSONObject(params));
                    result = data.enabled;
                } catch (Exception ignored) {
                }
                onResult(result);
            }
        });
    }

    /**
     * No-op by default; subclasses override it to receive the flag.
     */
    public void onResult(boolean required) {

    }

    @Override
    public final void onDestroy() {
    }
}
