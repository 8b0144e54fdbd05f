/*
 * WeChat binding body: a code plus the inherited product, user and account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 绑定微信请求体
 */
public class AccountBindWeChatRequestDto extends AccountRequestDto {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
