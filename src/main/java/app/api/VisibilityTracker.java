/*
 * Registers itself for activity lifecycle callbacks when it is built, so only activities resumed
 * or paused after construction are reported. A resume records the activity in currentActivity and
 * notifies the shown listeners, while a pause notifies the hidden listeners. track hooks a view's
 * ViewTreeObserver so that its layout and scroll passes notify the shown listeners as well.
 */
package app.api;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners when the views of an activity may have come into or gone out of sight: the
 * activity resumed or paused, or a tracked view's window laid out or scrolled.
 */
public class VisibilityTracker implements Application.ActivityLifecycleCallbacks {
    public interface Listener {
        void onVisibilityChanged(Activity activity);
    }

    /**
     * Weak, so the tracker never keeps a finished activity alive; it is replaced on each resume
     * and not cleared on pause.
     */
    public WeakReference<Activity> currentActivity = new WeakReference<>(null);
    /**
     * Copy-on-write lists let listeners be added at any time, even during a notification, without
     * disturbing the loop in notify.
     */
    private final CopyOnWriteArrayList<Listener> shownListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<Listener> hiddenListeners = new CopyOnWriteArrayList<>();
    /**
     * The observers already hooked, used as a set and held weakly so that a discarded observer
     * leaves the map.
     */
    private final Map<ViewTreeObserver, Boolean> observed = new WeakHashMap<>();

    public VisibilityTracker(Application application) {
        application.registerActivityLifecycleCallbacks(this);
    }

    public void addShownListener(Listener listener) {
        shownListeners.add(listener);
    }

    public void addHiddenListener(Listener listener) {
        hiddenListeners.add(listener);
    }

    public void track(final View view) {
        ViewTreeObserver observer = view.getViewTreeObserver();
        // put returns the previous value, so a second call for a view with the same observer
        // returns here and adds no duplicate listeners; a dead observer is skipped as well.
        if (!observer.isAlive() || observed.put(observer, Boolean.TRUE) != null) return;
        // The listeners hold the view only weakly, so tracking it does not keep it alive.
        final WeakReference<View> ref = new WeakReference<>(view);
        observer.addOnGlobalLayoutListener(() -> changed(ref.get()));
        observer.addOnScrollChangedListener(() -> changed(ref.get()));
    }

    private void changed(View view) {
        // When the view has been collected, the last resumed activity stands in; if that is gone
        // too, no listener is told.
        Activity activity = view != null ? ViewUtils.getActivity(view.getContext()) : currentActivity.get();
        if (activity != null) notify(shownListeners, activity);
    }

    private static void notify(CopyOnWriteArrayList<Listener> listeners, Activity activity) {
        for (Listener listener : listeners) listener.onVisibilityChanged(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = new WeakReference<>(activity);
        notify(shownListeners, activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        notify(hiddenListeners, activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
