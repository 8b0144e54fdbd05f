package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the Pangle ad SDK (not served by any registry): it serves plain placeholder ads made
 * on this machine, from no network, and calls the app's callbacks (shown, closed, failed).
 * Loads fail until {@link #start} has succeeded.
 */
public final class TTAdSdk {
    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    static Context context;
    static TTAdConfig config;
    static boolean ready;
    private static final TTAdManager manager = new TTAdManager();

    private TTAdSdk() {
    }

    public static boolean isSdkReady() {
        return ready;
    }

    public static void init(Context ctx, TTAdConfig adConfig) {
        context = ctx.getApplicationContext();
        config = adConfig;
    }

    public static void start(Callback callback) {
        if (config == null || config.getAppId() == null) {
            callback.fail(4000, "init was not called with an app id");
            return;
        }
        ready = true;
        callback.success();
    }

    public static TTAdConfig getConfig() {
        return config;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
