/*
 * Runs as a background job that reads queued log lines from a cache file, takes current battery
 * info, and sends one device report through DeviceInfoReporter.
 */
package com.syraria;

import android.content.Context;
import android.text.TextUtils;

import text.StringDecoder;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UploadTask implements Runnable {
    public final Context context;

    public UploadTask( Context context) {
        this.context = context;
    }

    @Override
    public void run() {
        try {
            File file = new File( context.getCacheDir() + File.separator + StringDecoder.decode( "", "" ) );
            String content = NetworkInfoHelper.readFileToString( file );
            JSONArray array = null;
            // Each line must be a JSON object. A blank or malformed line throws, and the outer
            // catch then abandons the whole upload.
            if (!TextUtils.isEmpty( content )) {
                String[] lines = content.split( "\n" );
                if (lines.length > 0) {
                    array = new JSONArray();
                    for (String line : lines) {
                        array.put( new JSONObject( line ) );
                    }
                }
            }
            // appContext is filled from the given context before the BatteryMonitor singleton is
            // asked for battery info.
            if (BatteryMonitor.appContext == null && context != null) {
                BatteryMonitor.appContext = context.getApplicationContext();
            }
            BatteryInfo info = BatteryMonitor.Holder.INSTANCE.getBatteryInfo();
            JSONObject json = DeviceInfoReporter.buildReportJson( context, info ,array);
            // isDelete is true only when log lines were read, so cache cleanup happens only after
            // a report that carried them.
            DeviceInfoReporter.sendReport( context, json, array != null );
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }


}
