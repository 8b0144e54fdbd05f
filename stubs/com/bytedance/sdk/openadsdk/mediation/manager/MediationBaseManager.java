package com.bytedance.sdk.openadsdk.mediation.manager;

/**
 * Stand-in for the Pangle mediation manager of one placeholder ad (see com.bytedance.sdk.openadsdk.TTAdSdk):
 * ready until destroyed; its eCPM record exists once the ad has been shown.
 */
public class MediationBaseManager {
    private final MediationAdEcpmInfo loaded;
    private boolean shown;
    private boolean destroyed;

    public MediationBaseManager(MediationAdEcpmInfo loaded) {
        this.loaded = loaded;
    }

    public void onShown() {
        shown = true;
    }

    public boolean isReady() {
        return !destroyed && !shown;
    }

    public MediationAdEcpmInfo getShowEcpm() {
        return shown ? loaded : null;
    }

    public void destroy() {
        destroyed = true;
    }
}
