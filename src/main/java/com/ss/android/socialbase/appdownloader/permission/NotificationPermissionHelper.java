/*
 * Asks the user, through a modal dialog, to allow notifications, and reports the answer to
 * callbacks through shared static state: the current dialog, a cached headless fragment and a list
 * of waiting callbacks. Requests that arrive while a dialog is showing join the list instead of
 * opening another dialog. A negative answer, a back-key release or an error cancels the dialog and
 * reports denial to every queued callback. A positive answer hands the building call's callback to
 * a fragment that launches the permission settings.
 */
package com.ss.android.socialbase.appdownloader.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.ss.android.socialbase.appdownloader.ResourceIdLookup;
import com.ss.android.socialbase.appdownloader.callback.DialogCallback;
import com.ss.android.socialbase.appdownloader.view.InstallPermissionFragment;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;

import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class NotificationPermissionHelper {

    private static final String fragmentTag = "";
    /**
     * Found again by tag in attachFragment, or created and attached there when the activity has
     * none.
     */
    private static InstallPermissionFragment fragment;
    private static AlertDialog dialog;
    /**
     * Each showPermissionDialog call appends here, and notifyCallbacks reports the outcome to
     * every entry in order.
     */
    private static List<DialogCallback> pendingCallbacks = new ArrayList<>();

    /**
     * Synchronized on the class, sharing one lock with notifyCallbacks.
     */
    public static synchronized void showPermissionDialog(@NonNull final Activity activity, @NonNull final DialogCallback dialogCallback) {
        if (dialogCallback == null) {
            return;
        }

        try {
            // A finishing activity cannot host a dialog, so the caller is denied at once and never
            // queued.
            if (activity == null || activity.isFinishing()) {
                dialogCallback.onDenied();
                return;
            }

            // Resource ids are looked up by name at runtime through the download context.
            int title = ResourceIdLookup.findIdWithContext(
                    DownloadRuntime.getContext(), StringDecoder.decode("", ""));
            int message = ResourceIdLookup.findIdWithContext(
                    DownloadRuntime.getContext(), StringDecoder.decode("", ""));
            int positive = ResourceIdLookup.findIdWithContext(
                    DownloadRuntime.getContext(), StringDecoder.decode("", ""));
            int negative = ResourceIdLookup.findIdWithContext(
                    DownloadRuntime.getContext(), StringDecoder.decode("", ""));

            // Queued before the dialog check, so a second request during a showing dialog receives
            // the same outcome as the first.
            pendingCallbacks.add(dialogCallback);

            // A new dialog is built only when none is stored or the stored one is no longer
            // showing.
            if (dialog == null || !dialog.isShowing()) {
                dialog = new AlertDialog.Builder(activity)
                        .setTitle(title)
                        .setMessage(message)
                        .setPositiveButton(positive, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only the callback of the call that built this dialog goes to the
                                // fragment.
                                attachFragment(activity, dialogCallback);
                                dialog.cancel();
                                // Clearing the static reference lets the next request build a
                                // fresh dialog.
                                setDialog(null);
                            }
                        })
                        .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                notifyCallbacks(false);
                            }
                        })
                        .setOnKeyListener(new DialogInterface.OnKeyListener() {
                            @Override
                            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                                // The back key is consumed; releasing it counts as a denial.
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    if (event.getAction() == KeyEvent.ACTION_UP) {
                                        notifyCallbacks(false);
                                    }
                                    return true;
                                }
                                return false;
                            }
                        }).setCancelable(false).show();
            }
        } catch (Throwable e) {
            // Any failure while building or showing the dialog is reported as denial to all queued
            // callbacks.
            e.printStackTrace();
            notifyCallbacks(false);
        }
    }

    public static AlertDialog setDialog(AlertDialog dialog) {
        NotificationPermissionHelper.dialog = dialog;
        return dialog;
    }

    /**
     * Returns true when the check throws, so an unknown state counts as enabled.
     */
    public static boolean isNotificationEnabled() {
        try {
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(DownloadRuntime.getContext());
            boolean enabled = notificationManagerCompat.areNotificationsEnabled();
            return enabled;
        } catch (Throwable e) {
            e.printStackTrace();
            return true;
        }
    }

    public static synchronized void notifyCallbacks(boolean granted) {
        try {
            // The dialog is cancelled and cleared before callbacks run, so a callback that calls
            // showPermissionDialog again gets a new dialog.
            if (dialog != null) {
                dialog.cancel();
                dialog = null;
            }

            for (DialogCallback callback : pendingCallbacks) {
                if (callback != null) {
                    if (granted) {
                        callback.onGranted();
                    } else {
                        callback.onDenied();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static void attachFragment(@NonNull Activity activity, @NonNull DialogCallback dialogCallback) {
        try {
            // Unlike showPermissionDialog, an unusable activity here is reported as granted.
            if (activity == null || activity.isFinishing()) {
                dialogCallback.onGranted();
                return;
            }

            FragmentManager fragmentManager = activity.getFragmentManager();
            fragment = (InstallPermissionFragment) fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null) {
                fragment = new InstallPermissionFragment();
                // commitAllowingStateLoss lets the add succeed even after the activity saved its
                // state. executePendingTransactions then attaches the fragment right away, before
                // launchPermissionSettings runs, and a failure there is only logged.
                fragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
                try {
                    fragmentManager.executePendingTransactions();
                } catch (Throwable e) {
                    e.printStackTrace();
                }

            }

            fragment.launchPermissionSettings();
        } catch (Throwable e) {
            try {
                e.printStackTrace();
                // Any failure in attaching or launching is reported as granted, and errors thrown
                // by the callback itself are only logged.
                dialogCallback.onGranted();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
    }
}
