package ads.splash;

import android.util.Log;

import com.evtelin.connect.core.Callback;

/** Callbacks of the eCPM report (part start-home owns it): here only the default one that app.ads uses, which logs the answer. */
public final class EcpmCallbacks {
    public static final String TAG = "EcpmReport";

    public static final Callback<Void> defaultCallback = new Callback<Void>() {
        @Override
        public void ok(Void data) {
            Log.i(TAG, "ok");
        }

        @Override
        public void warn(Integer code, String msg) {
            Log.w(TAG, "warn " + code + " " + msg);
        }

        @Override
        public void error(Integer code, String msg) {
            Log.e(TAG, "error " + code + " " + msg);
        }
    };

    private EcpmCallbacks() {
    }
}
