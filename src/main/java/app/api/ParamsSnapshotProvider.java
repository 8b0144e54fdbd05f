/*
 * Builds a HistoryEntry from a clone of the wrapped PageEvent. It takes a nested JSON object from
 * the clone's params, or a new one if that is absent. It adds the clone's sessionId to that object
 * and uses it as the entry's params.
 */
package app.api;

import org.json.JSONObject;

import codec.StringCipher;
import log.LoggerFactory;

public final class ParamsSnapshotProvider implements TabManager.TabSupplier {

    public final PageEvent config;

    public ParamsSnapshotProvider(PageEvent pageEvent) {
        this.config = pageEvent;
    }

    @Override
    public BaseEvent createEvent() {
        PageEvent pageClone = (PageEvent) config.clone();
        JSONObject parentParams = pageClone.getParams().optJSONObject(StringCipher.decode("", ""));
        // When the nested object is missing, a fresh one is used so the session id is still
        // carried.
        if (parentParams == null) {
            parentParams = new JSONObject();
        }
        try {
            parentParams.put(StringCipher.decode("", ""), pageClone.sessionId);
        } catch (Throwable e) {
            LoggerFactory.getLogger().error(StringCipher.decode("", ""), e, new Object[0]);
        }
        BaseEvent trackedEvent = new HistoryEntry(StringCipher.decode("", ""));
        trackedEvent.setTimestamp(0);
        trackedEvent.params = parentParams;

        return trackedEvent;
    }
}
