/*
 * Binds an alias when the JSON type field matches the alias type. Three fields are passed to the
 * connection manager's alias binding, and the alias is then stored in the session store, with a
 * fixed fallback used when the alias field is empty. Any Throwable is logged and swallowed. The
 * method always returns true, so the dispatcher treats the message as handled.
 */
package com.igexin.push.core.a.feedback;

import android.text.TextUtils;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.ConnectionManager;
import com.igexin.push.core.storage.SessionStore;

import org.json.JSONObject;

import strings.StringDecoder;

public final class AliasAction extends BaseAction {
    private static final String TAG = android.support.v4.media.d.a(new StringBuilder(), PushConfig.tag, "", "");

    @Override
    public final boolean handle(Object msg, JSONObject json) {
        LogUtil.writeFileLog(TAG
                + StringDecoder.decode("", "")
                + json,
                new Object[0]
        );

        try {
            // The has check lets messages without a type field skip quietly instead of failing
            // through the catch below.
            if (json.has(StringDecoder.decode("", ""))
                    && json.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                String alias = json.getString(StringDecoder.decode("", ""));
                ConnectionManager.getInstance().bindAlias(json.getString(StringDecoder.decode("", "")), json.getString(StringDecoder.decode("", "")), json.getString(StringDecoder.decode("", "")));
                // The empty check runs after bindAlias has already received the raw field, so only
                // the stored alias gets the fallback.
                if (TextUtils.isEmpty(alias)) {
                    alias = StringDecoder.decode("", "");
                }
                SessionStore.getInstance().setAlias(alias);
            }
        }
        catch (Throwable e) {
            LogUtil.logThrowable(e);
        }

        return true;
    }
}
