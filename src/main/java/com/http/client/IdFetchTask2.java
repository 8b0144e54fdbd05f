/*
 * Resolves an identifier on a background thread and reports it through the callback. It uses
 * SyncConfigStore.sessionSalt if cached; otherwise it ensures the store keys, loads record 16 and
 * caches that. The JSON record supplies an id value. A system property then decides the result: if
 * the property is listed in trustedNames the id value is returned, otherwise the property itself.
 * Failures are reported with code 10000 or 10001.
 */
package com.http.client;

import android.content.Context;
import android.text.TextUtils;

import com.zx.sdk.api.Callback;

import org.json.JSONObject;

public class IdFetchTask2 implements Runnable {
    public final Context context;
    public final Callback callback;

    public IdFetchTask2(SdkBootstrap bootstrap, Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            String valStr;
            // An empty value or one specific sentinel value counts as not cached and forces a
            // reload from the store.
            if (!TextUtils.isEmpty(SyncConfigStore.sessionSalt) && !StringCipher.Decoder.decode("", "").equals(SyncConfigStore.sessionSalt)) {
                valStr = SyncConfigStore.sessionSalt;
            } else {
                // The application context is stored globally before loading, so it stays set even
                // if a later step fails.
                SyncConfigStore.appContext = context.getApplicationContext();
                SdkHolder holder = SdkHolder.Holder.INSTANCE;
                SyncConfigStore.ensureKeys(holder.store);
                valStr = holder.store.loadRecord(16);
                SyncConfigStore.sessionSalt = valStr;
            }

            try {
                if (TextUtils.isEmpty(valStr)) {
                    String propValue = DeviceInfo.getSystemProperty(StringCipher.Decoder.decode("", ""));
                    // With no stored record, a listed property gives an empty string and an
                    // unlisted property is returned as is.
                    String result = DeviceInfo.trustedNames.get(propValue) == Boolean.TRUE ? "" : propValue;
                    callback.onSuccess(result);
                } else {
                    JSONObject jsonObject = new JSONObject(valStr);
                    String idValue = jsonObject.optString(StringCipher.Decoder.decode("", ""));
                    // This sentinel id value means no identifier is available, reported as code
                    // 10001.
                    if (StringCipher.Decoder.decode("", "").equals(idValue)) {
                        callback.onFailed(10001, StringCipher.Decoder.decode("", ""));
                    } else {
                        String propValue = DeviceInfo.getSystemProperty(StringCipher.Decoder.decode("", ""));
                        String result = DeviceInfo.trustedNames.get(propValue) == Boolean.TRUE ? idValue : propValue;
                        callback.onSuccess(result);
                    }
                }
            } catch (Throwable err) {
                // JSON errors, and a throw from onSuccess itself, land here. So a failing callback
                // can receive onFailed after onSuccess.
                callback.onFailed(10000, err.getMessage());
            }
        } catch (Throwable err) {
            // Errors while reading the cache or the store are reported as 10000 when a callback
            // exists, and are logged either way.
            if (null != callback) {
                callback.onFailed(10000, err.getMessage());
            }
            LogUtil.Logger2.logError("", "", err);
        }
    }
}
