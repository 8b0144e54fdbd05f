/*
 * Pushes a CallDataModel to the script side through the inherited PushDataHandler push, under the
 * channel name that getKey returns.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.PushDataHandler;
import com.kwad.components.core.webview.tachikoma.model.CallDataModel;

import decoder.StringDecoder;

public final class DataCallJsBridge extends PushDataHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    /**
     * Forwards the model unchanged; this class does no shaping of its own.
     */
    public final void sendData(CallDataModel data) {
        super.push(data);
    }

}
