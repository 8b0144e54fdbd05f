package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.IpInfoBase;

public class PlayableHandler {

    public interface Listener {
        void onPlayableStatus(PlayableStatus status);
    }

    // A playable ad's status pushed to the page (its fields come with no adapter in this build).
    public static class PlayableStatus extends IpInfoBase {
    }
}
