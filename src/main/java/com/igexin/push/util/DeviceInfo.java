/*
 * Builds a one-line description of the device and app, and can upload it at most once per 24
 * hours. buildDeviceInfo joins several values with decoded separators: a timestamp, an application
 * metadata value, model, SDK and release versions, target SDK, primary ABI, package name and
 * CryptoHelper.info. reportDeviceInfo runs on the shared ThreadPool executor. When shouldReport
 * finds the stored last-report time old enough, it records the current time, encodes the
 * description into a JSON object, compresses it and posts it to the BI upload URL. Finally it
 * passes the outcome to an optional callback.
 */
package com.igexin.push.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.TextUtils;

import com.igexin.common.compress.CompressUtils;
import com.igexin.c.codec.AddressParser;
import com.igexin.log.LogUtil;
import com.igexin.push.config.SDKUrlConfig;
import com.igexin.push.core.remoteconfig.AppConfigFile;
import com.igexin.thread.ThreadPool;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import text.StringDecoder;

public final class DeviceInfo {
    private static final int TIMEOUT = 10000;
    private static final String TAG = StringDecoder.decode("", "");

    /**
     * Gets true only when a report was posted without an exception. Also gets false when no report
     * was due.
     */
    public interface ResultCallback {
        void onResult(boolean success);
    }

    public static String buildDeviceInfo(Context context) {
        String packageName = context.getPackageName();
        String metaValue = null;
        try {
            // Three sources are tried in order: PushUtils.readMetaString, then two metadata keys,
            // and the first non-empty value wins. An exception leaves metaValue null, and
            // StringBuilder then appends it as "null".
            ApplicationInfo appInfo = DeviceInfo2.getApplicationInfo(context);
            if (appInfo != null && appInfo.metaData != null) {
                metaValue = PushUtils.readMetaString(appInfo);
                if (TextUtils.isEmpty(metaValue)) {
                    metaValue = appInfo.metaData.getString(StringDecoder.decode("", ""));
                }
                if (TextUtils.isEmpty(metaValue)) {
                    metaValue = appInfo.metaData.getString(StringDecoder.decode("", ""));
                }
            }
        } catch (Exception e) {
            LogUtil.logThrowable(e);
        }
        String sdkVersion = Build.VERSION.SDK;
        String release = Build.VERSION.RELEASE;
        StringBuilder sb = new StringBuilder();
        sb.append(new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault()).format(new Date()));
        sb.append(StringDecoder.decode("", ""));
        sb.append(metaValue);
        sb.append(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        // Appends the literal text "true".
        sb.append(true);
        sb.append(StringDecoder.decode("", ""));
        // A null from getDimStringB becomes an empty string. The other values are appended as they
        // are, so a null shows as "null".
        sb.append(DeviceInfo2.getDimStringB() == null ? "" : DeviceInfo2.getDimStringB());
        sb.append(StringDecoder.decode("", ""));
        sb.append(DeviceInfo2.getModel());
        sb.append(StringDecoder.decode("", ""));
        sb.append(sdkVersion);
        sb.append(StringDecoder.decode("", ""));
        sb.append(release);
        sb.append(StringDecoder.decode("", ""));
        sb.append(DeviceInfo2.getTargetSdkVersion(context));
        sb.append(StringDecoder.decode("", ""));
        sb.append(DeviceInfo2.getPrimaryAbi());
        sb.append(StringDecoder.decode("", ""));
        sb.append(packageName);
        // info is null when key setup threw an exception without a message, and in that case this
        // section is left out.
        if (CryptoHelper.info != null) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(CryptoHelper.info);
        }
        LogUtil.writeFileLog(StringDecoder.decode("", "") + sb.toString(), new Object[0]);
        return sb.toString();
    }

    // Uploads the device info on a background thread, at most once a day.
    private static void reportDeviceInfo(final ResultCallback callback, final Context context) {
        ThreadPool.getInstance().executor.execute(new Runnable() {
            @Override
            public final void run() {
                boolean success = false;
                try {
                    if (shouldReport()) {
                        // The time is stored before the upload, so a failed post still blocks
                        // another attempt until the interval has passed.
                        AppConfigFile.getInstance()
                                .put(StringDecoder.decode("", ""), Long.valueOf(System.currentTimeMillis()));
                        JSONObject object = new JSONObject();
                        object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        object.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        // The description bytes go through AddressParser.encode and are then
                        // turned back into a String with the decoded charset name.
                        object.put(StringDecoder.decode("", ""),
                                new String(AddressParser.encode(buildDeviceInfo(context).getBytes()),
                                StringDecoder.decode("", "")));
                        byte[] response = HttpUtils.post(SDKUrlConfig.getBiUploadServiceUrl(),
                                CompressUtils.compress(object.toString().getBytes()));
                        // Success does not depend on the reply: a null response still counts once
                        // post returns without throwing.
                        if (response != null) {
                            new String(response);
                        }
                        success = true;
                    }
                } catch (Throwable e) {
                    LogUtil.logThrowable(e);
                    LogUtil.writeFileLog(new StringBuilder(StringDecoder.decode("",
                            "")).append(e.toString()).toString(), new Object[0]);
                }
                // Called on the worker thread after both success and failure.
                if (callback != null) {
                    callback.onResult(success);
                }
            }
        });
    }

    private static String getDeviceInfo(Context context) {
        return buildDeviceInfo(context);
    }

    public static boolean shouldReport() {
        try {
            // 86400000 ms is 24 hours. The comparison is strict, so exactly 24 hours is not yet
            // enough. Any exception gives false, which suppresses the report.
            return System.currentTimeMillis() - AppConfigFile.getInstance().getLong(StringDecoder.decode("", ""), new long[0]) > 86400000;
        } catch (Exception e) {
            LogUtil.logThrowable(e);
            return false;
        }
    }

    private static boolean shouldReportNow() {
        return shouldReport();
    }
}
