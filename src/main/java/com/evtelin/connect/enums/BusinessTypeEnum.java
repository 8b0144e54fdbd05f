/*
 * Business types with fixed int codes: COMPLETED is 1 and RECEIVED is 2.
 */
package com.evtelin.connect.enums;

/**
 * 业务类型
 */
public enum BusinessTypeEnum {
    COMPLETED(1),
    RECEIVED(2);

    private final int code;

    BusinessTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
