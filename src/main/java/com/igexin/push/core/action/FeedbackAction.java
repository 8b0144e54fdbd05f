/*
 * Handles a feedback action that carries only a type, an action id and a follow-up id. Parsing
 * fills a FeedbackActionBean, and executing does nothing except chain to the follow-up through
 * PushReceiver.runAction.
 */
package com.igexin.push.core.action;

import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.FeedbackActionBean;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class FeedbackAction implements PushMessageInterface {

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        try {
            FeedbackActionBean feedbackActionBean = new FeedbackActionBean();
            feedbackActionBean.setType(StringDecoder.decode("", ""));
            // getString throws JSONException for a missing key, so a bean without either id is
            // never returned; the catch logs the exception and the method yields null.
            feedbackActionBean.setActionId(actionObj.getString(StringDecoder.decode("", "")));
            feedbackActionBean.setDoActionId(actionObj.getString(StringDecoder.decode("", "")));
            return feedbackActionBean;
        } catch (JSONException e) {
            LogUtil.logException(e);
        }
        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean actionBean) {
        // TextUtils.isEmpty covers both null and empty ids; the method returns true whether or not
        // a follow-up runs.
        if (pushTaskBean != null && actionBean != null && !TextUtils.isEmpty(actionBean.getDoActionId())) {
            PushReceiver.getInstance();
            PushReceiver.runAction(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), actionBean.getDoActionId());
        }
        return true;
    }

    @Override
    public final ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        return ActionPrepareState.success;
    }

}
