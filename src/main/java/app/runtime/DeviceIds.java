package app.runtime;

import android.provider.Settings;

import com.zenberia.rmon.App;

import java.util.UUID;

import app.util2.SharedPrefs;

/** The device's Android id and this install's id (made at the first call, kept in the app's preferences). */
public final class DeviceIds {
    static final String KEY_INSTALL_ID = "install_id";

    private DeviceIds() {
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static synchronized String getInstallId() {
        String id = SharedPrefs.getString(KEY_INSTALL_ID, "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            SharedPrefs.putValue(KEY_INSTALL_ID, id);
        }
        return id;
    }
}
