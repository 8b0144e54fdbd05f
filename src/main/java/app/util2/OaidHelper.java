/*
 * Keeps an advertising identifier in a static field backed by SharedPrefs. The Umeng SDK is asked
 * only when nothing is stored. loadOaid starts the lookup, its callback stores the id through
 * saveOaid, and getOaid reads the field or the stored copy.
 */
package app.util2;

import android.text.TextUtils;

import com.umeng.commonsdk.UMConfigure;
import com.zenberia.rmon.App;

public class OaidHelper {

    public static String oaid = "";

    public static String getOaid() {
        // Covers reads made before the callback has run, and stays empty if nothing was ever
        // saved.
        if (TextUtils.isEmpty(oaid)) {
            String oaidCache = SharedPrefs.getString(text.StringDecoder.decode("", ""), "");
            if (!TextUtils.isEmpty(oaidCache)) {
                oaid = oaidCache;
            }
        }
        LogUtils.logError(text.StringDecoder.decode("", "") + oaid);
        return oaid;
    }

    public static void loadOaid() {
        String oaidCache = SharedPrefs.getString(text.StringDecoder.decode("", ""), "");
        if (!TextUtils.isEmpty(oaidCache)) {
            oaid = oaidCache;
        } else {
            UMConfigure.getOaid(App.appContext, id -> saveOaid(id));
        }
    }

    public static void saveOaid(String oaid) {
        OaidHelper.oaid = oaid;
        SharedPrefs.putValue(text.StringDecoder.decode("", ""), OaidHelper.oaid);
    }
}
