/*
 * Starts the push service class resolved at runtime for the current context, copies two extras
 * from the activity's intent when both are present, and then finishes the activity. Its lifecycle
 * hooks are empty and both of its flags return false, so launchService holds all of its behavior.
 */
package com.igexin.push.popup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.igexin.log.LogUtil;
import com.igexin.push.core.ServiceManager;
import com.igexin.push.core.util.ServiceClassUtil;

public final class ServiceLaunchHandler extends ActivityHandler {
    /**
     * Prefix placed in front of each file-log message written by launchService.
     */
    private String logTag = text.StringDecoder.decode("", "");

    @Override
    public final void launchService(Activity activity) {
        try {
            Context context = activity.getApplicationContext();
            ServiceClassUtil.getInstance();
            // The service class is looked up from the context on each launch, not fixed in this
            // class.
            Class serviceClass = ServiceClassUtil.getServiceClass(context);

            Intent i = new Intent(activity, serviceClass);
            Intent data = activity.getIntent();
            // Both extras must be present for either to be copied; if only one is present, the
            // service starts without extras. The second extra is read as a parcelable Intent.
            if (data != null && data.hasExtra(text.StringDecoder.decode("", ""))
                    && data.hasExtra(text.StringDecoder.decode("", ""))) {
                i.putExtra(text.StringDecoder.decode("", ""),
                        data.getStringExtra(text.StringDecoder.decode("", "")));
                i.putExtra(text.StringDecoder.decode("", ""),
                        (Intent) data.getParcelableExtra(text.StringDecoder.decode("", "")));
            }
            // Starting is delegated to ServiceManager, and the intent is then written to the file
            // log.
            ServiceManager.getInstance().startService(context, i);
            LogUtil.writeFileLog(logTag + text.StringDecoder.decode("", "") + i.toString(), new Object[0]);
        } catch (Throwable e) {
            // Any error is logged with its stack and to the file log, and it does not propagate.
            LogUtil.logThrowable(e);
            LogUtil.writeFileLog(logTag + text.StringDecoder.decode("", "") + e.toString(), new Object[0]);
        }
        // Runs after both success and failure, so the activity closes whether or not the service
        // started.
        activity.finish();
    }

    @Override
    public final boolean shouldSkipLaunch() {
        return false;
    }

    @Override
    public final void onCreate(Activity activity) {

    }

    @Override
    public final void onResume() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onDestroy() {

    }

    @Override
    public final void onStop() {

    }

    @Override
    public final boolean shouldIntercept() {
        return false;
    }

    @Override
    public final void onRestart() {

    }

    @Override
    public final void onUserLeave() {

    }

    @Override
    public final void onLowMemory() {

    }

    @Override
    public final void onSaveState() {

    }

    @Override
    public final void onConfigChanged() {

    }

}
