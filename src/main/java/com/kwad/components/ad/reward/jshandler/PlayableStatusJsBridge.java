/*
 * Relays playable status changes to the script side. At construction it registers itself as a
 * listener on the RewardContext's PlayableSource, and it pushes each PlayableStatus it receives.
 * onDestroy unregisters it and drops the source.
 */
package com.kwad.components.ad.reward.jshandler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.ad.reward.RewardContext;
import com.kwad.components.core.playable.PlayableSource;
import com.kwad.components.core.webview.jshandler.PlayableHandler;
import com.kwad.components.core.webview.tachikoma.handler.PushDataHandler;

import decoder.StringDecoder;

public final class PlayableStatusJsBridge extends PushDataHandler implements PlayableHandler.Listener {

    @Nullable
    private PlayableSource playable;

    /**
     * rewardPresenter must be non-null; a null playable just means nothing is registered.
     */
    public PlayableStatusJsBridge(RewardContext rewardPresenter) {
        this.playable = rewardPresenter.playable;
        if (this.playable != null) {
            this.playable.addListener(this);
        }
    }

    @Override
    public final void onPlayableStatus(PlayableHandler.PlayableStatus actionBar) {
        // Each status is pushed as received, with no filtering or deduplication.
        super.push(actionBar);
    }

    @Override
    public final void onDestroy() {
        // Superclass cleanup runs first, then the listener is removed. The null check and reset
        // make a second onDestroy harmless.
        super.onDestroy();
        if (null != playable) {
            playable.removeListener(this);
            playable = null;
        }
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }
}
