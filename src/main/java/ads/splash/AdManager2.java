/*
 * Both show methods wrap the listener in a callback of a shared ad manager and translate its three
 * events. When the ad shows, onAdLoaded runs and then show; a failure runs onAdFailed; close
 * passes straight through. The id argument is not read by either method, because the slot is
 * chosen inside the full-screen or reward manager that is called. The single instance is made on
 * the first getInstance call.
 */
package ads.splash;

import android.app.Activity;

import app.ads.FullScreenAdManager;
import app.ads.RewardAdManager;

/** The tool screens' ads: a full-screen ad or a reward video before the result page. */
public class AdManager2 {
    private static AdManager2 instance;

    /** The callers name the load and the failure three ways each; one call of each serves them all. */
    public interface AdListener {
        void show();

        void close();

        /**
         * onAdLoaded calls onAdReady, which calls onLoad. A listener may override any one link and
         * still get the load, unless it overrides an earlier link without calling on.
         */
        default void onAdLoaded() {
            onAdReady();
        }

        default void onAdReady() {
            onLoad();
        }

        default void onLoad() {
        }

        /**
         * The failure chain works the same way: onAdFailed calls onAdError, which calls onError.
         */
        default void onAdFailed() {
            onAdError();
        }

        default void onAdError() {
            onError();
        }

        default void onError() {
        }
    }

    public static AdManager2 getInstance() {
        if (instance == null) {
            instance = new AdManager2();
        }
        return instance;
    }

    public void showAd(String id, Activity activity, AdListener listener) {
        FullScreenAdManager.getInstance().showAd(activity, new FullScreenAdManager.FullScreenAdCallback() {
            @Override
            public void show() {
                // The load hook runs before show, so a listener sees the ad as ready before its
                // show logic.
                listener.onAdLoaded();
                listener.show();
            }

            @Override
            public void close() {
                listener.close();
            }

            @Override
            public void onFailed() {
                // On this path only the failure chain runs; show and close are not called.
                listener.onAdFailed();
            }
        });
    }

    public void showRewardVideo(String id, Activity activity, AdListener listener) {
        RewardAdManager.getInstance().showAd(activity, new RewardAdManager.RewardAdCallback() {
            @Override
            public void show() {
                listener.onAdLoaded();
                listener.show();
            }

            @Override
            public void close() {
                listener.close();
            }

            @Override
            public void onFailed() {
                listener.onAdFailed();
            }
        });
    }
}
