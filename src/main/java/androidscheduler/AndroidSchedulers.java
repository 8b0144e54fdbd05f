package androidscheduler;

import android.os.Handler;
import android.os.Looper;

import va.e;

import text.StringDecoder;

public final class AndroidSchedulers
{
    /**
     * Returns the scheduler supplied by the plugin hook, or else one which executes actions on the Android main thread.
     */
    public static e mainThread() {
        e scheduler = xa.a_2.a().b().b();
        return scheduler != null ? scheduler : MainThreadHolder.INSTANCE;
    }

    public AndroidSchedulers() {
        throw new AssertionError(StringDecoder.decode("", ""));
    }

    public static class MainThreadHolder {
        public static final e INSTANCE = HandlerScheduler.of(new Handler(Looper.getMainLooper()));
    }
}
