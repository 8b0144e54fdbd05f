package com.bytedance.sdk.openadsdk.mediation.ad;

/** Stand-in for the Pangle mediation request options (see com.bytedance.sdk.openadsdk.TTAdSdk). */
public final class MediationAdSlot {
    private final boolean muted;
    private final float volume;
    private final boolean bidNotify;

    MediationAdSlot(Builder b) {
        muted = b.muted;
        volume = b.volume;
        bidNotify = b.bidNotify;
    }

    public boolean isMuted() {
        return muted;
    }

    public float getVolume() {
        return volume;
    }

    public boolean isBidNotify() {
        return bidNotify;
    }

    public static final class Builder {
        boolean muted;
        float volume = 1f;
        boolean bidNotify;

        public Builder setMuted(boolean m) {
            muted = m;
            return this;
        }

        public Builder setVolume(float v) {
            volume = v;
            return this;
        }

        public Builder setBidNotify(boolean b) {
            bidNotify = b;
            return this;
        }

        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
