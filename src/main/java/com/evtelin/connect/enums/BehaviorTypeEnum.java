/*
 * Conversion behaviors with fixed int codes: ACT is 1, PAY is 2 and READ is 3.
 */
package com.evtelin.connect.enums;

/**
 * 转化行为
 */
public enum BehaviorTypeEnum {
    ACT(1),
    PAY(2),
    READ(3);

    private final int code;

    BehaviorTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
