package com.syraria;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Network type, and the small file helpers of the report.
 */
public class NetworkInfoHelper {
    /**
     * @return {type, subtype}: "WIFI", "MOBILE", ... and the mobile subtype, or "Unknown"
     */
    public static String[] getNetworkType(Context context) {
        String[] type = {"Unknown", "Unknown"};
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                type[0] = info.getTypeName();
                if (info.getSubtypeName() != null && !info.getSubtypeName().isEmpty()) type[1] = info.getSubtypeName();
            }
        } catch (SecurityException e) {
            // no ACCESS_NETWORK_STATE: unknown
        }
        return type;
    }

    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        file.delete();
    }

    /**
     * @return the file's text, or null when it is no readable file
     */
    public static String readFileToString(File file) {
        if (!file.isFile()) return null;
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
