package androidscheduler;

import android.os.Handler;
import android.os.Looper;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;

import text.StringDecoder;

public final class AndroidSchedulers
{
    /**
     * Returns the scheduler supplied by the plugin hook, or else one which executes actions on the Android main thread.
     */
    public static Scheduler mainThread() {
        Scheduler scheduler = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        return scheduler != null ? scheduler : MainThreadHolder.INSTANCE;
    }

    public AndroidSchedulers() {
        throw new AssertionError(StringDecoder.decode("", ""));
    }

    public static class MainThreadHolder {
        public static final Scheduler INSTANCE = HandlerScheduler.of(new Handler(Looper.getMainLooper()));
    }
}
