/*
 * Builds a description string once, in a static initializer, from the OS release, the build ID and
 * the device model; the model is used only when Build.VERSION.CODENAME equals a decoded value. The
 * release is appended twice, after two different decoded labels, and the model and ID appear only
 * when they are present. The finished builder is passed to a helper, and its result becomes
 * deviceInfo.
 */
package com.ss.android.socialbase.appdownloader.device;

import android.os.Build;
import android.text.TextUtils;

import text.StringDecoder;

public class DeviceInfo {
    public static final String deviceInfo;
    static {
        StringBuilder sb = new StringBuilder();
        String release = Build.VERSION.RELEASE;
        boolean hasSystemVersion = !TextUtils.isEmpty(release);
        boolean hasBuildId = !TextUtils.isEmpty(Build.ID);
        boolean hasDeviceName = StringDecoder.decode("", "").equals(Build.VERSION.CODENAME) && !TextUtils.isEmpty(Build.MODEL);
        sb.append(StringDecoder.decode("", ""));
        if(hasSystemVersion) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(release);
        }
        sb.append(StringDecoder.decode("", ""));
        if(hasSystemVersion) {
            sb.append(" ");
            sb.append(release);
        }
        // The labelled group is emitted only if the model or the build ID is available.
        if(hasDeviceName || hasBuildId) {
            sb.append(StringDecoder.decode("", ""));
            if(hasDeviceName) {
                sb.append(" ");
                sb.append(Build.MODEL);
            }
            if(hasBuildId) {
                sb.append(StringDecoder.decode("", ""));
                sb.append(Build.ID);
            }
        }
        deviceInfo = androidx.appcompat.widget.a_2.a("XQ==\n", "dE8wVmkhSqI=\n", sb);
    }
}
