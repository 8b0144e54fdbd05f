/*
 * Request body for the withdrawal log: a withdrawal code and a withdrawal state, both plain
 * strings, on top of the inherited product, user and account ids; either may be left null.
 */
package com.evtelin.connect.dto.request;

/**
 * 提现日志请求体
 */
public class AccountWithdrawalLogRequestDto extends AccountRequestDto {
    private String withdrawalCode;
    private String withdrawalState;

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
}
