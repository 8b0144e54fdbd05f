/*
 * Calls SyncConfigStore.initialize with the given context in the background. If it throws, the
 * error is logged and the reporter's stopped flag is set to false.
 */
package com.http.client;

import android.content.Context;

public class InitTask implements Runnable {
    public final Context context;
    public final StatusReporter reporter;

    public InitTask(StatusReporter reporter, Context context) {
        this.reporter = reporter;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            SyncConfigStore.initialize(context);
        } catch (Throwable e) {
            LogUtil.Logger2.logError("", "", e);
            reporter.stopped.set(false);
        }
    }
}
