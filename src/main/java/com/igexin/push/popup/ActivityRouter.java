/*
 * Picks how an activity should behave from a string extra on its launching intent: one value
 * yields a ServiceLaunchHandler, another a PopupActivityHandler, and any other value closes the
 * activity. A lazily created singleton is also offered, though handlerFor is static and keeps no
 * state.
 */
package com.igexin.push.popup;

import android.app.Activity;
import android.text.TextUtils;

public class ActivityRouter {

    /**
     * volatile so the double-checked creation in getInstance hands other threads a fully built
     * object.
     */
    private static volatile ActivityRouter instance;

    public static ActivityRouter getInstance() {
        if (instance == null) {
            synchronized (ActivityRouter.class) {
                if (instance == null) {
                    instance = new ActivityRouter();
                }
            }
        }
        return instance;
    }

    public static ActivityHandler handlerFor(Activity activity) {
        String handlerKey = text.StringDecoder.decode("", "");
        String handler = activity.getIntent().getStringExtra(handlerKey);
        // A missing or empty extra finishes the activity and returns null, so callers must check
        // for null before using the result.
        if (TextUtils.isEmpty(handler)) {
            activity.finish();
            return null;
        } else {
            String serviceLaunchKey = text.StringDecoder.decode("", "");
            String popupKey = text.StringDecoder.decode("", "");
            if (handler.equals(serviceLaunchKey)) {
                return new ServiceLaunchHandler();
            } else if (handler.equals(popupKey)) {
                return new PopupActivityHandler();
            } else {
                activity.finish();
                return null;
            }
        }
    }
}
