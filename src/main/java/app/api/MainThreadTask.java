/*
 * Abstract task with an execute hook and a Handler bound to the main looper for posting work.
 */
package app.api;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadTask {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public abstract void execute();
}
