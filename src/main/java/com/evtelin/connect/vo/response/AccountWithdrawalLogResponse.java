/*
 * One past withdrawal record: its code, state, amount and creation time.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 提现日志
 */
public class AccountWithdrawalLogResponse {
    private String withdrawalCode;
    /**
     * The state is a free-form String, not an enum, so values are compared as text.
     */
    private String withdrawalState;
    private BigDecimal amount;
    /**
     * Kept as a raw string; no date format is parsed or enforced here.
     */
    private String createTime;

    public String getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(String withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    public String getWithdrawalState() {
        return withdrawalState;
    }

    public void setWithdrawalState(String withdrawalState) {
        this.withdrawalState = withdrawalState;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
