/*
 * Loads and shows full-screen video ads through the ad SDK, keeping at most one ready ad in
 * cachedAd. getInstance picks the static slot type and code ID from a stored flag. loadAd requests
 * an ad for the top activity and keeps it once the SDK reports it cached. showAd consumes that
 * cache, or when empty loads first and calls itself again once the ad is cached. The loading flag,
 * cachedAd and traceId are shared by every caller of the singleton, and FullScreenAdListener
 * reports metrics and eCPM, destroys the mediation manager on close and forwards to the optional
 * callback.
 */
package app.ads;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.App;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;

import ads.splash.EcpmCallbacks;
import app.analytics.ThinkingTracker;
import app.util2.SharedPrefs;
import app.ui.AdConfig;
import text.StringDecoder;

/**
 * 封装 TT 全屏视频广告，加载在内部完成，对外调用 show 即可。
 */
public class FullScreenAdManager {
    /** 广告位类型 */
    public static AdConfig.AdSlotType slotType = AdConfig.AdSlotType.FULL_SCREEN;
    /** 广告位 codeId，由 slotType 映射得到 */
    public static String codeId = AdConfig.codeMapper.getCodeId(slotType);

    public final boolean preloadEnabled = !true;

    public static FullScreenAdManager instance;
    /** 加载中标记，避免重复请求 */
    public boolean loading = false;
    /** 已缓存的广告，展示时置空 */
    public TTFullScreenVideoAd cachedAd;
    public String traceId;



    public FullScreenAdManager() {

    }

    public static FullScreenAdManager getInstance() {
        if (instance == null) {
            instance = new FullScreenAdManager();
        }
        // Overwritten by the lookup below once the slot type may have changed.
        codeId = AdConfig.codeMapper.getCodeId(slotType);
        // The flag read defaults to true, so the fallback is used only when a false value has been
        // stored; slotType is static and this is the only place it changes, so once switched it
        // stays on the fallback for the process.
        if (!SharedPrefs.getBoolean(StringDecoder.decode("", ""), true) ) { // 标记为 false 时改用 fallback 全屏
            slotType = AdConfig.AdSlotType.FULL_SCREEN_FALLBACK;
        }
        codeId = AdConfig.codeMapper.getCodeId(slotType);
        // Written after the read and slot choice above, so it can only affect the slot picked by a
        // later call.
        SharedPrefs.putValue(StringDecoder.decode("", ""), false);
        return instance;
    }

    /**
     * 预加载广告
     */
    public void preload() {
        loadAd(null);
    }

    /**
     * 外部仅需调用此方法即可展示广告。
     * 无缓存时内部先加载，缓存就绪后自动调用 show。
     */
    public void show2(Activity activity) {
        showAd(activity, null);
    }

    /**
     * 加载全屏视频广告。
     *
     * @param listener 可选，加载完成/失败时回调
     */
    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // While a request is in flight or a ready ad is cached the call returns without ever
        // invoking the given listener.
        if (loading || isCachedReady()) {
            return;
        }
        // Needs at least one tracked activity; the last one in App.activities is the context for
        // the ad loader.
        if (App.activities.isEmpty()) {
            return;
        }
        loading = true;

