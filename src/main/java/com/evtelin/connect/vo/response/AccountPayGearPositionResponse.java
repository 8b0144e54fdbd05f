/*
 * One selectable payment tier: a paymentCode identifying it, a display name, and its price.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 支付档位
 */
public class AccountPayGearPositionResponse {
    private String paymentCode;
    private String name;
    /**
     * BigDecimal keeps the price exact; compare with compareTo rather than equals.
     */
    private BigDecimal price;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }
}
