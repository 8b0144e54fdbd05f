/*
 * Holds the merchant and payment code that ConnectAppUser.accountPayOrderCreate passes to the
 * service; both start null and the setters do no checks.
 */
package com.evtelin.connect.dto;

import com.evtelin.connect.enums.MerchantEnum;

/**
 * 创建订单参数
 */
public class AccountPayOrderCreateDto {
    private MerchantEnum merchant;
    private String paymentCode;

    public MerchantEnum getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantEnum merchant) {
        this.merchant = merchant;
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }
}
