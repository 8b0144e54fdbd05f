/*
 * Caller-side input for claiming a scheduled task reward: item code, task pool value, eCPM and the
 * expected rewards.
 */
package com.evtelin.connect.dto;

import java.math.BigDecimal;
import java.util.List;

/**
 * 定时任务奖励参数
 */
public class TaskScheduleRewardDto {
    private String itemCode;
    /**
     * A primitive int, so it reads 0 when never set; TaskScheduleRewardRequestDto holds the same
     * value as a String.
     */
    private int taskPoolIn;
    private BigDecimal ecpm;
    /**
     * A list of rewards, whereas TaskScheduleRewardRequestDto has only a single expectReward
     * string field.
     */
    private List<CustomAssetDto> expectRewards;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public int getTaskPoolIn() {
        return taskPoolIn;
    }

    public void setTaskPoolIn(int taskPoolIn) {
        this.taskPoolIn = taskPoolIn;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public List<CustomAssetDto> getExpectRewards() {
        return expectRewards;
    }

    public void setExpectRewards(List<CustomAssetDto> expectRewards) {
        this.expectRewards = expectRewards;
    }
}
