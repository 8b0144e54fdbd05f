/*
 * Keeps PlayableHandler listeners in the order they were added and passes each status to all of
 * them.
 */
package com.kwad.components.core.playable;

import com.kwad.components.core.webview.jshandler.PlayableHandler;

import java.util.ArrayList;
import java.util.List;

// The playable ad part of a reward page: tells its listeners each status change.
public class PlayableSource {
    private final List<PlayableHandler.Listener> listeners = new ArrayList<>();

    public void addListener(PlayableHandler.Listener listener) {
        // Duplicates are not checked, so a listener added twice is called twice.
        listeners.add(listener);
    }

    public void removeListener(PlayableHandler.Listener listener) {
        listeners.remove(listener);
    }

    public void notifyStatus(PlayableHandler.PlayableStatus status) {
        // Iterates over a copy, so a listener may add or remove listeners during the call; such
        // changes take effect from the next notify.
        for (PlayableHandler.Listener listener : new ArrayList<>(listeners)) {
            listener.onPlayableStatus(status);
        }
    }
}
