/*
 * Loads one splash ad through the ad SDK and, once it renders, swaps its view into the caller's
 * container. It reports load, click, show and close events to ThinkingTracker and sends the shown
 * ad's ecpm to the server. The caller's SplashAdCallback hears about load failure, load success
 * and close. All loads go through the shared instance, so its slotTag and ecpmInfo always hold the
 * values from the most recent load and show.
 */
package ads.splash;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.evtelin.connect.ConnectAppUser;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.zenberia.rmon.thinkevent.AdType;

import java.math.BigDecimal;

import app.analytics.ThinkingTracker;
import app.ui.AdConfig;
import app.util2.LogUtils;
import text.StringDecoder;

public class SplashAdManager {
    // 实例(单例)
    public static SplashAdManager instance;

    // 展示广告的 ecpm 信息
    public MediationAdEcpmInfo ecpmInfo;

    // 广告加载的 tag
    public String slotTag;

    // 回调接口
    public interface SplashAdCallback {
        /**
         * Called both when loading fails and when rendering fails, so it can arrive after an
         * earlier onLoadSuccess.
         */
        void onLoadFail();
        void onLoadSuccess();
        void close();
    }

    // 获取单例实例
    public static SplashAdManager getInstance() {
        // Created lazily on the first call and then returned to every caller.
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    // 静态方法，返回展示广告的 ecpm 信息
    public static MediationAdEcpmInfo fetchShowEcpm(CSJSplashAd ad) {
        // 获取 MediationManager 对象
        MediationBaseManager mediationManager = ad.getMediationManager();
        // When the ad has no mediation manager, an empty info object is returned instead of null.
        if (mediationManager != null) {
            return mediationManager.getShowEcpm(); // 返回展示广告的 ecpm 信息
        }
        // 如果 MediationManager 为空，返回默认的空对象
        return new MediationAdEcpmInfo();
    }

    public void loadSplash(Activity activity, AdConfig.AdSlotType adSlotType, int width, int height, ViewGroup container, SplashAdCallback splashAdCallback, String tag) {
        // The tag is kept on the shared instance and added to every metrics event from
        // showSplashView. A later load therefore overwrites it, even for an ad that is still on
        // screen.
        this.slotTag = tag;
        // The resolved code id is used for the ad request and as the key in every tracking event
        // below.
        String adCode = AdConfig.codeMapper.getCodeId(adSlotType);

        // 创建 TTAdNative 对象
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(activity);

        // 构建 AdSlot 对象
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(adCode)
                .setImageAcceptedSize(width, height)
                .build();

        // One request event is tracked for each call, before the SDK request is made.
        ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adCode, AdType.splash);

        // 加载广告
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                LogUtils.logInfo(StringDecoder.decode("", ""));
                // Render success is the only path that puts the ad on screen. With a null
                // container the ad renders, but it is never shown and no further caller callback
                // fires.
                if (container != null) {
                    showSplashView(adCode, ad, container, splashAdCallback);
                }
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                LogUtils.logInfo(StringDecoder.decode("", "") + error.getMsg()
                        + StringDecoder.decode("", "") + error.getCode());
                if (splashAdCallback != null) {
                    splashAdCallback.onLoadFail();
                }

                // 数数-广告加载失败数据
                ThinkingTracker.instance.trackAdError(StringDecoder.decode("", ""), adCode, adSlotType.getEventName(), AdType.splash, error.getMsg(), error.getCode());
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                LogUtils.logInfo(StringDecoder.decode("", ""));
                // Load success is reported before rendering finishes. A later render failure still
                // triggers onLoadFail.
                if (splashAdCallback != null) {
                    splashAdCallback.onLoadSuccess();
                }

                // 数数-广告加载成功数据
                ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adCode, AdType.splash);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                LogUtils.logInfo(StringDecoder.decode("", "") + error.getMsg());
                // Render failures are only logged and forwarded, not sent to trackAdError.
                if (splashAdCallback != null) {
                    splashAdCallback.onLoadFail();
                }
            }
        }, 3500);
    }

    public void destroyAd(CSJSplashAd ad){
        // Both checks are needed: without a mediation manager there is nothing to destroy.
        if(ad == null || ad.getMediationManager() == null) {
            return;
        }

        //销毁广告
        ad.getMediationManager().destroy();
    }

    public void showSplashView(final String adCode, CSJSplashAd ad, ViewGroup container, SplashAdCallback splashAdCallback) {
        // These listener callbacks use the adCode and the callback captured here, and they
        // overwrite the shared ecpmInfo field.
        ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                LogUtils.logInfo(StringDecoder.decode("", ""));

                // The ecpm is read when the ad is shown and tracked together with the slotTag of
                // the latest load.
                ecpmInfo = fetchShowEcpm(ad);
                ThinkingTracker.instance.trackAdMetrics(StringDecoder.decode("", ""), adCode, AdType.splash, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), slotTag);

                ReportEcpmDto dto = new ReportEcpmDto();
                // An empty ecpm string is reported as 0. Otherwise the string is parsed as a
                // decimal, so "12.5" becomes 12.5, and a non-numeric string would throw.
                dto.setEcpm(TextUtils.isEmpty(ecpmInfo.getEcpm()) ? new BigDecimal(0) : new BigDecimal(ecpmInfo.getEcpm()));
                dto.setCodeLoc(ecpmInfo.getSlotId());
                // The server report carries the code converted through codeMapper, not the raw
                // code id.
                dto.setAdCode(AdConfig.codeMapper.toAdCode(adCode));
                ConnectAppUser.reportEcpm(dto, new Callback<Void>() {
                    @Override
                    public void ok(Void data) {

                    }

                    @Override
                    public void error(Integer code, String msg) {

                    }

                    @Override
                    public void warn(Integer code, String msg) {

                    }
                });
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                LogUtils.logInfo(StringDecoder.decode("", ""));
                // 数数-埋点上报 点击
                ThinkingTracker.instance.trackAdEvent(StringDecoder.decode("", ""), adCode, AdType.splash);
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                LogUtils.logInfo(StringDecoder.decode("", ""));

                // The caller hears about the close before metrics are tracked and the ad is
                // destroyed.
                if (splashAdCallback != null) {
                    splashAdCallback.close();
                }

                // 数数-埋点上报 指标
                ecpmInfo = fetchShowEcpm(ad);
                if(ecpmInfo != null){
                    ThinkingTracker.instance.trackAdMetrics(StringDecoder.decode("", ""), adCode, AdType.splash, ecpmInfo.getEcpm(), ecpmInfo.getSdkName(), ecpmInfo.getSlotId(), ecpmInfo.getRequestId(), slotTag);
                }

                if(ad != null) {
                    // Destroy runs last, after the ecpm has been read from the same mediation
                    // manager.
                    destroyAd(ad);
                }
            }
        });

        View splashView = ad.getSplashView();
        if (splashView != null) {
            // 检查 splashView 是否已有父视图，如果有则移除
            ViewParent parent = splashView.getParent();
            // Android's addView rejects a child that already has a parent, so the view is first
            // detached from any earlier parent.
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(splashView);
            }
        }

        // 将开屏广告视图添加到视图层级中
        container.removeAllViews();
        container.addView(splashView);
    }
}
