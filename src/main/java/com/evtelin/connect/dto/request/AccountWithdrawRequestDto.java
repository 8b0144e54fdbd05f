/*
 * Request body asking for withdrawal options with a withdraw code, alongside the inherited account
 * ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 提现可选项请求体
 */
public class AccountWithdrawRequestDto extends AccountRequestDto {
    private String withdrawCode;

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }
}
