/*
 * Handles a server JSON reply about binding an alias. When a checked field matches an expected
 * value, it passes two string fields to MessageDispatcher.bindAlias. On a second matching field,
 * it removes the pending alias from storage and clears it in PushGlobals. handle returns true even
 * when parsing fails.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.log.LogUtil;
import com.igexin.push.config.PushConfig;
import com.igexin.push.core.MessageDispatcher;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.storage.StorageManager;

import decoder.StringDecoder;

import org.json.JSONObject;

/**
 *
 * 处理服务器返回的alias绑定回执
 *
 */

public final class BindAliasAction extends BaseAction {
    /**
     * Built once at class load from PushConfig.logTag, and prefixed to every log line of this
     * handler.
     */
    private static final String tag = android.support.v4.media.d.a(new StringBuilder(), PushConfig.logTag, "", "");

    @Override
    public final boolean handle(Object source, JSONObject data) {
        LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + data, new Object[0]);

        try {
            if (data.has(StringDecoder.decode("", "")) &&
                    data.getString(StringDecoder.decode("", ""))
                        .equals(StringDecoder.decode("", ""))) {
                MessageDispatcher.getInstance().bindAlias(
                        data.getString(StringDecoder.decode("", "")),
                        data.getString(StringDecoder.decode("", "")));
            }

            // This getString has no has check, so a reply without this key throws, skips the
            // cleanup and lands in the catch.
            if (data.getString(StringDecoder.decode("", ""))
                    .equals(StringDecoder.decode("", ""))) {
                if (PushGlobals.pendingAlias != null) {
                    StorageManager.getInstance().removeAlias(PushGlobals.pendingAlias);
                    // Nulling the global after removal means a later matching reply finds nothing
                    // to remove.
                    PushGlobals.pendingAlias = null;
                }
            }

            return true;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(tag + StringDecoder.decode("", "") + e.toString(), new Object[0]);
        }

        return true;
    }
}
