/*
 * Operating systems with fixed int codes: ANDROID is 1 and HARMONYOS is 2.
 */
package com.evtelin.connect.enums;

/**
 * 系统
 */
public enum OsEnum {
    ANDROID(1),
    HARMONYOS(2);

    private final int code;

    OsEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
