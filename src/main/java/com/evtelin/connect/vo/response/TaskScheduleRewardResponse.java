/*
 * Reward granted by a scheduled task: the asset it is paid in, given by assetCode, and the
 * BigDecimal amount of that asset.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 定时任务奖励
 */
public class TaskScheduleRewardResponse {
    private String assetCode;
    private BigDecimal reward;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }
}
