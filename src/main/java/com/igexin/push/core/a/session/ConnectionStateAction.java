/*
 * Reconciles the session carried by a SessionPacket with the one held in PushGlobals. Each
 * packet's timestamp, body and footer are written to the file log. When the timestamps differ, the
 * connected flag is cleared, and the packet's session is either adopted and saved, or the store is
 * reset to the packet's timestamp; the retry count is then zeroed. In every case the cache writer
 * is then flushed, and its items packet is dispatched under a key built from its session id.
 * Messages that are not SessionPackets are skipped, yet handle returns true for every message.
 */
package com.igexin.push.core.a.session;

import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.core.CacheWriter;
import com.igexin.push.core.ConnectConfig;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.ActionBase;
import com.igexin.push.core.storage.SessionStore;
import com.igexin.push.message.ItemsPacket;
import com.igexin.push.message.SessionPacket;

import strings.StringDecoder;

public final class ConnectionStateAction extends ActionBase {

    private static final String TAG = StringDecoder.decode("", "");

    @Override
    public final void start() {

    }

    @Override
    public final boolean handle(Object msg) {
        if (msg instanceof SessionPacket) {
            SessionPacket sessionPacket = (SessionPacket) msg;
            StringBuilder timestampLog = new StringBuilder(StringDecoder.decode("", ""));
            android.support.v4.media.session.b_2.a(timestampLog, sessionPacket.timestamp, "", "");
            LogUtil.writeFileLog(timestampLog.append(PushGlobals.lastTimestamp).toString(), new Object[0]);
            StringBuilder bodyLog = new StringBuilder(StringDecoder.decode("", ""));
            androidx.appcompat.app.f_2.a(bodyLog, sessionPacket.body, "", "");
            LogUtil.writeFileLog(bodyLog.append(sessionPacket.footer).toString(), new Object[0]);
            // Equal timestamps skip this block and leave the stored session, the connected flag
            // and the retry count as they were.
            if (sessionPacket.timestamp != PushGlobals.lastTimestamp) {
                // connected is cleared on any mismatch, before deciding whether the packet's
                // session can be adopted.
                PushGlobals.connected = false;
                StringBuilder timestampErrorLog = new StringBuilder(StringDecoder.decode("", ""));
                android.support.v4.media.session.b_2.a(timestampErrorLog, PushGlobals.lastTimestamp, "", "");
                LogUtil.error(TAG, timestampErrorLog.append(sessionPacket.timestamp)
                        .append(StringDecoder.decode("", "")).toString());
                StringBuilder timestampFileLog = new StringBuilder(StringDecoder.decode("", ""));
                android.support.v4.media.session.b_2.a(timestampFileLog, PushGlobals.lastTimestamp, "", "");
                LogUtil.writeFileLog(timestampFileLog.append(sessionPacket.timestamp)
                        .append(StringDecoder.decode("", "")).toString(), new Object[0]);
                StringBuilder bodyErrorLog = new StringBuilder(StringDecoder.decode("", ""));
                androidx.appcompat.app.f_2.a(bodyErrorLog, PushGlobals.lastBody, "", "");
                LogUtil.error(TAG, bodyErrorLog.append(sessionPacket.body)
                        .append(StringDecoder.decode("", "")).toString());
                StringBuilder bodyFileLog = new StringBuilder(StringDecoder.decode("", ""));
                androidx.appcompat.app.f_2.a(bodyFileLog, PushGlobals.lastBody, "", "");
                LogUtil.writeFileLog(android.support.v4.media.d.a(bodyFileLog, sessionPacket.body, "", ""),
                        new Object[0]);
                // Both body and footer must be non-empty to adopt the packet's session. If either
                // is empty, the store is reset with the packet's timestamp instead.
                if (!TextUtils.isEmpty(sessionPacket.body) && !TextUtils.isEmpty(sessionPacket.footer)) {
                    SessionStore sessionStore = SessionStore.getInstance();
                    String body = sessionPacket.body;
                    String footer = sessionPacket.footer;
                    // The stored timestamp is overwritten only on this path; the reset path leaves
                    // the update of PushGlobals.lastTimestamp to resetSession.
                    PushGlobals.lastTimestamp = sessionPacket.timestamp;
                    // the footer is only taken over when none is stored yet
                    if (TextUtils.isEmpty(PushGlobals.lastFooter)) {
                        PushGlobals.lastFooter = footer;
                    }
                    // Unlike the footer, the body is always replaced. saveSession runs only after
                    // the timestamp, footer and body globals have been set.
                    PushGlobals.lastBody = body;
                    sessionStore.saveSession();
                } else {
                    SessionStore.getInstance().resetSession(sessionPacket.timestamp);
                }

                // The retry count is zeroed after either branch, so any mismatch restarts the
                // retry counting.
                PushGlobals.retryCount = 0;
            }

            long lastTimestamp = PushGlobals.lastTimestamp;
            String lastBody = PushGlobals.lastBody;
            String lastFooter = PushGlobals.lastFooter;

            // This line logs the globals as they stand after any update, so the file log shows the
            // session actually in effect.
            StringBuilder stateLog = new StringBuilder(StringDecoder.decode("", ""));
            android.support.v4.media.session.b_2.a(stateLog, PushGlobals.lastTimestamp, "", "");
            androidx.appcompat.app.f_2.a(stateLog, PushGlobals.lastBody, "", "");
            LogUtil.writeFileLog(stateLog.append(PushGlobals.lastFooter).toString(), new Object[0]);

            // There is no try block here, so a failure in flush, in getItems, or a null items
            // packet propagates out of handle.
            CacheWriter.flush();
            ItemsPacket itemsPacket = CacheWriter.getItems();
            // The dispatch key is a fixed prefix joined to the items packet's sessionId.
            ConnectConfig.CoreHolder.getInstance().dispatcher.dispatch(
                    StringDecoder.decode("", "") + itemsPacket.sessionId, itemsPacket, true);
        }
        // Returning true here also covers messages that are not SessionPackets.
        return true;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void stop() {

    }
}
