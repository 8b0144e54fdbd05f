/*
 * Caller-side input for a conversion report. The behavior is a BehaviorTypeEnum here but a boxed
 * Integer in ReportConversionRequestDto, so it must become a code before it fits that body;
 * BigDecimal keeps payment amounts exact, and the boxed Long duration may be null.
 */
package com.evtelin.connect.dto;

import com.evtelin.connect.enums.BehaviorTypeEnum;
import java.math.BigDecimal;

/**
 * 转化事件参数
 */
public class ReportConversionEventDto {
    private BehaviorTypeEnum behaviorType;
    private BigDecimal paymentAmount;
    private Long readingDuration;

    public BehaviorTypeEnum getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(BehaviorTypeEnum behaviorType) {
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
