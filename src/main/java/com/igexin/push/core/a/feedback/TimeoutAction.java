/*
 * Applies a server-sent expiry. When the type field matches and a duration field is present, the
 * duration in seconds becomes an absolute deadline in PushConfig2.expireTime. A config-change task
 * is then submitted to the scheduler and the network state is refreshed. A zero duration changes
 * nothing.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.scheduler.TaskScheduler;
import com.igexin.log.LogUtil;
import com.igexin.push.config.ConfigChangeHandler;
import com.igexin.push.config.ConfigChangeTask;
import com.igexin.push.config.PushConfig2;
import com.igexin.push.schedule.NetworkStateTask;

import org.json.JSONObject;

import strings.StringDecoder;

public final class TimeoutAction extends BaseAction {
    private static final String TAG = StringDecoder.decode("", "");

    @Override
    public final boolean handle(Object msg, JSONObject json) {
        try {
            if (json.has(StringDecoder.decode("", ""))
                    && json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))
                    && json.has(StringDecoder.decode("", ""))) {

                // getLong accepts a number or a numeric string; anything else throws
                // JSONException, which the catch logs.
                long expireTime = json.getLong(StringDecoder.decode("", ""));
                // Seconds become milliseconds: 300 becomes 300000, so at time T the deadline is
                // T+300000. A negative value passes the zero check and sets a deadline in the
                // past.
                expireTime *= 1000;
                long currentTime = System.currentTimeMillis();

                if (expireTime != 0) {
                    PushConfig2.expireTime = currentTime + expireTime;
                    ConfigChangeHandler configChangeHandler = ConfigChangeHandler.getInstance();
                    TaskScheduler.getInstance().submit(new ConfigChangeTask(configChangeHandler), false, true);
                    NetworkStateTask.getInstance().refreshState();
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        return true;
    }
}
