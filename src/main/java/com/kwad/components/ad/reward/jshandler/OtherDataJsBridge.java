/*
 * Pushes an OtherDataModel to the script side through the inherited push, under the channel name
 * that getKey returns.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.PushDataHandler;
import com.kwad.components.core.webview.tachikoma.model.OtherDataModel;

import decoder.StringDecoder;

public final class OtherDataJsBridge extends PushDataHandler {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    /**
     * Forwards the model unchanged to the superclass push.
     */
    public final void sendData(OtherDataModel data) {
        super.push(data);
    }
}
