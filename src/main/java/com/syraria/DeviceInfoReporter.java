/*
 * Builds a nested JSON report of device identifiers, build and app details, battery readings,
 * carrier codes and optional log entries, and posts it. buildReportJson fills a device object,
 * then nests a report object holding MCC, MNC, network type, battery and logs under one key.
 * sendReport posts the serialised object through CacheWriter and stores a value from the response
 * in SharedPreferences. When isDelete is set, it also records a date-keyed flag on a zero status
 * and removes a cache path. Failures in each stage are printed and swallowed, never rethrown.
 */
package com.syraria;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.umeng.commonsdk.statistics.common.DeviceConfig;
import com.umeng.commonsdk.utils.UMUtils;

import text.StringDecoder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeviceInfoReporter {
    public static NetworkChangeReceiver callback;
    public static boolean enabled;

    public static JSONObject buildReportJson(Context context, BatteryInfo info, JSONArray logs) {
        JSONObject device = null, report, battery;
        try {
            // The object is created before any lookup. A failure partway therefore still returns
            // the fields already added, because the Throwable catch below keeps them.
            device = new JSONObject();
            // 基础信息
            device.put( StringDecoder.decode( "", "" ), UMUtils.getAppkey( context ) );
            // Null identifiers are stored as empty strings, so these keys are always present.
            if (UMUtils.getUMId( context ) == null) {
                device.put( StringDecoder.decode( "", "" ), "" );
            } else {
                device.put( StringDecoder.decode( "", "" ), UMUtils.getUMId( context ) );
            }

            // The active-user value is used only when it is a two-element array, and only its
            // second element is sent.
            if (UMUtils.getActiveUser( context ) == null || UMUtils.getActiveUser( context ).length != 2) {
                device.put( StringDecoder.decode( "", "" ), "" );
            } else {
                device.put( StringDecoder.decode( "", "" ), UMUtils.getActiveUser( context )[1] );
            }

            if (DeviceConfig.getAndroidId( context ) == null) {
                device.put( StringDecoder.decode( "", "" ), "" );
            } else {
                device.put( StringDecoder.decode( "", "" ), DeviceConfig.getAndroidId( context ) );
            }

            if (UMUtils.getZid( context ) == null) {
                device.put( StringDecoder.decode( "", "" ), "" );
            } else {
                device.put( StringDecoder.decode( "", "" ), UMUtils.getZid( context ) );
            }
            // Unlike the entries above, OAID and IDFA are put without a null check. org.json's put
            // with a null value removes the key instead of storing it.
            device.put( StringDecoder.decode( "", "" ), DeviceConfig.getOaid( context ) );
            device.put( StringDecoder.decode( "", "" ), DeviceConfig.getIdfa( context ) );

            device.put( StringDecoder.decode( "", "" ), Build.BRAND );
            device.put( StringDecoder.decode( "", "" ), Build.MODEL );
            device.put( StringDecoder.decode( "", "" ), StringDecoder.decode( "", "" ) );
            device.put( StringDecoder.decode( "", "" ), Build.VERSION.RELEASE );
            device.put( StringDecoder.decode( "", "" ), StringDecoder.decode( "", "" ) );
            device.put( StringDecoder.decode( "", "" ), DeviceConfig.getAppVersionName( context ) );
            device.put( StringDecoder.decode( "", "" ), UMUtils.getChannel( context ) );
            device.put( StringDecoder.decode( "", "" ), System.currentTimeMillis() );
            device.put( StringDecoder.decode( "", "" ), DeviceConfig.getPackageName( context ) );

            // 读取 sp 里保存的值
            String time = context.getSharedPreferences( StringDecoder.decode( "", "" ), Context.MODE_PRIVATE ).getString( StringDecoder.decode( "", "" ), "" );
            if (!TextUtils.isEmpty( time )) device.put( StringDecoder.decode( "", "" ), time );

        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The nested report is attached last. Any failure while building it is printed and leaves
        // the device object without the report key.
        if (null != device) {
            try {
                battery = new JSONObject();
                // Without battery info, an empty object is still sent under the battery key.
                if (info != null) {
                    battery.put( StringDecoder.decode( "", "" ), info.level );
                    battery.put( StringDecoder.decode( "", "" ), info.scale );
                    battery.put( StringDecoder.decode( "", "" ), info.temperature );
                    battery.put( StringDecoder.decode( "", "" ), info.chargeType );
                    battery.put( StringDecoder.decode( "", "" ), info.plugType );
                    battery.put( StringDecoder.decode( "", "" ), info.timestamp );
                }
                report = new JSONObject();

                String mcc;
                try {
                    // MCC falls back to an empty string for a null context or any exception.
                    if (context != null) {
                        mcc = String.valueOf( context.getResources().getConfiguration().mcc );
                    } else {
                        mcc = "";
                    }
                } catch (Throwable t) {
                    mcc = "";
                }
                report.put( StringDecoder.decode( "", "" ), mcc );
                String mnc = "";

                try {
                    if (context != null) {
                        int mncInt = context.getResources().getConfiguration().mnc;
                        // Single-digit values are formatted with a decoded pattern, and larger
                        // ones are written as plain digits. A null context or an error leaves mnc
                        // empty.
                        if (mncInt < 10) {
                            mnc = String.format( StringDecoder.decode( "", "" ), mncInt );
                        } else {
                            mnc = String.valueOf( mncInt );
                        }
                    }
                } catch (Throwable t) {
                    // mnc 保持为空
                }

                report.put( StringDecoder.decode( "", "" ), mnc );

                // Only the first element of NetworkInfoHelper's result is sent.
                report.put( StringDecoder.decode( "", "" ), NetworkInfoHelper.getNetworkType( context )[0] );
                report.put( StringDecoder.decode( "", "" ), battery );
                // Logs are attached only when the array is non-null and non-empty.
                if (null != logs && logs.length() != 0) {
                    report.put( StringDecoder.decode( "", "" ), logs );
                }
                device.put( StringDecoder.decode( "", "" ), report );
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return device;
    }

    public static void sendReport(Context context, JSONObject info, boolean isDelete) {
        // A null report is logged as an error and nothing is posted.
        if (null == info) {
            Log.e( StringDecoder.decode( "", "" ),
                    StringDecoder.decode( "", "" ) );
            return;
        }
        // result is the raw response text. A null result skips all follow-up work, including the
        // cache deletion.
        String result = CacheWriter.post( context, StringDecoder.decode( "", "" ), info.toString() );
        Log.d( StringDecoder.decode( "", "" ),
                StringDecoder.decode( "", "" ) + result + StringDecoder.decode( "", "" ) + info );
        if (result != null) {
            try {
                JSONObject obj = new JSONObject( result );
                if (obj.has( StringDecoder.decode( "", "" ) )) {
                    // optString stores a non-string value in its string form.
                    String expand = obj.optString( StringDecoder.decode( "", "" ) );
                    context.getSharedPreferences( StringDecoder.decode( "", "" ), Context.MODE_PRIVATE )
                            .edit()
                            .putString( StringDecoder.decode( "", "" ), expand )
                            .apply();
                }
                if (isDelete) {
                    // The date-keyed flag is written only when the status field exists and optInt
                    // gives 0. A status that is present but not numeric also reads as 0.
                    if (obj.has( StringDecoder.decode( "", "" ) ) && obj.optInt( StringDecoder.decode( "", "" ) ) == 0) {
                        String keyStatusPrevious = new SimpleDateFormat( StringDecoder.decode( "", "" ), Locale.getDefault() ).format( new Date() );
                        context.getSharedPreferences( StringDecoder.decode( "", "" ), Context.MODE_PRIVATE )
                                .edit()
                                .putBoolean( keyStatusPrevious, true )
                                .apply();
                    }
                    // Deletion does not depend on the status check. Any parsable response with
                    // isDelete set removes this path, while an unparsable response throws first
                    // and leaves it in place.
                    String userFilePath = context.getCacheDir() + File.separator + StringDecoder.decode( "", "" );
                    File userFile = new File( userFilePath );
                    NetworkInfoHelper.deleteRecursively( userFile );
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }
}
