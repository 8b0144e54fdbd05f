/*
 * Relays JSON and event callbacks to two optional delegates. Each JsonObserver callback (receive,
 * update, complete) goes to the JSON delegate, and each EventObserver callback goes to the event
 * delegate. A null delegate turns the matching calls into no-ops.
 */
package app.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import settings.EventObserver;
import settings.JsonObserver;

public class ForwardingListener implements JsonObserver, EventObserver {
    /**
     * Either delegate may be null, so each forwarding method copies the field into a local and
     * checks it before calling.
     */
    public final EventObserver listener;
    public final JsonObserver jsonListener;

    public ForwardingListener(EventObserver eventObserver, JsonObserver jsonObserver, ForwardingListenerAccess access) {
        this.listener = eventObserver;
        this.jsonListener = jsonObserver;
    }

    @Override
    public void onEvent(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extJson) {
        EventObserver listener = this.listener;
        // With no event delegate the event is dropped without any error.
        if (listener != null) {
            listener.onEvent(category, tag, label, value, extValue, extJson);
        }
    }

    @Override
    public void onReceive(JSONObject json) {
        JsonObserver jsonListener = this.jsonListener;
        if (jsonListener != null) {
            jsonListener.onReceive(json);
        }
    }

    @Override
    public void onUpdate(JSONObject json) {
        JsonObserver jsonListener = this.jsonListener;
        if (jsonListener != null) {
            jsonListener.onUpdate(json);
        }
    }

    @Override
    public void onComplete(JSONObject json) {
        JsonObserver jsonListener = this.jsonListener;
        if (jsonListener != null) {
            jsonListener.onComplete(json);
        }
    }

    @Override
    public void onEventV3(@NonNull String s, @Nullable JSONObject jsonObject) {
        EventObserver listener = this.listener;
        if (listener != null) {
            listener.onEventV3(s, jsonObject);
        }
    }
}
