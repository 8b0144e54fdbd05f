/*
 * Merchants with fixed int codes: ALIPAY is 1 and WECHAT is 2.
 */
package com.evtelin.connect.enums;

/**
 * 商户
 */
public enum MerchantEnum {
    ALIPAY(1),
    WECHAT(2);

    private final int code;

    MerchantEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
