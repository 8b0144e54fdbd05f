/*
 * Tracks whether the app is in the foreground by watching activity lifecycle callbacks, and
 * notifies registered listeners on each change. register must be called with the Application
 * before any transition can be seen; until the first transition, onForeground guesses from whether
 * this is the main process. The callbacks remember the hash code of the latest started or resumed
 * activity. Going from none to one dispatches foreground, and stopping that same activity
 * dispatches background, with listeners notified from a snapshot of a synchronized list.
 */
package com.ss.android.socialbase.downloader.lifecycle;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;

import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class ForegroundMonitor {

    /**
     * The holder class creates the single instance when it is first used, through class
     * initialization.
     */
    public static class InstanceHolder {
        private static final ForegroundMonitor instance = new ForegroundMonitor();

        public static ForegroundMonitor getInstance() {
            return instance;
        }
    }
    
    private final List<ForegroundListener> listeners = new ArrayList<>();
    private Application application;
    private WeakReference<Activity> currentActivity;
    private MonitorConfig config;
    // -1: unknown, 0: background, 1: foreground
    private volatile int foregroundState = -1;
    private volatile boolean paused = false;
    /**
     * Hash code of the activity most recently started or resumed, or 0 when none is tracked.
     */
    private int activeActivityId;

    private final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {

        }

        // Foreground is dispatched only when no activity was tracked before. Switching from A to B
        // (A paused, B started, A stopped) therefore sends nothing: B's start sees A's id, and A's
        // stop no longer matches the tracked B.
        @Override
        public void onActivityStarted(Activity activity) {
            currentActivity = new WeakReference<>(activity);
            final int cur = activeActivityId;
            activeActivityId = activity != null ? activity.hashCode() : cur;
            paused = false;
            if (cur == 0) {
                dispatchForeground();
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
            final int cur = activeActivityId;
            paused = false;
            activeActivityId = activity != null ? activity.hashCode() : cur;
            if (cur == 0) {
                dispatchForeground();
            }
        }

        // If nothing is tracked yet, the pausing activity is adopted so that its later stop still
        // dispatches background.
        @Override
        public void onActivityPaused(Activity activity) {
            paused = true;
            if (activeActivityId == 0 && activity != null) {
                activeActivityId = activity.hashCode();
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // Only the stop of the tracked activity counts; pressing home pauses and then stops B,
            // which clears the id and dispatches background.
            if (activity != null && activity.hashCode() == activeActivityId) {
                activeActivityId = 0;
                dispatchBackground();
            }
            paused = false;
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    private ForegroundMonitor() {
    }

    public static ForegroundMonitor getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * While the state is unknown, the main-process guess is cached on the first call, and a later
     * dispatch overwrites it. Without register, application is null and the guess is background.
     */
    public boolean onForeground() {
        int state = foregroundState;
        if (state == -1) {
            state = isMainProcess() ? 1 : 0;
            foregroundState = state;
        }
        return state == 1;
    }

    /**
     * True only when the state is foreground and no pause has been seen since the last start,
     * resume or stop.
     */
    public boolean onBackground() {
        return onForeground() && !paused;
    }

    /**
     * Null and duplicate listeners (by equals) are ignored, so each listener is notified once per
     * change.
     */
    public void addListener(ForegroundListener listener) {
        if (listener == null) return;
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void removeListener(ForegroundListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    /**
     * Only an Application instance is accepted and other contexts are ignored. The second null
     * check under the lock keeps two threads from registering the callbacks twice.
     */
    public void register(Context context) {
        if (application == null && context instanceof Application) {
            synchronized (this) {
                if (application == null) {
                    application = (Application) context;
                    application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                }
            }
        }
    }

    public void setConfig(MonitorConfig config) {
        this.config = config;
    }

    // The main process is the one whose process name equals the package name
    private boolean isMainProcess() {
        try {
            final Context context = application;
            if (context == null) return false;
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringDecoder.decode("", ""));
            // Any error is printed and treated as not being the main process.
            return TextUtils.equals(context.getPackageName(), DownloadUtils.getProcessName(context));
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
        return false;
    }

    private void dispatchForeground() {
        // The state is set before notifying, so listeners that call onForeground see the new
        // value.
        foregroundState = 1;
        Object[] listeners = snapshotListeners();
        if (listeners == null) return;
        for (Object obj : listeners) {
            ((ForegroundListener) obj).onForeground();
        }
    }

    private void dispatchBackground() {
        foregroundState = 0;
        Object[] listeners = snapshotListeners();
        if (listeners == null) return;
        for (Object obj : listeners) {
            ((ForegroundListener) obj).onBackground();
        }
    }

    /**
     * Copies the list under the lock so listeners run without holding it and may add or remove
     * themselves during dispatch. Returns null when the list is empty so the dispatch loop is
     * skipped.
     */
    private Object[] snapshotListeners() {
        synchronized (listeners) {
            return listeners.size() > 0 ? listeners.toArray() : null;
        }
    }

    public interface ForegroundListener {
        @MainThread
        void onForeground();

        @MainThread
        void onBackground();
    }

    public interface MonitorConfig {

    }
}
