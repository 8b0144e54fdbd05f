/*
 * Reads a list of integer codes from a push action, passes them to GtcManager.removeExt, and then
 * chains to the follow-up action if its id is non-empty. parseAction returns null unless the codes
 * key exists and parses to a non-empty array, so a bean built by it always holds at least one
 * code.
 */
package com.igexin.push.core.action;

import com.getui.gtc.api.GtcManager;
import com.igexin.log.LogUtil;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.ExtActionBean;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import decoder.StringDecoder;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtRemoveAction implements PushMessageInterface {

    private static final String TYPE = StringDecoder.decode("", "");

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        if (actionObj.has(StringDecoder.decode("", ""))) {
            try {
                String key = actionObj.getString(StringDecoder.decode("", ""));
                // The value is read as a string and parsed again as JSON array text; for example
                // "[3,7]" gives codes {3, 7}, while "[]" skips building a bean and falls through
                // to null.
                JSONArray jsonArray = new JSONArray(key);
                if (jsonArray.length() > 0) {
                    int[] codes = new int[jsonArray.length()];
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // An entry that cannot be read as an int makes getInt throw, and the whole
                        // parse then returns null through the catch below.
                        codes[i] = jsonArray.getInt(i);
                    }

                    ExtActionBean listeningActionBean = new ExtActionBean();
                    listeningActionBean.setType(StringDecoder.decode("", ""));
                    listeningActionBean.codes = codes;
                    listeningActionBean.setActionId(actionObj.getString(StringDecoder.decode("", "")));
                    listeningActionBean.setDoActionId(actionObj.getString(StringDecoder.decode("", "")));
                    return listeningActionBean;
                }
            } catch (Exception e) {
                LogUtil.logException(e);
            }
        }

        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean baseActionBean) {
        if (pushTaskBean != null && baseActionBean != null) {
            ExtActionBean actionBean = (ExtActionBean) baseActionBean;
            // Null or empty codes skip the removal call, but the follow-up action below still
            // runs.
            if (actionBean.codes != null && actionBean.codes.length > 0) {
                Arrays.toString(actionBean.codes);
                GtcManager.getInstance().removeExt(StringDecoder.decode("",""), actionBean.codes);
            }
        }

        // The follow-up runs whether or not any codes were removed, and the method reports true in
        // both cases.
        if (!"".equals(baseActionBean.getDoActionId())) {
            PushReceiver.getInstance();
            PushReceiver.runAction(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), baseActionBean.getDoActionId());
        }
        return true;
    }

    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean,
                                                                              BaseActionBean baseActionBean) {
        return PushMessageInterface.ActionPrepareState.success;
    }
}
