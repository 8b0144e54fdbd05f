/*
 * One asset of an account: its code, display name and balance. balance is a BigDecimal, so compare
 * values with compareTo, because equals also checks scale (1.0 vs 1.00).
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;

/**
 * 账户资产
 */
public class AccountAssetsResponse {
    private String assetCode;
    private String name;
    private BigDecimal balance;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
