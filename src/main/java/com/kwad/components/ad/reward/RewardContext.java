package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.ArrayList;
import java.util.List;

// The state a reward page shares with its bridge handlers: the ad, and the listeners of the
// page's events (play end, show the reward page).
public class RewardContext {
    public AdTemplate mAdTemplate;
    public com.kwad.components.core.playable.PlayableSource playable;
    private final List<Listener> listeners = new ArrayList<>();

    public interface Listener {
        void onPlayEnd(String pageKey);

        void onShowPage();
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void notifyPlayEnd(String pageKey) {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayEnd(pageKey);
        }
    }

    public void notifyShowPage() {
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onShowPage();
        }
    }
}
