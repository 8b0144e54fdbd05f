/*
 * Runnable that, when run, reports a stored error code and message to a bind callback's onFail, so
 * a failure can be delivered on whichever thread or handler runs it.
 */
package app.api;

import com.bytedance.applog.oneid.IDBindCallback;

public final class BindFailNotifier implements Runnable {

    public final IDBindCallback callback;
    public final int errorCode;
    public final String message;

    public BindFailNotifier(IDBindCallback callback, int errorCode, String message) {
        this.callback = callback;
        this.errorCode = errorCode;
        this.message = message;
    }

    @Override
    public final void run() {
        callback.onFail(errorCode, message);
    }
}
