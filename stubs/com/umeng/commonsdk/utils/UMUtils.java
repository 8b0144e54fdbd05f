package com.umeng.commonsdk.utils;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

/**
 * Stand-in for the Umeng statistics SDK's utilities (see com.umeng.commonsdk.UMConfigure). The ids that
 * Umeng's servers hand out (umid, zid) and the signed-in user are absent here: they answer null.
 */
public final class UMUtils {
    private UMUtils() {
    }

    public static String getAppkey(Context context) {
        return UMConfigure.getAppKey();
    }

    public static String getChannel(Context context) {
        return UMConfigure.getChannel();
    }

    public static String getUMId(Context context) {
        return null;
    }

    public static String getZid(Context context) {
        return null;
    }

    public static String[] getActiveUser(Context context) {
        return null;
    }
}
