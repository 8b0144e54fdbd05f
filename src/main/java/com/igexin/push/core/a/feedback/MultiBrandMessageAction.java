/*
 * Delivers a message when the type field matches, using the packet's byte[] extra as the payload.
 * When a payload exists and PushAssistant reports support, a preference cache keyed by message id
 * removes duplicates. The first arrival is dispatched and fed back; a repeat only sends one
 * brand-tagged feedback per brand code. Without a payload, or without support, the message is
 * dispatched on every arrival with no duplicate check.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.assist.action.MessageManger;
import com.igexin.assist.sdk.PushAssistant;
import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.log.LogUtil;
import com.igexin.push.core.IntentDispatcher;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.storage.PreferenceJsonCache;
import com.igexin.push.message.PushPacket;
import com.igexin.sdk.main.FeedbackImpl;

import org.json.JSONObject;

import strings.StringDecoder;

public final class MultiBrandMessageAction extends BaseAction {
    private static final String TAG = StringDecoder.decode("", "");

    @Override
    public final boolean handle(Object msg, JSONObject json) {
        try {

            PushPacket packet = (PushPacket) msg;
            if (json.has(StringDecoder.decode("", ""))
                    && json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
            ) {
                // extraData stays null when extra is not a byte[], which sends control to the
                // plain dispatch in the else branch.
                byte[] extraData = null;
                if (packet.extra instanceof byte[]) {
                    try {
                        new String((byte[])packet.extra, StringDecoder.decode("", ""));
                    }
                    catch (Exception e) {
                        LogUtil.writeFileLog(new StringBuilder(TAG).append(e.toString()).toString(), new Object[0]);

                    }

                    // The assignment comes after the try, so a failed string conversion is only
                    // logged and the payload is still kept.
                    extraData = (byte[]) packet.extra;
                }

                String messageId = json.getString(StringDecoder.decode("", ""));
                LogUtil.writeFileLog(StringDecoder.decode("", ""), json);
                if (extraData != null && PushAssistant.getInstance().isSupported()) {
                    PreferenceJsonCache preferenceJsonCache = PreferenceJsonCache.getInstance(PushGlobals.appContext);
                    if (!preferenceJsonCache.hasRecord(messageId)) {
                        // The id is recorded before dispatch, so if dispatch throws, the message
                        // still counts as seen and a repeat skips dispatch.
                        preferenceJsonCache.recordTimestamp(messageId);
                        IntentDispatcher.getInstance().dispatchMessage(json, extraData, true);
                        FeedbackImpl.getInstance().feedbackMultiBrandMessageAction(
                                json, StringDecoder.decode("", ""));
                    } else {
                        // The key combines the message id, a separator and the current brand code.
                        // For example, id 42 under brand B yields 42, separator, B, so each id and
                        // brand pair is fed back once.
                        String brandCodeId = messageId + StringDecoder.decode("", "") + MessageManger.getInstance().getBrandCode();
                        if (!preferenceJsonCache.hasRecord(brandCodeId)) {
                            FeedbackImpl.getInstance().feedbackMultiBrandMessageAction(
                                    json, StringDecoder.decode("", "") + MessageManger.getInstance().getBrandCode());
                            preferenceJsonCache.recordTimestamp(brandCodeId);
                        }
                    }
                } else {
                    // This path records nothing, so repeats of the same message id are dispatched
                    // again.
                    IntentDispatcher.getInstance().dispatchMessage(json, extraData, true);
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(ExceptionFormatter.format(e,
                    new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        }

        return true;
    }
}
