/*
 * Request body for a withdrawal application: mode, withdraw code and amount on top of the
 * inherited product, user and account ids.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

/**
 * 提现申请请求体
 */
public class AccountAssetsWithdrawalRequestDto extends AccountRequestDto {
    /**
     * Plain text, unlike the int codes 1 and 2 that WithdrawalModeEnum exposes.
     */
    private String mode;
    private String withdrawCode;
    /**
     * BigDecimal keeps the decimal amount exact.
     */
    private BigDecimal amount;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }
}
