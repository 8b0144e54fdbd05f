/*
 * Adds an account id to the product and user ids, giving the base that account-scoped request
 * bodies extend.
 */
package com.evtelin.connect.dto.request;

/**
 * 账号请求体
 */
public class AccountRequestDto extends UserRequestDto {
    private String accountWzId;

    public String getAccountWzId() {
        return accountWzId;
    }

    public void setAccountWzId(String accountWzId) {
        this.accountWzId = accountWzId;
    }
}
