package ads.splash;

import com.evtelin.connect.core.Callback;

/** Callbacks of the eCPM report (part start-home owns it): here only the default one that app.ads uses. */
public final class EcpmCallbacks {
    public static final Callback<Void> defaultCallback = new Callback<Void>() {
        @Override
        public void ok(Void data) {
        }

        @Override
        public void warn(Integer code, String msg) {
        }

        @Override
        public void error(Integer code, String msg) {
        }
    };

    private EcpmCallbacks() {
    }
}
