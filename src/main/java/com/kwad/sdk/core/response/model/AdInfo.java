/*
 * Groups the nested data types that together describe one ad: conversion deeplinks, materials and
 * their features, preload, reward, splash, style, tracking, advertiser, download-safety,
 * full-screen, H5, size, native shake, playable and small-app settings. The outer class declares
 * no fields of its own. The nested classes are linked only by field references: for example,
 * AdStyleConfInfo holds an AdShowVideoH5Info and a NativeAdInfo, and NativeAdInfo holds a
 * NativeAdShakeInfo. Every field is public and uninitialized, so it holds 0, false or null until
 * something assigns it.
 */
package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdInfo extends IpInfoBase {

    public static class AdConversionInfo extends IpInfoBase {

        /**
         * One deeplink entry pairs a url with two lists of integer codes. Either list stays null
         * until assigned, so check it before iterating.
         */
        public static class DeeplinkItemInfo extends IpInfoBase {
            public List<Integer> sceneConf;
            public List<Integer> areaConf;
            public String url;
        }
    }

    public static class AdMaterialInfo extends IpInfoBase {
        public int materialType;
        public boolean videoVoice;
        /**
         * The element type is the nested MaterialFeature class below, written with its full nested
         * path.
         */
        public List<AdInfo.AdMaterialInfo.MaterialFeature> materialFeatureList;
        public int derivativeMaterialType;

        /**
         * Describes a single material. photoId, likeCount and commentCount are longs, while the
         * video width, height and duration are ints.
         */
        public static class MaterialFeature extends IpInfoBase {
            public int featureType;
            public String materialUrl;
            public long photoId;
            public String coverUrl;
            public int videoDuration;
            public String firstFrame;
            public String blurBackgroundUrl;
            public String webpCoverUrl;
            public int videoWidth;
            public int videoHeight;
            public long likeCount;
            public long commentCount;
            public int source;
            public String ruleId;
        }
    }

    public static class AdPreloadInfo extends IpInfoBase {
        public String preloadId;
        public int preloadType;
        public String preloadTips;
        public int validityPeriod;
    }

    public static class AdRewardInfo extends IpInfoBase {
        public int skipShowTime;
        public int rewardTime;
        public int showLandingPage;
        public boolean rewardVideoEndCardSwitch;
        public boolean recommendAggregateSwitch;
        /**
         * CallBackStrategyInfo declares no fields of its own, so this reference carries nothing
         * beyond its presence or its null.
         */
        public AdInfo.CallBackStrategyInfo callBackStrategyInfo;
    }

    public static class AdShowVideoH5Info extends IpInfoBase {
        public int showPageType;
        public boolean videoAutoLoopAtH5;
        public boolean videoMutedAtH5;
        public boolean videoClickAtH5;
    }

    public static class AdSplashInfo extends IpInfoBase {
        public int logoPosition;
        public int mute;
        public int skipType;
        public String skipTips;
        public String speakerMuteIconUrl;
        public String speakerIconUrl;
        public int imageDisplaySecond;
        public int videoDisplaySecond;
        public int countdownShow;
        public int fullScreenClickSwitch;
        public int skipButtonPosition;
        public int splashShowClickButtonSwitch;
        public int skipSecond;
        public boolean impressionStatisticalChangeSwitch;
        /**
         * impressionLimitSize is the only double in the splash settings. Every other splash
         * setting here is an int, a boolean or a string.
         */
        public double impressionLimitSize;
        /**
         * The splash settings nest the cut-rule geometry. The reference is null until set, so code
         * that reads picHeight through it must check it first.
         */
        public AdInfo.CutRuleInfo cutRuleInfo;
    }

    public static class AdStyleConfInfo extends IpInfoBase {
        public int fullScreenSkipShowTime;
        public int rewardSkipConfirmSwitch;
        /**
         * closeDelaySeconds and playableCloseSeconds are longs, while fullScreenSkipShowTime and
         * the push times are ints. Keep each width as declared.
         */
        public long closeDelaySeconds;
        public long playableCloseSeconds;
        public boolean rewardVideoInteractSwitch;
        /**
         * Reading a shake flag from this block takes two null checks: first nativeAdInfo, then its
         * shakeInfo.
         */
        public AdInfo.AdShowVideoH5Info adShowVideoH5Info;
        public boolean adPushSwitch;
        public int adPushShowAfterTime;
        public int adPushIntervalTime;
        public AdInfo.NativeAdInfo nativeAdInfo;
        public boolean useNativeForOuterLiveAd;
        public int adPushDownloadJumpType;
        public int actionBarType;
        public int endCardType;
        public int confirmCardType;
        public int innerAdType;
    }

    /**
     * A tracking entry pairs a type code with a list of URL strings. The list is null until
     * assigned.
     */
    public static class AdTrackInfo extends IpInfoBase {
        public int type;
        public List<String> urls;
    }

    public static class AdvertiserInfo extends IpInfoBase {
        public long userId;
        public String userName;
        public String rawUserName;
        public String userGender;
        public String portraitUrl;
        public String adAuthorText;
        public String authorIconGuide;
        public boolean followed;
        public int fansCount;
        public String brief;
    }

    public static class CutRuleInfo extends IpInfoBase {
        public int picHeight;
        public int viewTopMargin;
        public int safeAreaHeight;
    }

    public static class DownloadSafeInfo extends IpInfoBase {
        public String permissionInfo;
        public String appName;
        public String corporationName;
        public long packageSize;
        public String appVersion;
        public String appPrivacyUrl;
        public String appPermissionInfoUrl;
        public String introductionInfo;
        public String introductionInfoUrl;
        public boolean secWindowPopNoWifiSwitch;
        public boolean secWindowPopSwitch;
        public boolean downloadPauseEnable;
        public String windowPopUrl;
        public boolean webPageTipbarSwitch;
        public String webPageTipbarText;
        public String autoDownloadUrl;
        /**
         * ComplianceInfo declares no fields of its own, so only the presence of this reference
         * carries meaning.
         */
        public AdInfo.ComplianceInfo complianceInfo;
        public String recordNumber;
    }

    public static class FullScreenVideoInfo extends IpInfoBase {
        public boolean fullScreenEndCardSwitch;
    }

    public static class H5Config extends IpInfoBase {
        public int apiMisTouch;
        public int apiAdTag;
        public int apiBreathLamp;
        public String tagTip;
        public boolean aggregateMiddlePageShowPathSwitch;
    }

    public static class MaterialSize extends IpInfoBase {
        public int width;
        public int height;
    }

    public static class NativeAdInfo extends IpInfoBase {
        public AdInfo.NativeAdShakeInfo shakeInfo;
    }

    /**
     * In this file, NativeAdShakeInfo is reached only through NativeAdInfo.shakeInfo. It pairs an
     * int acceleration with an enable flag.
     */
    public static class NativeAdShakeInfo extends IpInfoBase {
        public int acceleration;
        public boolean enableShake;
    }

    public static class PlayableStyleInfo extends IpInfoBase {
        public int playableOrientation;
    }

    public static class SmallAppJumpInfo extends IpInfoBase {
        public String smallAppJumpUrl;
        public String originId;
        public String mediaSmallAppId;
    }

    /**
     * CallBackStrategyInfo and ComplianceInfo declare no fields. They serve as typed targets for
     * the references held in AdRewardInfo and DownloadSafeInfo.
     */
    public static class CallBackStrategyInfo extends IpInfoBase {
    }

    public static class ComplianceInfo extends IpInfoBase {
    }
}
