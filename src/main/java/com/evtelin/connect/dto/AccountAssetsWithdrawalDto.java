/*
 * Carries the mode, withdraw code and amount that ConnectAppUser.accountAssetsWithdrawal passes to
 * the service. All three start null, and the setters accept any value, null included.
 */
package com.evtelin.connect.dto;

import com.evtelin.connect.enums.WithdrawalModeEnum;
import java.math.BigDecimal;

/**
 * 提现申请参数
 */
public class AccountAssetsWithdrawalDto {
    private WithdrawalModeEnum mode;
    private String withdrawCode;
    /**
     * BigDecimal keeps the amount as an exact decimal, so a value such as 0.1 is stored without
     * binary rounding.
     */
    private BigDecimal amount;

    public WithdrawalModeEnum getMode() {
        return mode;
    }

    public void setMode(WithdrawalModeEnum mode) {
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
