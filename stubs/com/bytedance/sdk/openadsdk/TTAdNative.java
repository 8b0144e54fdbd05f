package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/**
 * Stand-in for the Pangle ad loader (see {@link TTAdSdk}): each load makes one placeholder ad on this
 * machine and answers on the main thread. It fails when the SDK has not started or the slot has no code id.
 * A placeholder is bid by no network: its eCPM is 0.
 */
public class TTAdNative {
    public static final int ERROR_NOT_READY = 40000;
    public static final int ERROR_NO_CODE_ID = 40006;

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    /**
     * Only these two checks can fail a load here, while the Pangle SDK also fails loads on network
     * errors and when no ad fills the slot.
     */
    private CSJAdError check(AdSlot slot) {
        if (!TTAdSdk.isSdkReady()) {
            return new CSJAdError(ERROR_NOT_READY, "ad sdk not started");
        }
        if (TextUtils.isEmpty(slot.getCodeId())) {
            return new CSJAdError(ERROR_NO_CODE_ID, "no code id");
        }
        return null;
    }

    static MediationBaseManager placeholderManager(AdSlot slot) {
        return new MediationBaseManager(new MediationAdEcpmInfo("0", "placeholder", slot.getCodeId(),
                UUID.randomUUID().toString()));
    }

    public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
        CSJAdError error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            TTFullScreenVideoAd ad = new TTFullScreenVideoAd(placeholderManager(slot));
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    /**
     * This stub ignores timeout and posts its result at once, unlike the Pangle SDK, which fails
     * the splash load when no ad arrives within that time.
     */
    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        CSJAdError error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onSplashLoadFail(error);
                return;
            }
            CSJSplashAd ad = new CSJSplashAd(context, placeholderManager(slot));
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }

    public void loadFeedAd(AdSlot slot, FeedAdListener listener) {
        CSJAdError error = check(slot);
        main.post(() -> {
            if (error != null) {
                listener.onError(error.getCode(), error.getMsg());
                return;
            }
            listener.onFeedAdLoad(Collections.singletonList(new TTFeedAd(context, placeholderManager(slot))));
        });
    }
}
