package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle ad SDK's configuration (see {@link TTAdSdk}). */
public final class TTAdConfig {
    private final String appId;
    private final TTCustomController customController;
    private final boolean useMediation;
    private final boolean supportMultiProcess;

    TTAdConfig(Builder b) {
        appId = b.appId;
        customController = b.customController;
        useMediation = b.useMediation;
        supportMultiProcess = b.supportMultiProcess;
    }

    public String getAppId() {
        return appId;
    }

    public TTCustomController getCustomController() {
        return customController;
    }

    public boolean isUseMediation() {
        return useMediation;
    }

    public boolean isSupportMultiProcess() {
        return supportMultiProcess;
    }

    public static final class Builder {
        String appId;
        TTCustomController customController;
        boolean useMediation;
        boolean supportMultiProcess;

        public Builder appId(String id) {
            appId = id;
            return this;
        }

        public Builder customController(TTCustomController controller) {
            customController = controller;
            return this;
        }

        public Builder useMediation(boolean use) {
            useMediation = use;
            return this;
        }

        public Builder supportMultiProcess(boolean support) {
            supportMultiProcess = support;
            return this;
        }

        public TTAdConfig build() {
            return new TTAdConfig(this);
        }
    }
}
