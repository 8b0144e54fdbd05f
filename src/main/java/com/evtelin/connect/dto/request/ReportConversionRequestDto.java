/*
 * Request body for a conversion report, scoped to product and user but with no account id.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

/**
 * 转化事件上报请求体
 */
public class ReportConversionRequestDto extends UserRequestDto {
    /**
     * A boxed Integer here, while ReportConversionEventDto holds a BehaviorTypeEnum whose getCode
     * gives 1 for ACT, 2 for PAY and 3 for READ.
     */
    private Integer behaviorType;
    private BigDecimal paymentAmount;
    private Long readingDuration;

    public Integer getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(Integer behaviorType) {
        this.behaviorType = behaviorType;
    }

    public BigDecimal getPaymentAmount() {
        return paymentAmount;
    }

    public void setPaymentAmount(BigDecimal paymentAmount) {
        this.paymentAmount = paymentAmount;
    }

    public Long getReadingDuration() {
        return readingDuration;
    }

    public void setReadingDuration(Long readingDuration) {
        this.readingDuration = readingDuration;
    }
}
