/*
 * render moves the ad's view out of any parent it has, makes it the container's only child, shows
 * the container and remembers the ad. destroy empties the container and releases the remembered
 * ad's mediation manager. Only the last rendered ad is held, so rendering another ad first
 * replaces it.
 */
package ads.splash;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;

/** Puts a feed ad's view into a screen's ad container, and takes it out again. */
public class FeedAdRenderer {
    private static FeedAdRenderer instance;
    private TTFeedAd shownAd;

    public static FeedAdRenderer getInstance() {
        if (instance == null) {
            instance = new FeedAdRenderer();
        }
        return instance;
    }

    public void render(String codeId, Activity activity, ViewGroup container, TTFeedAd ad) {
        if (activity == null || activity.isFinishing() || container == null || ad == null) {
            return;
        }
        View view = ad.getAdView();
        // A view can have only one parent, so addView would throw if the ad view still sat in
        // another container.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.removeAllViews();
        container.addView(view);
        container.setVisibility(View.VISIBLE);
        shownAd = ad;
    }

    public void clear(ViewGroup container) {
        if (container != null) {
            container.removeAllViews();
        }
    }

    public void destroy(FrameLayout container) {
        clear(container);
        if (shownAd != null && shownAd.getMediationManager() != null) {
            shownAd.getMediationManager().destroy();
            shownAd = null;
        }
    }
}
