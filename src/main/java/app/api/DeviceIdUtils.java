package app.api;

import android.content.Context;
import android.provider.Settings;

/** The device's Android id, when the engine may read it. */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    public static String getDeviceId(Context context, boolean allowed) {
        if (!allowed) {
            return null;
        }
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
