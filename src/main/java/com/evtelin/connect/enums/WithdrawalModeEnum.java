/*
 * Withdrawal modes with fixed int codes: ALIPAY is 1 and WECHAT is 2.
 */
package com.evtelin.connect.enums;

/**
 * 提现方式
 */
public enum WithdrawalModeEnum {
    ALIPAY(1),
    WECHAT(2);

    private final int code;

    WithdrawalModeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
