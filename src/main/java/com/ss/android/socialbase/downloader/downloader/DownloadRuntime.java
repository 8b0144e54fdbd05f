/*
 * Keeps one process-wide application context in a volatile field. Every setter delegates to
 * setAppContext, which ignores null and keeps only the first non-null context, so later calls
 * never replace it.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

/** The download engine's component holder: the application context that the engine's parts share. */
public class DownloadRuntime {

    private static volatile Context appContext;

    public static void init(Context context) {
        setAppContext(context);
    }

    public static void setAppContext(Context context) {
        if (context != null && appContext == null) {
            // Stores the application context when there is one, so the field does not keep a
            // shorter-lived context alive.
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static void setContext(Context context) {
        setAppContext(context);
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }
}
