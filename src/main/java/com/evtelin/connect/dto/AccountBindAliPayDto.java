/*
 * Holds the single code that ConnectAppUser.bindAlipay passes to the service.
 */
package com.evtelin.connect.dto;

/**
 * 绑定支付宝参数
 */
public class AccountBindAliPayDto {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
