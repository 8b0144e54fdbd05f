/*
 * preload starts a request only when none is running, no ad is held and the SDK is ready. Its
 * callback clears the loading flag and keeps the first ad of a non-empty list. loadAd hands out
 * the held ad, empties the slot and calls preload, so one ad is always being fetched ahead. The
 * three id getters all return the FEED code id.
 */
package ads.splash;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.List;

import app.ui.AdConfig;

/** Keeps one feed ad loaded ahead, so that a screen can take it at once and the next one loads. */
public class FeedAdLoader {
    private static FeedAdLoader instance;
    private TTFeedAd loadedAd;
    /**
     * Set while a request is out, so repeated preload calls start no second load; both callbacks
     * clear it.
     */
    private boolean loading;

    public static FeedAdLoader getInstance() {
        if (instance == null) {
            instance = new FeedAdLoader();
        }
        return instance;
    }

    public String getCodeId() {
        return AdConfig.codeMapper.getCodeId(AdConfig.AdSlotType.FEED);
    }

    public String getSlotId() {
        return getCodeId();
    }

    public String getUnitId() {
        return getCodeId();
    }

    public void preload(Activity activity) {
        if (loading || loadedAd != null || !TTAdSdk.isSdkReady()) {
            return;
        }
        loading = true;
        AdSlot slot = new AdSlot.Builder().setCodeId(getCodeId()).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                loading = false;
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                loading = false;
                // A null or empty list leaves loadedAd null, so the next preload asks again.
                if (ads != null && !ads.isEmpty()) {
                    loadedAd = ads.get(0);
                }
            }
        });
    }

    /** The loaded ad, or null while none is in; either way the next one starts loading. */
    public TTFeedAd loadAd(Activity activity) {
        TTFeedAd ad = loadedAd;
        // The slot must be emptied before preload, because preload returns at once while an ad is
        // held.
        loadedAd = null;
        preload(activity);
        return ad;
    }

    public TTFeedAd getFeedAd(Activity activity) {
        return loadAd(activity);
    }
}
