/*
 * Request body for a scheduled task reward, on top of the inherited product, user and account ids.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

/**
 * 定时任务奖励请求体
 */
public class TaskScheduleRewardRequestDto extends AccountRequestDto {
    private String itemCode;
    /**
     * Text here, whereas TaskScheduleRewardDto holds the same value as a primitive int.
     */
    private String taskPoolIn;
    private BigDecimal ecpm;
    /**
     * One string, whereas TaskScheduleRewardDto keeps its expected rewards as a list of
     * CustomAssetDto.
     */
    private String expectReward;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getTaskPoolIn() {
        return taskPoolIn;
    }

    public void setTaskPoolIn(String taskPoolIn) {
        this.taskPoolIn = taskPoolIn;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public String getExpectReward() {
        return expectReward;
    }

    public void setExpectReward(String expectReward) {
        this.expectReward = expectReward;
    }
}
