/*
 * A mutable request body for a schedule report. businessType starts with a decoded default, and
 * every other field stays null until its setter runs. ecpm is a BigDecimal, so the decimal amount
 * is exact rather than binary floating point.
 */
package com.evtelin.connect.dto.request;

import text.StringDecoder;

import java.math.BigDecimal;

/**
 * 日程上报请求体
 */
public class ScheduleReportRequestDto {
    /**
     * 业务类型
     */
    private String businessType = StringDecoder.decode("", "");
    /**
     * ecpm
     */
    private BigDecimal ecpm;
    /**
     * 货号
     */
    private String itemCode;
    /**
     * 产品ID
     */
    private String productId;
    /**
     * wz账号ID
     */
    private String accountWzId;
    /**
     * 用户-唯一标识
     */
    private String appUserId;
    /**
     * 数据ID
     */
    private String dataId;

    /**
     * Returns the decoded default unless setBusinessType has replaced it, possibly with null.
     */
    public String getBusinessType() {
        return businessType;
    }

    /**
     * Nothing is validated, so null or an empty string replaces the default as given.
     */
    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    /**
     * Null until set; no scale or rounding is applied.
     */
    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAccountWzId() {
        return accountWzId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }
}
