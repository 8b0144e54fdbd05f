package ads.splash;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.ads.FullScreenAdManager;
import app.ui.AdConfig;

/** The home page's ad gate: a full-screen ad, or a splash ad over the screen, then the listener. */
public class AdManager {
    private static AdManager instance;

    /** What the gate tells its caller; the failure has three names among the callers, one call serves them. */
    public interface AdListener {
        void show();

        void close();

        default void onError() {
            onFail();
        }

        default void onFail() {
            onAdFailed();
        }

        default void onAdFailed() {
        }
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void showAd(Activity activity, AdListener listener) {
        FullScreenAdManager.getInstance().showAd(activity, new FullScreenAdManager.FullScreenAdCallback() {
            @Override
            public void show() {
                listener.show();
            }

            @Override
            public void close() {
                listener.close();
            }

            @Override
            public void onFailed() {
                listener.onError();
            }
        });
    }

    public void show(Activity activity, AdListener listener) {
        showAd(activity, listener);
    }

    /** Loads a splash ad into a frame over the activity's content; the frame goes when the ad closes or fails. */
    public void showSplashAd(Activity activity, AdListener listener) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        FrameLayout container = new FrameLayout(activity);
        content.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SplashAdManager.getInstance().loadSplash(activity, AdConfig.AdSlotType.SPLASH, content.getWidth(), content.getHeight(), container,
                new SplashAdManager.SplashAdCallback() {
                    @Override
                    public void onLoadFail() {
                        content.removeView(container);
                        listener.onError();
                    }

                    @Override
                    public void onLoadSuccess() {
                        listener.show();
                    }

                    @Override
                    public void close() {
                        content.removeView(container);
                        listener.close();
                    }
                }, activity.getClass().getSimpleName());
    }
}
