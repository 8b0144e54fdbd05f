package com.bytedance.sdk.openadsdk.mediation.manager;

/** Stand-in for the Pangle mediation eCPM record of a shown ad (see com.bytedance.sdk.openadsdk.TTAdSdk). */
public class MediationAdEcpmInfo {
    private String ecpm;
    private String sdkName;
    private String slotId;
    private String requestId;

    public MediationAdEcpmInfo() {
    }

    public MediationAdEcpmInfo(String ecpm, String sdkName, String slotId, String requestId) {
        this.ecpm = ecpm;
        this.sdkName = sdkName;
        this.slotId = slotId;
        this.requestId = requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getRequestId() {
        return requestId;
    }
}
