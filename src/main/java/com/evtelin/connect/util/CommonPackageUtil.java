/*
 * Collects the app's own version name and its install channel into a PackageData, reading both
 * through the shared ContextLocal context. An empty channel is normalized to "", while a failed
 * package lookup turns into a RuntimeException.
 */
package com.evtelin.connect.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.evtelin.connect.cache.ContextLocal;
import com.evtelin.connect.vo.PackageData;

import text.StringDecoder;

import channel.InstallIdStore;

/**
 * 本安卓包相关 工具类
 */
public class CommonPackageUtil {
    /**
     * 获取渠道码
     */
    private static String getChannel() {
        // Passes the application context and a null second argument. A null or empty result is
        // replaced by "".
        String channel = InstallIdStore.getChannel(ContextLocal.getContext().getApplicationContext(), null);
        if (TextUtils.isEmpty(channel)) {
            channel = "";
        }
        return channel;
    }

    /**
     * 获取app版本信息
     */
    private static String getVersion() {
        Context context = ContextLocal.getContext();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            // Looks up the app's own package with flags 0. A NameNotFoundException is rethrown as
            // a RuntimeException with a decoded message.
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(StringDecoder.decode("", ""));
        }

        String version = "";
        if (packageInfo != null) {
            // versionName may itself be null, and it is returned as is.
            version = packageInfo.versionName;
        }
        return version;
    }

    /**
     * 获取应用包相关数据
     */
    public static PackageData getPackageData() {
        PackageData packageData = new PackageData();
        packageData.setVersion(CommonPackageUtil.getVersion());
        packageData.setChannel(CommonPackageUtil.getChannel());
        return packageData;
    }
}
