/*
 * Forwards two JSON fields to the connection manager's bind when the type field matches the bind
 * type. Failures are logged, and the result is always true.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.ConnectionManager;

import org.json.JSONObject;

import strings.StringDecoder;

public final class BindAction extends BaseAction {
    private static final String TAG = android.support.v4.media.d.a(new StringBuilder(), PushConfig.tag, "", "");

    @Override
    public final boolean handle(Object msg, JSONObject json) {
        LogUtil.debug(TAG, StringDecoder.decode("", "")
                + json);

        try {
            // A missing or different type leaves the connection untouched but still returns true.
            if (json.has(StringDecoder.decode("", ""))
                    && json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                ConnectionManager.getInstance().bind(json.getString(StringDecoder.decode("", "")), json.getString(StringDecoder.decode("", "")));
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        return true;
    }
}
