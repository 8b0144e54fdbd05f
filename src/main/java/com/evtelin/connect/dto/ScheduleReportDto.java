/*
 * Caller-side input for reporting a scheduled task: a data id, an item code, the business type and
 * an eCPM value.
 */
package com.evtelin.connect.dto;

import com.evtelin.connect.enums.BusinessTypeEnum;
import java.math.BigDecimal;

/**
 * 定时任务上报参数
 */
public class ScheduleReportDto {
    private String dataId;
    private String itemCode;
    /**
     * Held as the enum and null until set; BusinessTypeEnum maps COMPLETED to 1 and RECEIVED to 2
     * through getCode.
     */
    private BusinessTypeEnum businessType;
    private BigDecimal ecpm;

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public BusinessTypeEnum getBusinessType() {
        return businessType;
    }

    public void setBusinessType(BusinessTypeEnum businessType) {
        this.businessType = businessType;
    }

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }
}
