/*
 * Result levels whose level text equals the constant name: INFO, WARN and ERROR.
 */
package com.evtelin.connect.enums;

/**
 * 接口返回结果级别
 */
public enum ResultLevelEnum {
    INFO("INFO"),
    WARN("WARN"),
    ERROR("ERROR");

    private final String level;

    ResultLevelEnum(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }
}
