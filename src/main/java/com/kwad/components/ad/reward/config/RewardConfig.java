package com.kwad.components.ad.reward.config;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class RewardConfig extends IpInfoBase {
    public int rewardType;
    public int rewardCount;
}
