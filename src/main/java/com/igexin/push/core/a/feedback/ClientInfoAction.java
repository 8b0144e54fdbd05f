/*
 * On a matching reply, stores a client id read from the JSON through StorageManager and, if
 * PushGlobals.clientInfo is already set, has PushReceiver report device info.
 */
package com.igexin.push.core.a.feedback;

import com.igexin.log.LogUtil;
import com.igexin.push.core.PushGlobals;
import com.igexin.push.core.receiver.PushReceiver;
import com.igexin.push.core.storage.StorageManager;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class ClientInfoAction extends BaseAction {
    private static final String tag = StringDecoder.decode("", "");

    @Override
    public final boolean handle(Object source, JSONObject data) {
        try {
            // Both the key's presence and its value must match before anything is stored.
            if (data.has(StringDecoder.decode("", "")) && data.getString(StringDecoder.decode("", "")).equals(StringDecoder.decode("", ""))) {
                StorageManager.getInstance().setClientId(data.getString(StringDecoder.decode("", "")));
                // The id is stored whether or not clientInfo exists; only the report depends on
                // it.
                if (PushGlobals.clientInfo != null) {
                    PushReceiver.getInstance().reportDeviceInfo();
                }
                String clientInfo = PushGlobals.clientInfo;
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }

        return true;
    }
}
