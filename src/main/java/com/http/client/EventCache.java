/*
 * Keeps two in-memory JSON logs behind a singleton: eventLog for events, and pendingLog, which
 * LogEntryTask fills. addEvent queues work on the shared IO executor. That work appends a
 * timestamped record, up to 100 records. Once SyncConfigStore.loadComplete is true, each append
 * also writes the whole log to store record 23. mergeLimited joins two arrays up to a size limit.
 */
package com.http.client;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EventCache {
    /**
     * Written only from tasks run on the IO executor.
     */
    public JSONArray eventLog = new JSONArray();
    public JSONArray pendingLog = new JSONArray();

    public static final class Holder {
        public static final EventCache INSTANCE = new EventCache();
    }

    /**
     * A rejected or failing execute is logged, not thrown, so the task is dropped.
     */
    public final void runAsync(Runnable task) {
        try {
            TaskExecutors.Holder.INSTANCE.ioExecutor.execute(task);
        } catch (Throwable err) {
            DebugLog.logException(err);
        }
    }

    /**
     * Copies a, then b, and stops as soon as max elements are taken. For example, a with 3 items,
     * b with 4 and max 5 gives a[0..2] then b[0..1]. A max of 0 or less returns an empty array.
     */
    public final JSONArray mergeLimited(JSONArray a, JSONArray b, int max) throws JSONException {
        JSONArray merged = new JSONArray();
        for (int i = 0; i < a.length(); i++) {
            if (merged.length() >= max) {
                return merged;
            }
            merged.put(a.get(i));
        }
        for (int i = 0; i < b.length(); i++) {
            if (merged.length() >= max) {
                return merged;
            }
            merged.put(b.get(i));
        }
        return merged;
    }

    public void addEvent(final String eid, final String params1, final String appIdStr) {
        try {
            runAsync(new Runnable() {
                @Override
                public void run() {
                    try {
                        // At 100 entries new events are dropped with only a log line. Nothing in
                        // this class removes entries.
                        if (eventLog.length() >= 100) {
                            DebugLog.logInfo(StringCipher.Decoder.decode("", "") + eventLog.length());
                            return;
                        }
                        // The time is taken when the task runs, not when addEvent was called.
                        long now = System.currentTimeMillis();
                        JSONObject json = new JSONObject();
                        json.put(StringCipher.Decoder.decode("", ""), now);
                        json.put(StringCipher.Decoder.decode("", ""), eid);
                        json.put(StringCipher.Decoder.decode("", ""), params1);
                        json.put(StringCipher.Decoder.decode("", ""), appIdStr);
                        eventLog.put(json);
                        DebugLog.logInfo(StringCipher.Decoder.decode("", "") + json.toString());
                        // Before loading completes, events only build up in memory. The first
                        // append after that persists them all, because the full array is written
                        // every time.
                        if (SyncConfigStore.loadComplete) {
                            DebugLog.logInfo(StringCipher.Decoder.decode("", "") + eventLog.toString());
                            SdkHolder sdk = SdkHolder.Holder.INSTANCE;
                            final String sPs_0 = eventLog.toString();
                            // The whole serialized log is passed on each call, not just the new
                            // event.
                            sdk.store.storeRecord(23, sPs_0, true);
                        }
                    } catch (Throwable e) {
                        DebugLog.logException(e);
                    }
                }
            });
        } catch (Throwable e) {
            DebugLog.logException(e);
        }
    }
}
