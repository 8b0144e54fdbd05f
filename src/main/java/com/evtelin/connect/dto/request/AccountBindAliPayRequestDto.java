/*
 * Binding body that extends UserRequestDto, not AccountRequestDto, so it carries no account id.
 */
package com.evtelin.connect.dto.request;

/**
 * 绑定支付宝请求体
 */
public class AccountBindAliPayRequestDto extends UserRequestDto {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
