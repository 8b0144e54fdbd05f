/*
 * Pushes a success flag to the script side as a StatusParams object, under the channel name that
 * getKey returns.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.PushDataHandler;
import com.kwad.sdk.core.response.json.IpInfoBase;

import decoder.StringDecoder;

public final class StatusJsBridge extends PushDataHandler {

    @KsJson
    public static class StatusParams extends IpInfoBase {
        public int status;
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendStatus(boolean success) {
        StatusParams params = new StatusParams();
        // Encoded as an int: true becomes 1 and false becomes 0.
        params.status = success ? 1 : 0;
        super.push(params);
    }
}
