/*
 * Parses an action that carries a type, an action id and a follow-up id. On execution it clears
 * the suspended flag on the shared ConnectionManager, then chains to the follow-up action through
 * PushReceiver.
 */
package com.igexin.push.core.action;

import com.igexin.log.LogUtil;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class DisableAction implements PushMessageInterface {

    public static final String TYPE = StringDecoder.decode("", "");

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        try {
            // Both keys must be present, or null is returned without logging; any other key read
            // below that is missing makes getString throw, which is caught and also yields null.
            if (actionObj.has(StringDecoder.decode("", "")) && actionObj.has(StringDecoder.decode("", ""))) {
                BaseActionBean bean = new BaseActionBean();
                bean.setType(actionObj.getString(StringDecoder.decode("", "")));
                bean.setActionId(actionObj.getString(StringDecoder.decode("", "")));
                bean.setDoActionId(actionObj.getString(StringDecoder.decode("", "")));
                return bean;
            }
        } catch (JSONException e) {
            LogUtil.logException(e);
        }

        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean actionBean) {
        // The flag is cleared before runAction is called, so the follow-up starts with it already
        // false.
        ConnectionManager.getInstance().setSuspended(false);

        // getString in parseAction never returns null, so an empty id is the only way to skip the
        // follow-up.
        if (!actionBean.getDoActionId().equals("")) {
            PushReceiver.getInstance();
            PushReceiver.runAction(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), actionBean.getDoActionId());
        }
        return true;
    }

    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean,
                                                                              BaseActionBean baseActionBean) {
        // No preparation is needed, so this always reports success.
        return PushMessageInterface.ActionPrepareState.success;
    }

}
