package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** Stand-in for the Pangle ad request (see {@link TTAdSdk}). */
public final class AdSlot {
    private final String codeId;
    private final int orientation;
    private final int width;
    private final int height;
    private final MediationAdSlot mediationAdSlot;

    AdSlot(Builder b) {
        codeId = b.codeId;
        orientation = b.orientation;
        width = b.width;
        height = b.height;
        mediationAdSlot = b.mediationAdSlot;
    }

    public String getCodeId() {
        return codeId;
    }

    public int getOrientation() {
        return orientation;
    }

    public int getImgAcceptedWidth() {
        return width;
    }

    public int getImgAcceptedHeight() {
        return height;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    public static final class Builder {
        String codeId;
        int orientation;
        int width;
        int height;
        MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String id) {
            codeId = id;
            return this;
        }

        public Builder setOrientation(int o) {
            orientation = o;
            return this;
        }

        public Builder setImageAcceptedSize(int w, int h) {
            width = w;
            height = h;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot slot) {
            mediationAdSlot = slot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
