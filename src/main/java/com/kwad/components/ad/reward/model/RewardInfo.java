package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class RewardInfo extends IpInfoBase {
    public long watchDuration;
    public int rewardCount;
}
