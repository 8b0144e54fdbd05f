/*
 * Request body for creating an order: a payment code and a merchant on top of the inherited
 * product, user and account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 创建订单请求体
 */
public class AccountPayOrderCreatRequestDto extends AccountRequestDto {
    private String paymentCode;
    /**
     * Boxed, so an unset merchant is null rather than 0.
     */
    private Integer merchant;

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public Integer getMerchant() {
        return merchant;
    }

    public void setMerchant(Integer merchant) {
        this.merchant = merchant;
    }
}
