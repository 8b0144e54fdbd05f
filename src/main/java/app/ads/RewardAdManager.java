/*
 * Loads and shows reward-slot ads as full-screen videos through the ad SDK, holding one ready ad
 * in cachedAd. showAd either consumes that ad or loads first and re-enters itself once the ad is
 * cached. getInstance moves the static slot to the fallback once more than a day has passed since
 * the first install time, measured against server time. RewardAdListener logs each interaction,
 * reports impression and close metrics plus eCPM to the backend, destroys the mediation manager on
 * close and forwards to the optional callback.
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
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import app.analytics.ThinkingTracker;
import app.util2.DateUtils;
import app.runtime.HttpTimeClock;
import app.util2.LogUtils;
import app.ui.AdConfig;
import app.ui.InstallInfo;
import text.StringDecoder;

public class RewardAdManager {
    public static AdConfig.AdSlotType slotType = AdConfig.AdSlotType.REWARD;
    public static String codeId = AdConfig.codeMapper.getCodeId(slotType);


    public final boolean enabled = !true;

    public static RewardAdManager instance;

    public boolean loading = false;

    public TTFullScreenVideoAd cachedAd;



    public RewardAdManager() {
    }

    public static RewardAdManager getInstance() {
        if (instance == null) {
            instance = new RewardAdManager();
        }

        // Without an install record the current slot type is kept.
        if (InstallInfo.INSTANCE.record != null) {
            long time = DateUtils.parseDate(InstallInfo.INSTANCE.record.getFirstTime(), StringDecoder.decode("", ""))
                    .getTime();
            // Server time from HttpTimeClock, not the device clock, is compared with the install
            // time.
            long current = HttpTimeClock.currentServerTime();
            // 首次安装超过一天后改用 fallback 广告位
            if (current - time > TimeUnit.DAYS.toMillis(1)) {
                // Strictly more than 86,400,000 ms: an install one day and one minute ago gives
                // 86,460,000 ms and switches, exactly one day does not; nothing here switches
                // back.
                slotType = AdConfig.AdSlotType.REWARD_FALLBACK;
            }
        }
        // Refreshed on every call so codeId always follows slotType.
        codeId = AdConfig.codeMapper.getCodeId(slotType);
        return instance;
    }

    /**
     * Blocks the calling thread for 52,233 ms, about 52 seconds, before returning a decoded
     * string, so it must not run on the main thread.
     */
    public final String warmUpSession() {
        StringDecoder.decode("", "");

        try { Thread.sleep(52233L); } catch (Exception ignored) {}

        long ts = System.currentTimeMillis() % 32423423L;
        StringDecoder.decode("", "");
        StringDecoder.decode("", "");

        return StringDecoder.decode("", "");
    }

    public void preload() {
        loadAd(null);
    }

    public void show3(Activity activity) {
        showAd(activity, null);
    }

    public void loadAd(@Nullable TTAdNative.FullScreenVideoAdListener listener) {
        // Returns without invoking the listener while a request is in flight or a ready ad is
        // cached.
        if (loading || isCachedReady()) {
            return;
        }
        // The last activity in App.activities is the loader's context, so at least one must be
        // tracked.
        if (com.zenberia.rmon.App.activities.isEmpty()) {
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
        TTAdNative mTTAdNative = ttAdManager.createAdNative(com.zenberia.rmon.App.activities.get(com.zenberia.rmon.App.activities.size() - 1));

        ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adSlot.getCodeId(), AdType.inter);

        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                // Clearing loading lets the next loadAd call retry; the error code and message are
                // logged and tracked before the listener hears of it.
                loading = false;
                LogUtils.logInfo(StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg);

                ThinkingTracker.instance.trackAdError(StringDecoder.decode("", ""), adSlot.getCodeId(), slotType.getEventName(), AdType.inter, msg, code);

                if (listener != null) {
                    listener.onError(code, msg);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                LogUtils.logInfo(StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoAdLoad(ad);
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                LogUtils.logInfo(StringDecoder.decode("", ""));
                if (listener != null) {
                    listener.onFullScreenVideoCached();
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                LogUtils.logInfo(StringDecoder.decode("", ""));
                // The ad becomes showable and loading is cleared together, before the listener
                // runs, so a showAd re-entry from the listener finds the cache ready.
                cachedAd = ad;
                loading = false;
                ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adSlot.getCodeId(), AdType.inter);
                if (listener != null) {
                    listener.onFullScreenVideoCached(ad);
                }
            }
        });
    }


    public void showAd(Activity activity, @Nullable RewardAdCallback callback) {
        // With no ready ad, load first; failure reaches the callback only while the activity is
        // not finishing.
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
                    // Re-enters showAd without checking whether the activity is finishing, unlike
                    // the error path above.
                    showAd(activity, callback);
                }
            });
            return;
        }
        // The cache is cleared before showing so each ad is shown once; the trace ID given to the
        // listener is a fixed empty literal, not a per-show value.
        TTFullScreenVideoAd ad = cachedAd;
        cachedAd = null;
        ad.setFullScreenVideoAdInteractionListener(new RewardAdListener("", ad, callback));
        ad.showFullScreenVideoAd(activity);
    }


    public static AdConfig.AdSlotType getSlotType() {
        return slotType;
    }


    public interface RewardAdCallback {
        void show();
        void close();
        void onFailed();
    }

    /**
     * Interaction listener bound to one shown ad, one trace ID and one optional callback.
     */
    public class RewardAdListener implements
            TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
        @NonNull
        public TTFullScreenVideoAd ad;
        public RewardAdCallback callback;
        public String traceId;

        public RewardAdListener(String traceId, @NonNull TTFullScreenVideoAd ad, @Nullable RewardAdCallback callback) {
            this.traceId = traceId;
            this.ad = ad;
            this.callback = callback;
        }

        @Override
        public void onAdShow() {
            LogUtils.logInfo(StringDecoder.decode("", ""));

            // Falls back to an empty info object when the ad has no mediation manager.
            MediationAdEcpmInfo ecpmInfoShow = getShowEcpm(ad);
            ThinkingTracker.instance.trackAdMetrics(StringDecoder.decode("", ""), codeId, 
                    AdType.inter, ecpmInfoShow.getEcpm(), 
                    ecpmInfoShow.getSdkName(), ecpmInfoShow.getSlotId(), 
                    ecpmInfoShow.getRequestId(), traceId);

            // 回调上报
            ReportEcpmDto reportEcpmDto = new ReportEcpmDto();
            // An empty or null eCPM string is reported as 0; otherwise it is parsed as a
            // BigDecimal, so "3.2" is sent as 3.2.
            reportEcpmDto.setEcpm(TextUtils.isEmpty(ecpmInfoShow.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfoShow.getEcpm()));
            reportEcpmDto.setCodeLoc(ecpmInfoShow.getSlotId());
            // The ad code is mapped from the current static codeId, which getInstance may have
            // moved to the fallback slot.
            reportEcpmDto.setAdCode(AdConfig.codeMapper.toAdCode(codeId));
            // The report outcome is ignored: ok, warn and error all do nothing.
            ConnectAppUser.reportEcpm(reportEcpmDto, new Callback<Void>() {
                @Override
                public void ok(Void aVoid) {

                }
                @Override
                public void warn(Integer code, String msg) {

                }
                @Override
                public void error(Integer code, String msg) {

                }
            });
            if (callback != null) {
                callback.show();
            }
        }

        @Override
        public void onAdVideoBarClick() {
            LogUtils.logInfo(StringDecoder.decode("", ""));
            // Uses the static codeId at click time rather than the one the ad was loaded with.
            ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""),getCodeId(), AdType.inter);
        }

        @Override
        public void onAdClose() {
            LogUtils.logInfo(StringDecoder.decode("", ""));

            MediationAdEcpmInfo ecpmInfoShow = getShowEcpm(ad);
            if (ecpmInfoShow != null) {
                ThinkingTracker.instance.trackAdMetrics(StringDecoder.decode("", ""), codeId, 
                        AdType.inter, ecpmInfoShow.getEcpm(), 
                        ecpmInfoShow.getSdkName(), ecpmInfoShow.getSlotId(), 
                        ecpmInfoShow.getRequestId(), traceId);
            }

            // The closed ad has already left cachedAd, so its mediation manager can be destroyed
            // here without affecting later shows.
            if (ad.getMediationManager() != null) {
                ad.getMediationManager().destroy();
            }
            if (callback != null) {
                callback.close();
            }
        }

        @Override
        public void onVideoComplete() {
            LogUtils.logInfo(StringDecoder.decode("", ""));
        }

        @Override
        public void onSkippedVideo() {
            LogUtils.logInfo(StringDecoder.decode("", ""));
        }

    }

    /**
     * Needs both a cached ad and its mediation manager reporting ready.
     */
    public boolean isCachedReady() {
        return cachedAd != null && cachedAd.getMediationManager().isReady();
    }

    /**
     * Reads the shown ad's eCPM from its mediation manager, or returns an empty info when there is
     * none.
     */
    public static MediationAdEcpmInfo getShowEcpm(TTFullScreenVideoAd ad) {
        MediationBaseManager mMediationManager = ad.getMediationManager();
        return mMediationManager != null ?
                mMediationManager.getShowEcpm() : new MediationAdEcpmInfo();
    }

    public static String getCodeId() {
        return codeId;
    }

}
