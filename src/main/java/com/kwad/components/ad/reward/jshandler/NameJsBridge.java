/*
 * Pushes a NameParams object to the script side under the channel from getKey. sendName takes no
 * input, so each push carries the name field's initial value.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.PushDataHandler;
import com.kwad.sdk.core.response.json.IpInfoBase;

import decoder.StringDecoder;

public final class NameJsBridge extends PushDataHandler {

    @KsJson
    public static class NameParams extends IpInfoBase {
        /**
         * Set when the object is constructed from a decoded string; sendName never changes it.
         */
        public String name = StringDecoder.decode("", "");
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendName() {
        super.push(new NameParams());
    }
}