        // The mediation slot is muted at volume 0.7 with bid notification on.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setMuted(true)
                        .setVolume(0.7f)
                        .setBidNotify(true)
                        .build())
                .build();
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        TTAdNative mTTAdNative = ttAdManager.createAdNative(App.activities.get(App.activities.size() - 1));

        ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adSlot.getCodeId(), AdType.inter);

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Clearing loading first lets the next loadAd call send a fresh request.
                loading = false;
                ThinkingTracker.instance.trackAdError(StringDecoder.decode("", ""), adSlot.getCodeId(), slotType.getEventName(), AdType.inter, message, code);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // The ad is only passed on here; cachedAd is filled solely by the cached callback
                // below, so an ad that loads but never caches cannot be shown.
                if (listener != null) {
                    listener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                if (listener != null) {
                    listener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // 缓存就绪，可 show
                cachedAd = ad;
                // loading is cleared only here and in onError.
                loading = false;
                ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adSlot.getCodeId(), AdType.inter);
                if (listener != null) {
                    listener.onFullScreenVideoCached(ad);
                }
            }
        });
    }

    /**
     * 展示 TT 全屏视频广告（内部优先用缓存，无缓存时先加载）。
     *
     * @param activity 展示 Activity
     * @param callback 可选，广告展示/关闭/失败回调
     */
    public void showAd(Activity activity, @Nullable FullScreenAdCallback callback) {
        // Set on every call, including the re-entry after a load, and read by FullScreenAdListener
        // when it reports metrics; a later show replaces it for any ad still on screen.
        traceId = StringDecoder.decode("", "");
        // With no ready ad, load first; the listener reports failure to the callback unless the
        // activity is finishing, and on caching re-enters showAd, which then finds the cache
        // ready.
        if (!isCachedReady()) {
            loadAd(new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (callback != null) {
                        if (!activity.isFinishing()) {
                            callback.onFailed();
                        }
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                }

                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    // When the activity is finishing nothing is shown and the ad stays in cachedAd
                    // for the next show.
                    if (!activity.isFinishing()) {
                        showAd(activity, callback);
                    }
                }
            });
            return;
        }
        // The cache is taken and cleared before showing, so the same ad is never shown twice and
        // the next show loads a new one.
        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        ad.setFullScreenVideoAdInteractionListener(new FullScreenAdListener(ad, callback));
        ad.showFullScreenVideoAd(activity);
    }


    /** 判断当前是否有可直接展示的缓存广告 */
    public boolean isCachedReady() {
        // Needs both a cached ad and its mediation manager reporting ready.
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    /**
     * Interaction listener bound to one shown ad and one optional callback.
     */
    public class FullScreenAdListener implements
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        @NonNull
        public final TTFullScreenVideoAd ad;
        public FullScreenAdCallback callback;

        public FullScreenAdListener(@NonNull TTFullScreenVideoAd ad, @Nullable FullScreenAdCallback callback) {
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdVideoBarClick() {
            // Uses the static codeId at click time, which getInstance may have changed since the
            // ad was loaded.
            ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""),getCodeId(), AdType.inter);
        }

        @Override
        public void onAdShow() {

            // Falls back to a new empty info object when the ad has no mediation manager.
            MediationAdEcpmInfo ecpmInfoShow = getShowEcpm(ad);
            ThinkingTracker.instance.trackAdMetrics(StringDecoder.decode("", ""), codeId, 
                    AdType.inter, ecpmInfoShow.getEcpm(), 
                    ecpmInfoShow.getSdkName(), ecpmInfoShow.getSlotId(), 
                    ecpmInfoShow.getRequestId(), traceId);

            // 回调上报
            ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
            // An empty or null eCPM string is reported as 0; otherwise the string is parsed as a
            // BigDecimal, so "12.5" becomes 12.5.
            reportEcpmDto.setEcpm(TextUtils.isEmpty(ecpmInfoShow.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfoShow.getEcpm()));
            // The ad code is mapped from the current static codeId, not from the shown ad's slot
            // ID.
            reportEcpmDto.setAdCode(AdConfig.codeMapper.toAdCode(codeId));
            reportEcpmDto.setCodeLoc(ecpmInfoShow.getSlotId());
            ConnectAppUser.reportEcpm(reportEcpmDto, EcpmCallbacks.defaultCallback);

            if (callback != null) {
                callback.show();
            }
        }

        @Override
        public void onAdClose() {

            MediationAdEcpmInfo ecpmInfoShow = getShowEcpm(ad);
            if (ecpmInfoShow != null) {
                ThinkingTracker.instance.trackAdMetrics(StringDecoder.decode("", ""), codeId, 
                        AdType.inter, ecpmInfoShow.getEcpm(), 
                        ecpmInfoShow.getSdkName(), ecpmInfoShow.getSlotId(), 
                        ecpmInfoShow.getRequestId(), traceId);
            }

            // The closed ad is no longer in cachedAd, so its mediation manager is destroyed here
            // and the ad is not reused.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }

            if (callback != null) {
                callback.close();
            }
        }

        @Override
        public void onVideoComplete() {

        }

        @Override
        public void onSkippedVideo() {

        }

    }

    public static String getCodeId() {
        return codeId;
    }

    /**
     * Reads the eCPM of the shown ad from its mediation manager, or returns an empty info when
     * there is none.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFullScreenVideoAd ad) {
        MediationBaseManager mMediationManager = ad.getMediationManager();
        return mMediationManager != null ?
                mMediationManager.getShowEcpm() : new MediationAdEcpmInfo();
    }


    public static AdConfig.AdSlotType getSlotType() {
        return slotType;
    }

    /**
     * show runs after impression reporting, close after the mediation manager is destroyed, and
     * onFailed only on a load error while the activity is not finishing.
     */
    public interface FullScreenAdCallback {
        void show();
        void close();
        void onFailed();
    }
}
