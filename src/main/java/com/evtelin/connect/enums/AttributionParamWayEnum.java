/*
 * Attribution parameter ways, each with a fixed int code: LOCAL is 1 and FUSE is 2.
 */
package com.evtelin.connect.enums;

/**
 * 归因参数方式
 */
public enum AttributionParamWayEnum {
    LOCAL(1),
    FUSE(2);

    private final int code;

    AttributionParamWayEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
