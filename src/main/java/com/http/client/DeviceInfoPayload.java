/*
 * Reads the host app's manifest meta-data and derives identifiers from it. loadMetaData caches the
 * Bundle and package name in SyncConfigStore, and the other methods share that cache.
 * collectMetaStrings keeps the string values whose keys start with a prefix. loadAppKey copies one
 * entry into SyncConfigStore.errorCode. getAppId prefers a cached installId, then a meta-data
 * entry, and finally a native signature of the package name, which it computes only when errorCode
 * is non-empty.
 */
package com.http.client;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.zx.module.annotation.Java2C;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.json.JSONArray;

public class DeviceInfoPayload {
    @Java2C.Method2C
    private static native String loadSignatureKey();
    @Java2C.Method2C
    public static native String computeSignature(String packageName) throws NoSuchAlgorithmException, InvalidKeyException;

    /**
     * 收集带指定前缀的 meta-data 值
     */
    public static JSONArray collectMetaStrings() {
        // Returned even when the lookup fails, so callers get an empty array rather than null.
        JSONArray result = new JSONArray();
        try {
            Bundle bundle = loadMetaData(SyncConfigStore.appContext);

            // The Bundle is null when the manifest declares no meta-data, and the result then
            // stays empty.
            if (bundle == null) return result;

            for (String key : bundle.keySet()) {
                if (!key.startsWith(StringCipher.Decoder.decode("", ""))) continue;
                String val = bundle.getString(key);
                // Bundle.getString returns null for values that are not strings, so those values
                // are skipped along with empty ones.
                if (!TextUtils.isEmpty(val)) {
                    result.put(val);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            DebugLog.logException(e);
        }
        return result;
    }

    /**
     * 获取app的manifest中的meta data（结果缓存）
     */
    public static Bundle loadMetaData(Context appContext) throws PackageManager.NameNotFoundException {
        // Once cached, the Bundle is returned without using the context, so a later call with
        // another context still gets the first result.
        if (SyncConfigStore.metaData == null) {
            PackageManager pm = DeviceInfo.getPackageManager(appContext.getApplicationContext());
            // A package name already stored in SyncConfigStore takes priority over the context's
            // own name.
            if (TextUtils.isEmpty(SyncConfigStore.packageName)) {
                SyncConfigStore.packageName = appContext.getPackageName();
            }
            // If the package is not found this throws, nothing is cached, and the next call tries
            // again.
            SyncConfigStore.metaData = pm.getApplicationInfo(SyncConfigStore.packageName, PackageManager.GET_META_DATA).metaData;
        }
        return SyncConfigStore.metaData;
    }

    public static void loadAppKey(Context context) {
        try {
            Bundle bundle = loadMetaData(context);
            // With no meta-data the Bundle is null and this throws. The catch only logs it, and
            // errorCode stays null.
            SyncConfigStore.errorCode = bundle.getString(StringCipher.Decoder.decode("", ""));
            DebugLog.logInfo(StringCipher.Decoder.decode("", "") + SyncConfigStore.errorCode + StringCipher.Decoder.decode("", ""));
        } catch (Exception e) {
            DebugLog.logException(e);
        }
    }

    /**
     * 获取APP ID
     */
    public static String getAppId(Context context) throws Exception {
        String appId = null;
        // A non-empty installId skips everything below, including the null-context check.
        if (TextUtils.isEmpty(SyncConfigStore.installId)) {
            if (context == null) {
                throw new RuntimeException(StringCipher.Decoder.decode("", ""));
            }

            try {
                // Lookup failures are only logged, leaving appId null so the fallback runs.
                Bundle bundle = loadMetaData(context);
                appId = bundle.getString(StringCipher.Decoder.decode("", ""));
            } catch (Exception e) {
                DebugLog.logException(e);
            }

            if (TextUtils.isEmpty(appId)) {
                // loadAppKey is retried only while errorCode is null. An empty value from an
                // earlier load goes straight to the exception below.
                if (SyncConfigStore.errorCode == null) {
                    loadAppKey(context);
                }

                if (TextUtils.isEmpty(SyncConfigStore.errorCode)) {
                    throw new IllegalStateException(StringCipher.Decoder.decode("", ""));
                }

                if (TextUtils.isEmpty(SyncConfigStore.packageName)) {
                    SyncConfigStore.packageName = context.getPackageName();
                }

                // NoSuchAlgorithmException or InvalidKeyException from the native call propagate
                // to the caller.
                appId = computeSignature(SyncConfigStore.packageName);
            }
        } else {
            appId = SyncConfigStore.installId;
        }
        // Whitespace around the installId, manifest value or signature is removed.
        return appId.trim();
    }
}
