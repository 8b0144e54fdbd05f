/*
 * Chooses between two follow-up actions based on a check target taken from the push payload.
 * parseAction validates the JSON in stages and returns null at the first missing piece.
 * executeAction asks IntentResolver whether the target is resolvable and then runs either the
 * matched or the unmatched follow-up id through PushReceiver. checkTarget is set on every bean
 * that parseAction returns.
 */
package com.igexin.push.core.action;

import com.igexin.log.LogUtil;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.MessageActionBean;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;
import com.igexin.push.util.IntentResolver;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class MessageAction implements PushMessageInterface {

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        try {
            // Both top-level keys must exist; otherwise null is returned without any logging.
            if (!actionObj.has(StringDecoder.decode("", "")) || !actionObj.has(StringDecoder.decode("", ""))) {
                return null;
            }

            MessageActionBean messageActionBean = new MessageActionBean();
            messageActionBean.setType(StringDecoder.decode("", ""));
            messageActionBean.setActionId(actionObj.getString(StringDecoder.decode("", "")));

            if (actionObj.has(StringDecoder.decode("", ""))) {
                // The check target sits inside a nested object; if that object or the target
                // inside it is missing, parsing also ends with null.
                JSONObject action = actionObj.getJSONObject(StringDecoder.decode("", ""));
                if (action.has(StringDecoder.decode("", ""))) {
                    messageActionBean.checkTarget = action.getString(StringDecoder.decode("", ""));
                } else {
                    return null;
                }
            } else {
                return null;
            }

            // Parsing fails unless at least one of these two keys is present.
            if (!actionObj.has(StringDecoder.decode("", "")) && !actionObj.has(StringDecoder.decode("", ""))) {
                return null;
            }

            if (actionObj.has(StringDecoder.decode("", ""))) {
                messageActionBean.matchedActionId = actionObj.getString(StringDecoder.decode("", ""));
            }

            if (actionObj.has(StringDecoder.decode("", ""))) {
                messageActionBean.unmatchedActionId = actionObj.getString(StringDecoder.decode("", ""));
            }

            return messageActionBean;

        } catch (Exception e) {
            LogUtil.logException(e);
        }

        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean actionBean) {
        // The cast requires a MessageActionBean from parseAction; any other bean type throws
        // ClassCastException here.
        MessageActionBean messageActionBean = (MessageActionBean) actionBean;

        String taskId = pushTaskBean.getTaskId();
        String messageId = pushTaskBean.getMessageId();

        // pick the follow-up action depending on the check result
        if (IntentResolver.isResolvable(messageActionBean.checkTarget)) {
            if (messageActionBean.matchedActionId == null || messageActionBean.matchedActionId.equals("")) {
                return true;
            }

            PushReceiver.getInstance();
            PushReceiver.runAction(taskId, messageId, messageActionBean.matchedActionId);
        } else {
            if (messageActionBean.unmatchedActionId == null || messageActionBean.unmatchedActionId.equals("")) {
                return true;
            }

            PushReceiver.getInstance();
            PushReceiver.runAction(taskId, messageId, messageActionBean.unmatchedActionId);
        }
        return true;
    }

    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean,
                                                                              BaseActionBean baseActionBean) {
        return PushMessageInterface.ActionPrepareState.success;
    }
}
