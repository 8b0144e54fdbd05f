/*
 * Static no-op handlers for a reward ad callback; each ignores its argument.
 */
package app.ads;

/**
 * 广告回调的空实现
 */
public final class RewardAdCallbacks {

    public static void ignoreShow(RewardAdManager.RewardAdCallback callback) {
    }

    public static void ignoreClose(RewardAdManager.RewardAdCallback callback) {
    }

    public static void ignoreFail(RewardAdManager.RewardAdCallback callback) {
    }
}
