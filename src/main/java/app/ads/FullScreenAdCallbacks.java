/*
 * Static no-op handlers for a full-screen ad callback; each returns without touching its argument.
 */
package app.ads;

/**
 * 全屏广告回调的空实现
 */
public final class FullScreenAdCallbacks {

    public static void ignoreShow(FullScreenAdManager.FullScreenAdCallback callback) {
    }

    public static void ignoreClose(FullScreenAdManager.FullScreenAdCallback callback) {
    }

    public static void ignoreFail(FullScreenAdManager.FullScreenAdCallback callback) {
    }
}
