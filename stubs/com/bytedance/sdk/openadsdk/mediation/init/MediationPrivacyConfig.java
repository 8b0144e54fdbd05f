package com.bytedance.sdk.openadsdk.mediation.init;

/** Stand-in for the Pangle mediation privacy settings (see com.bytedance.sdk.openadsdk.TTAdSdk). */
public abstract class MediationPrivacyConfig {
    public boolean isLimitPersonalAds() {
        return false;
    }

    public boolean isProgrammaticRecommend() {
        return true;
    }
}
