/*
 * Request body asking for payment tiers: a payment code plus the inherited product, user and
 * account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 支付档位请求体
 */
public class AccountPayGearPositionRequestDto extends AccountRequestDto {
    private String paymentCode;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }
}
