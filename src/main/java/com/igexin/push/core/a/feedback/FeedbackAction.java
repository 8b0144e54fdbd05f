/*
 * Turns a server feedback reply into two notifications carrying the same task id, message id,
 * action id and timestamp from the JSON. The first is an in-process message through
 * MessageDispatcher, sent only when the reply's app id equals PushGlobals.appId. The second is a
 * broadcast limited to PushGlobals.broadcastPermission.
 */
package com.igexin.push.core.a.feedback;

import android.content.Intent;
import android.os.Bundle;

import com.igexin.log.LogUtil;
import com.igexin.push.core.MessageDispatcher;
import com.igexin.push.core.PushGlobals;
import com.igexin.sdk.message.FeedbackCmdMessage;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class FeedbackAction extends BaseAction {
    @Override
    public final boolean handle(Object source, JSONObject data) {
        try {
            // Replies without the checked key, or with another value, are ignored but still
            // reported as handled.
            if (!data.has(StringDecoder.decode("", "")) || !data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                return true;
            }

            String appId = data.getString(StringDecoder.decode("", ""));
            String taskId = data.getString(StringDecoder.decode("", ""));
            String messageId = data.getString(StringDecoder.decode("", ""));
            String actionId = data.getString(StringDecoder.decode("", ""));
            // getString and getLong throw on a missing key, which aborts before either
            // notification is sent.
            long timestamp = data.getLong(StringDecoder.decode("", ""));
            LogUtil.writeFileLog(StringDecoder.decode("", "") + appId + StringDecoder.decode("", "") + taskId + StringDecoder.decode("", "") + messageId, new Object[0]);
            MessageDispatcher dispatcher = MessageDispatcher.getInstance();
            String localAppId = PushGlobals.appId;
            // A null local appId skips only the in-process message; the broadcast below still goes
            // out.
            if (localAppId != null && localAppId.equals(appId)) {
                Bundle messageBundle = new Bundle();
                messageBundle.putInt(StringDecoder.decode("", ""), 10010);
                // The message object reuses 10006, the same value the broadcast bundle stores
                // under its first key.
                messageBundle.putSerializable(StringDecoder.decode("", ""), new FeedbackCmdMessage(taskId, messageId, actionId, timestamp, 10006));
                dispatcher.sendMessage(messageBundle);
            }

            Intent intent = MessageDispatcher.createIntent();
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode("", ""), 10006);
            bundle.putString(StringDecoder.decode("", ""), appId);
            bundle.putString(StringDecoder.decode("", ""), taskId);
            bundle.putString(StringDecoder.decode("", ""), messageId);
            bundle.putString(StringDecoder.decode("", ""), actionId);
            bundle.putLong(StringDecoder.decode("", ""), timestamp);
            intent.putExtras(bundle);
            PushGlobals.context.sendBroadcast(intent, PushGlobals.broadcastPermission);
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return true;
        }

        return true;
    }
}
