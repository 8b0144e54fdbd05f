/*
 * Removes a task from the shared PushGlobals.pendingTasks when its action runs. The key is built
 * by PushReceiver.getTaskKey from the task id and the message id. Parsing reads only an action id
 * and sets no follow-up id, so executeAction never chains to another action.
 */
package com.igexin.push.core.action;

import com.igexin.log.LogUtil;
import com.igexin.c.a.b.socket.ExceptionFormatter;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoveTaskAction implements PushMessageInterface {

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        try {
            BaseActionBean bean = new BaseActionBean();
            bean.setType(StringDecoder.decode("", ""));
            bean.setActionId(actionObj.getString(StringDecoder.decode("", "")));
            return bean;
        } catch (JSONException e) {
            LogUtil.logException(e);
        }

        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        PushReceiver.getInstance();
        String key = PushReceiver.getTaskKey(pushTaskBean.getTaskId(), pushTaskBean.getMessageId());
        // String.valueOf turns a null key into the text "null" in the log line instead of failing.
        LogUtil.writeFileLog(StringDecoder.decode("","").concat(String.valueOf(key)), new Object[0]);

        try {
            // A failure during removal is logged both to the exception log and, with its formatted
            // trace, to the file log; the method still returns true.
            PushGlobals.pendingTasks.remove(key);
        } catch (Exception e) {
            LogUtil.logException(e);
            LogUtil.writeFileLog(ExceptionFormatter.format(e, new StringBuilder(StringDecoder.decode("", ""))), new Object[0]);
        }

        return true;
    }

    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean,
                                                                              BaseActionBean baseActionBean) {
        return PushMessageInterface.ActionPrepareState.success;
    }
}
