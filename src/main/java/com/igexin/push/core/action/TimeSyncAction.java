/*
 * Suspends the push connection for a number of seconds given in the action. parseAction requires
 * three keys and optionally reads the duration. executeAction marks ConnectionManager as
 * suspended, computes an end time in milliseconds and stores it in PushGlobals.suspendUntil. When
 * that time has changed, it also queues a TimeSaveTask on the Dispatcher, and it then chains to
 * the follow-up action.
 */
package com.igexin.push.core.action;

import com.igexin.log.LogUtil;
import com.igexin.c.codec.Dispatcher;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.bean.TimeSyncActionBean;
import com.igexin.push.core.storage.ConnectionManager;
import com.igexin.push.extension.mod.BaseActionBean;
import com.igexin.push.extension.mod.PushMessageInterface;
import com.igexin.push.extension.mod.PushTaskBean;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimeSyncAction implements PushMessageInterface {

    public static final String TYPE = StringDecoder.decode("", "");

    @Override
    public final BaseActionBean parseAction(JSONObject actionObj) {
        try {
            // If any of the three keys is missing, null is returned without logging.
            if (!actionObj.has(StringDecoder.decode("", "")) || !actionObj.has(StringDecoder.decode("", "")) || !actionObj.has(StringDecoder.decode("", ""))) {
                return null;
            }

            TimeSyncActionBean timeSyncActionBean = new TimeSyncActionBean();
            timeSyncActionBean.setType(actionObj.getString(StringDecoder.decode("", "")));
            timeSyncActionBean.setActionId(actionObj.getString(StringDecoder.decode("", "")));
            timeSyncActionBean.setDoActionId(actionObj.getString(StringDecoder.decode("", "")));
            if (actionObj.has(StringDecoder.decode("", ""))) {
                // The duration arrives as text and is parsed with Long.valueOf into a count of
                // seconds.
                timeSyncActionBean.durationSeconds = Long.valueOf(actionObj.getString(StringDecoder.decode("", "")));
            }
            return timeSyncActionBean;
        } catch (JSONException e) {
            LogUtil.logException(e);
        }

        return null;
    }

    @Override
    public final boolean executeAction(PushTaskBean pushTaskBean, BaseActionBean actionBean) {
        TimeSyncActionBean timeSyncActionBean = (TimeSyncActionBean) actionBean;
        // Seconds are scaled to milliseconds and added to the current clock; for example, a
        // duration of 60 at a clock of 1,000,000 ms gives an end time of 1,060,000 ms.
        long serviceTimeNow = System.currentTimeMillis() + timeSyncActionBean.durationSeconds * 1000L;
        ConnectionManager.getInstance().setSuspended(true);
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        // store the new end time only when it changed
        if (PushGlobals.suspendUntil != serviceTimeNow) {
            PushGlobals.suspendUntil = serviceTimeNow;
            Dispatcher.getInstance().submit(new ConnectionManager.TimeSaveTask(connectionManager), false, true);
        }

        // doActionId comes from getString in parseAction, so it is non-null for beans built there,
        // and an empty id means there is no follow-up.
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
