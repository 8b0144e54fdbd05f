/*
 * Sends the user to a system settings screen for this app and, when that screen returns, reports
 * to NotificationPermissionHelper's callbacks whether notifications are enabled.
 * launchPermissionSettings tries up to four intent builders in turn, each started with request
 * code 1000, and moves to the next only when starting the previous one throws. The builders get
 * their context from getSafeContext, and onActivityResult does the reporting.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Fragment;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.permission.NotificationPermissionHelper;
import com.ss.android.socialbase.downloader.constants.DownloadConstants2;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;

import text.StringDecoder;

/**
 * Opens a settings page for this app and reports the permission state when it returns.
 */
public class InstallPermissionFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the current notification setting is checked; requestCode, resultCode and data are
        // ignored.
        if (NotificationPermissionHelper.isNotificationEnabled()) {
            NotificationPermissionHelper.notifyCallbacks(true);
        }else {
            NotificationPermissionHelper.notifyCallbacks(false);
        }
    }

    /**
     * Attempts run in this order: buildPermissionIntent, buildManufacturerIntent,
     * buildPackageUriIntent, then buildFallbackIntent. A throw from the last attempt is not caught
     * here and reaches the caller.
     */
    public void launchPermissionSettings() {

        try {
            startActivityForResult(buildPermissionIntent(), 1000);
        } catch (Throwable e) {
            try {
                startActivityForResult(buildManufacturerIntent(), 1000);
            } catch (Throwable ex) {
                try {
                    startActivityForResult(buildPackageUriIntent(), 1000);
                } catch (Throwable exc) {
                    startActivityForResult(buildFallbackIntent(), 1000);
                }
            }
        }
    }

    private Intent buildPermissionIntent() {
        Context context = getSafeContext();
        if (context == null) {
            return null;
        }
        Intent intent = new Intent(StringDecoder.decode("", ""));
        String packageName = context.getPackageName();
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        intent.putExtra(StringDecoder.decode("", ""), packageName);
        int uid = context.getApplicationInfo().uid;
        intent.putExtra(StringDecoder.decode("", ""), uid);
        intent.putExtra(StringDecoder.decode("", ""), uid);
        return intent;
    }

    public Intent buildPackageUriIntent() {
        Context context = getSafeContext();
        if (context == null) {
            return null;
        }
        Uri packageURI = Uri.parse(StringDecoder.decode("", "") + context.getPackageName());
        Intent intent = new Intent(StringDecoder.decode("", ""), packageURI);
        return intent;
    }

    /**
     * Picks a component-targeted intent by the lower-cased Build.MANUFACTURER, and the first
     * matching branch wins. An empty manufacturer or no match falls through to an intent whose URI
     * is a prefix followed by the package name.
     */
    public Intent buildManufacturerIntent() {
        Context context = getSafeContext();
        if (context == null) {
            return null;
        }
        String packageName = context.getPackageName();
        Intent localIntent;
        String manufacturer = Build.MANUFACTURER;
        if (!TextUtils.isEmpty(manufacturer)) {
            manufacturer = manufacturer.toLowerCase();
            if (manufacturer.contains(DownloadConstants2.MANUFACTURER_NAME)) {
                localIntent = new Intent();
                localIntent.putExtra(StringDecoder.decode("", ""), packageName);
                localIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                return localIntent;
            }

            if (manufacturer.contains(StringDecoder.decode("", ""))) {
                localIntent = new Intent();
                localIntent.putExtra(StringDecoder.decode("", ""), packageName);
                // This branch targets different components depending on whether the SDK level is
                // at least N_MR1 (25).
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    localIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                } else {
                    localIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                }
                return localIntent;
            }
            // This branch applies only below N_MR1; on newer versions that manufacturer also falls
            // through to the URI intent.
            if (manufacturer.contains(StringDecoder.decode("", "")) && Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                localIntent = new Intent(StringDecoder.decode("", ""));
                localIntent.putExtra(StringDecoder.decode("", ""), packageName);
                localIntent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                return localIntent;
            }

        }
        Uri packageURI = Uri.parse(StringDecoder.decode("", "")
                + context.getPackageName());
        localIntent = new Intent(StringDecoder.decode("", ""), packageURI);
        return localIntent;
    }

    /**
     * Prefers the runtime's application context. Otherwise it uses the host activity's application
     * context, but only while the fragment has an activity that is not finishing; it returns null
     * when neither is available.
     */
    private Context getSafeContext() {
        Context appContext = DownloadRuntime.getAppContext();
        if (appContext == null && getActivity() != null && !getActivity().isFinishing()) {
            appContext = getActivity().getApplicationContext();
        }
        return appContext;
    }

    /**
     * Needs no context, so it can be built even when getSafeContext would return null.
     */
    public static Intent buildFallbackIntent() {
        return new Intent(StringDecoder.decode("", ""));
    }
}
