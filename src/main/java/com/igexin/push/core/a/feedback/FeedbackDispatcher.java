/*
 * Routes push packets to feedback actions by name. handle accepts only a PushPacket whose flag 128
 * is set and whose value is non-null, and parses that value as JSON. It may queue a feedback for
 * the packet's task id, then looks up a BaseAction by the JSON action field and returns that
 * action's result. A packet that is rejected or fails to parse returns false, as does one with no
 * action field or an unknown action name.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.log.LogUtil;
import com.igexin.push.core.receiver.ActionBase;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.message.PushPacket;
import com.igexin.sdk.main.FeedbackImpl;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import strings.StringDecoder;

public final class FeedbackDispatcher extends ActionBase {

    private static final String TAG = StringDecoder.decode("", "");
    /**
     * The map is static, so every instance shares it, and each constructor call replaces it with a
     * fresh map of the ten actions.
     */
    private static Map<String, BaseAction> handlers;

    public FeedbackDispatcher() {
        handlers = new HashMap<>();

        handlers.put(StringDecoder.decode("", ""), new UrlConfigAction());
        handlers.put(StringDecoder.decode("", ""), new ClientInfoAction());
        handlers.put(StringDecoder.decode("", ""), new MultiBrandMessageAction());
        handlers.put(StringDecoder.decode("", ""), new ReceiptAction());
        handlers.put(StringDecoder.decode("", ""), new FeedbackAction());
        handlers.put(StringDecoder.decode("", ""), new TimeoutAction());
        handlers.put(StringDecoder.decode("", ""), new BindAliasAction());
        handlers.put(StringDecoder.decode("", ""), new AliasAction());
        handlers.put(StringDecoder.decode("", ""), new BindAction());
        handlers.put(StringDecoder.decode("", ""), new UnbindAliasAction());
    }

    @Override
    public final void start() {}

    @Override
    public final boolean handle(Object msg) {
        if (msg instanceof PushPacket) {
            PushPacket pPushPacket = (PushPacket) msg;

            if (pPushPacket.isFlag128() && pPushPacket.value != null) {
                try {
                    // A value that is not a String throws ClassCastException, which is caught
                    // below and turns into a false result.
                    JSONObject json = new JSONObject((String) pPushPacket.value);

                    // Feedback is queued only when the field is present, differs from two specific
                    // values, and a second field exists. This step is independent of the action
                    // lookup below, so a packet can get both feedback and handling.
                    if (json.has(StringDecoder.decode("", ""))
                            && !json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                            && !json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                            && json.has(StringDecoder.decode("", ""))) {
                        FeedbackImpl.getInstance().asyncFeedback(new Runnable() {
                            @Override
                            public final void run() {
                                // optString returns an empty string for a missing field rather
                                // than throwing, so the runnable does not fail on a missing task
                                // id.
                                String taskId = json.optString(StringDecoder.decode("", ""));
                                PushReceiver.getInstance();
                                PushReceiver.sendFeedback(taskId);
                            }
                        });
                    }

                    if (json.has(StringDecoder.decode("", ""))) {
                        String action = json.getString(StringDecoder.decode("", ""));

                        // An action name with no registered handler gives null and falls through
                        // to the false result.
                        BaseAction handler = handlers.get(action);

                        if (handler != null) {
                            return handler.handle(msg, json);
                        }
                    }
                }
                catch (Exception e) {
                    LogUtil.logThrowable(e);
                }
            }
        }
        return false;
    }

    @Override
    public final void stop() {}

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
