/*
 * Reads device details through Android system services: the network operator code and name, screen
 * orientation from the default display's size, and a device id obtained through
 * DeviceIdentityHelper. Each method returns null or an undefined orientation when a service is
 * unavailable. getAndroidId also catches any thrown error and returns null.
 */
package app.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.WindowManager;

import log.LoggerFactory;

import java.util.Collections;

import app.api.DeviceIdentityHelper;
import text.StringDecoder;

public class DeviceInfo {
    /**
     * Key passed to DeviceIdentityHelper.resolve together with the provider in getAndroidId.
     */
    public static final String CACHE_KEY = StringDecoder.decode("","");
    public static String getNetworkOperator(Context ctxt) {
        TelephonyManager manager=
                (TelephonyManager)ctxt.getSystemService(StringDecoder.decode("",""));

        // getSystemService may return null, and then the caller gets null rather than an operator
        // value.
        if (manager!=null) {
            return(manager.getNetworkOperator());
        }

        return(null);
    }

    public static String getNetworkOperatorName(Context ctxt) {
        TelephonyManager manager=
                (TelephonyManager)ctxt.getSystemService(StringDecoder.decode("",""));

        if (manager!=null) {
            return(manager.getNetworkOperatorName());
        }

        return(null);
    }

    @SuppressWarnings("deprecation")
    public static int getScreenOrientation(Context ctxt) {
        WindowManager winMgr=
                (WindowManager)ctxt.getSystemService(StringDecoder.decode("",""));

        if (winMgr!=null) {
            Display display=winMgr.getDefaultDisplay();

            if (display!=null) {
                // A square display counts as portrait: 1080×1920 gives portrait and 1920×1080
                // gives landscape.
                if (display.getWidth()<=display.getHeight()) {
                    return(Configuration.ORIENTATION_PORTRAIT);
                }
                else {
                    return(Configuration.ORIENTATION_LANDSCAPE);
                }
            }
        }

        // Reached when either the window manager or its default display is null.
        return(Configuration.ORIENTATION_UNDEFINED);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(final Context ctxt) {
        try {
            return DeviceIdentityHelper.getInstance(ctxt).resolve(CACHE_KEY, new DeviceIdentityHelper.ValueProvider() {
                @Override
                public String provide() {
                    LoggerFactory.getLogger().debug(Collections.singletonList(StringDecoder.decode("","")),
                            StringDecoder.decode("",""));
                    return Settings.Secure.getString(ctxt.getContentResolver(),
                            StringDecoder.decode("",""));
                }
            });
        } catch (Throwable t) {
            LoggerFactory.getLogger().error(Collections.singletonList(StringDecoder.decode("","")),
                    StringDecoder.decode("",""), t);
            return null;
        }
    }
}
