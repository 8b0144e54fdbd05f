/*
 * Pairs a code string with a BigDecimal reward; both are nullable and set only through their
 * setters.
 */
package com.evtelin.connect.dto;

import java.math.BigDecimal;

/**
 * 自定义资产
 */
public class CustomAssetDto {
    private String code;
    private BigDecimal reward;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public void setReward(BigDecimal reward) {
        this.reward = reward;
    }
}
