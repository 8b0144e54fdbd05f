/*
 * Holds the single code that ConnectAppUser.bindWeChat passes to the service.
 */
package com.evtelin.connect.dto;

/**
 * 绑定微信参数
 */
public class AccountBindWeChatDto {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
