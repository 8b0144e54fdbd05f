/*
 * Turns a config action from a push task into a ConfigActionBean and applies it. parseAction reads
 * two boolean switches and the action ids. executeAction writes the switches to ConfigStore, calls
 * PushGlobals.update, then chains to the follow-up action if one is named.
 */
package com.igexin.push.core.action;

import com.igexin.log.LogUtil;
import com.igexin.push.config.ConfigStore;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.ConfigActionBean;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class ConfigAction implements PushMessageInterface {

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        try {
            ConfigActionBean configActionBean = new ConfigActionBean();
            configActionBean.setType(StringDecoder.decode("", ""));
            configActionBean.setActionId(actionObj.optString(StringDecoder.decode("", "")));
            configActionBean.setDoActionId(actionObj.optString(StringDecoder.decode("", "")));
            // optBoolean falls back to true, so a missing switch is enabled and only an explicit
            // false disables it; the same holds for the next switch.
            configActionBean.primaryEnabled = actionObj.optBoolean(StringDecoder.decode("", ""), true);
            configActionBean.secondaryEnabled = actionObj.optBoolean(StringDecoder.decode("", ""), true);
            return configActionBean;
        } catch (Throwable e) {
            LogUtil.logException(e);
        }

        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean actionBean) {
        ConfigActionBean configActionBean = (ConfigActionBean) actionBean;
        // secondaryEnabled goes in as the first argument and primaryEnabled as the second; keep
        // this order when changing either side.
        ConfigStore.save(configActionBean.secondaryEnabled, configActionBean.primaryEnabled);
        // Runs only after the save has returned.
        PushGlobals.update();

        // optString in parseAction yields an empty string for a missing key, so the id is never
        // null here and empty means there is no follow-up action.
        if (!actionBean.getDoActionId().equals("")) {
            PushReceiver.getInstance();
            PushReceiver.runAction(pushTaskBean.getTaskId(), pushTaskBean.getMessageId(), actionBean.getDoActionId());
        }
        return true;
    }

    @Override
    public final PushMessageInterface.ActionPrepareState prepareExecuteAction(PushTaskBean pushTaskBean,
                                                                              BaseActionBean baseActionBean) {
        return PushMessageInterface.ActionPrepareState.success;
    }
}
