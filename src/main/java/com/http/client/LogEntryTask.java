/*
 * Adds one code and message entry to the owner's pendingLog, up to 10 entries. Once
 * SyncConfigStore.loadComplete is true, it writes the whole serialized list to store record 321.
 * Any error is only logged.
 */
package com.http.client;

import org.json.JSONObject;

public class LogEntryTask implements Runnable {
    public final EventCache owner;
    public final int code;
    public final String message;

    public LogEntryTask(EventCache owner, int code, String message) {
        this.owner = owner;
        this.code = code;
        this.message = message;
    }

    @Override
    public void run() {
        try {
            // At 10 entries the new entry is dropped and only the current length is logged.
            if (owner.pendingLog.length() >= 10) {
                DebugLog.logInfo(StringCipher.Decoder.decode("", "") + owner.pendingLog.length());
                return;
            }
            JSONObject entry = new JSONObject();
            entry.put(StringCipher.Decoder.decode("", ""), code);
            entry.put(StringCipher.Decoder.decode("", ""), message);
            owner.pendingLog.put(entry);
            DebugLog.logInfo(StringCipher.Decoder.decode("", "") + entry);
            // Entries added before loading completes are persisted together by the first task that
            // runs afterwards.
            if (SyncConfigStore.loadComplete) {
                DebugLog.logInfo(StringCipher.Decoder.decode("", "") + owner.pendingLog.toString());
                SdkHolder sdk = SdkHolder.Holder.INSTANCE;
                final String sPs_0 = owner.pendingLog.toString();
                sdk.store.storeRecord(321, sPs_0, true);
            }
        } catch (Throwable e) {
            DebugLog.logException(e);
        }
    }
}
