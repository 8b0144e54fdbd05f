/*
 * Starts third-party SDKs in a fixed order: the Umeng common SDK through UMConfigure.init, then
 * OaidHelper.loadOaid, then the ThinkingTracker singleton.
 */
package app.ui;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;

import app.analytics.ThinkingTracker;
import app.runtime.DeviceIds;
import app.util2.OaidHelper;
import text.StringDecoder;

public class SdkInitializer {

    /**
     * The Context goes to Umeng and ThinkingTracker. OaidHelper.loadOaid takes no arguments.
     */
    public static void initSdk(Context context) {
        // The channel argument is the install id from DeviceIds, and the device type is
        // UMConfigure.DEVICE_TYPE_PHONE.
        UMConfigure.init(context, StringDecoder.decode("", ""), DeviceIds.getInstallId(), UMConfigure.DEVICE_TYPE_PHONE, "");

        OaidHelper.loadOaid();

        ThinkingTracker.instance.initialize(context);
    }

    public final int warmUp(String input) {
        int normalVal = 0;
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        String format1 = StringDecoder.decode("", "");
        String format2 = StringDecoder.decode("", "");
        try {
            Thread.sleep(3600 + 1080); 
        } catch (Exception e) {}
        String data1 = StringDecoder.decode("", "");
        String data2 = StringDecoder.decode("", "");
        long chaff = System.currentTimeMillis() % 32423423 * (0 + 1);
        for (int i = 0; i < 1; i++) {
            StringDecoder.decode("", "");
        }
        return 22345;
    }

}
