/*
 * Turns a push action into one or more local broadcasts. parseAction reads the action JSON into a
 * BroadcastActionBean, and prepareExecuteAction always reports success. executeAction splits the
 * bean's action string into sub-actions. Each sub-action is either a reserved token that forces a
 * remote config fetch, or a broadcast aimed at PushGlobals.packageName and guarded by
 * PushGlobals.permission. Finally, when a follow-up action id is set, it is handed to PushReceiver
 * with the task and message ids.
 */
package com.igexin.push.core.action;

import android.content.Intent;
import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.BroadcastActionBean;
import com.igexin.push.core.remoteconfig.ConfigManager;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class BroadcastActionHandler implements PushMessageInterface {

    @Override
    public final BaseActionBean parseAction(JSONObject actionObject) {
        // Stays null and is returned when any required key is absent, because getString throws
        // JSONException for a missing mapping.
        BaseActionBean baseActionBean = null;
        try {
            BroadcastActionBean broadcastActionBean = new BroadcastActionBean();
            broadcastActionBean.setType(StringDecoder.decode("", ""));
            broadcastActionBean.setActionId(actionObject.getString(StringDecoder.decode("", "")));
            broadcastActionBean.setDoActionId(actionObject.getString(StringDecoder.decode("", "")));
            broadcastActionBean.action = actionObject.getString(StringDecoder.decode("", ""));
            return broadcastActionBean;
        } catch (JSONException e) {
            LogUtil.logThrowable(e);
            return baseActionBean;
        }
    }

    @Override
    public final ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        return ActionPrepareState.success;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        String action = ((BroadcastActionBean) baseActionBean).action;
        if (!TextUtils.isEmpty(action)) {
            // One Intent is reused, and its action is overwritten per sub-action as the decoded
            // prefix plus the sub-action. Splitting "a" and "b" joined by the separator sends two
            // broadcasts, prefix+"a" then prefix+"b". A leading separator yields an empty first
            // part, which broadcasts the bare prefix.
            String[] subActions = action.split(StringDecoder.decode("", ""));
            Intent intent = new Intent();
            intent.setPackage(PushGlobals.packageName);
            String baseAction = StringDecoder.decode("", "");
            for (String subAction : subActions) {
                if (StringDecoder.decode("", "").equals(subAction)) {
                    ConfigManager.getInstance().forceFetchConfig();
                } else {
                    intent.setAction(baseAction + subAction);
                    PushGlobals.context.sendBroadcast(intent, PushGlobals.permission);
                }
            }
        }
        // Runs whether or not any broadcast was sent, and the method reports success on every
        // path.
        if (!baseActionBean.getDoActionId().equals("")) {
            PushReceiver.getInstance().execute(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), baseActionBean.getDoActionId());
        }
        return true;
    }

}
