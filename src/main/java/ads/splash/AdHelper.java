package ads.splash;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import app.ads.FullScreenAdManager;

/** Interstitials on leaving a tool screen, and the ads that the detection screens show once done. */
public class AdHelper {
    private static AdHelper instance;

    /** The interstitial's listener: the home gate's, with the failure that it must handle. */
    public interface AdListener extends AdManager.AdListener {
        @Override
        void onError();
    }

    public static AdHelper getInstance() {
        if (instance == null) {
            instance = new AdHelper();
        }
        return instance;
    }

    /** Whether the ad SDK has started, so that an interstitial can be asked for. */
    public boolean isReady() {
        return TTAdSdk.isSdkReady();
    }

    public void showInterstitial(Activity activity, AdListener listener) {
        AdManager.getInstance().showAd(activity, listener);
    }

    public void showAd(Activity activity) {
        FullScreenAdManager.getInstance().showAd(activity, null);
    }

    public void showSplash(Activity activity) {
        AdManager.getInstance().showSplashAd(activity, new AdManager.AdListener() {
            @Override
            public void show() {
            }

            @Override
            public void close() {
            }
        });
    }
}
