/*
 * Holds two string lists, withdrawalCode and withdrawalState, that
 * ConnectAppUser.accountWithdrawalLog passes to the service. The setters keep the caller's list
 * references, so later changes to those lists show through the getters.
 */
package com.evtelin.connect.dto;

import java.util.List;

/**
 * 提现日志参数
 */
public class AccountWithdrawalLog {
    private List<String> withdrawalCode;
    private List<String> withdrawalState;

    public List<String> getWithdrawalCode() {
        return withdrawalCode;
    }

    public void setWithdrawalCode(List<String> withdrawalCode) {
        this.withdrawalCode = withdrawalCode;
    }

    public List<String> getWithdrawalState() {
        return withdrawalState;
    }

    public void setWithdrawalState(List<String> withdrawalState) {
        this.withdrawalState = withdrawalState;
    }
}
