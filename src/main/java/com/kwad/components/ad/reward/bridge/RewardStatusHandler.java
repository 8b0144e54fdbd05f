package com.kwad.components.ad.reward.bridge;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class RewardStatusHandler extends IpInfoBase {

    public static class StatusParams extends IpInfoBase {
        public int status;
    }
}
