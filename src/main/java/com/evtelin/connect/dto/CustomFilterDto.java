/*
 * One filter condition made of a field, a symbol and a value, all plain strings; each setter
 * returns the same instance, so a whole condition can be built in one chained expression.
 */
package com.evtelin.connect.dto;

/**
 * 自定义过滤条件
 */
public class CustomFilterDto {
    private String field;
    private String symbol;
    private String value;

    public String getField() {
        return field;
    }

    public CustomFilterDto setField(String field) {
        this.field = field;
        return this;
    }

    public String getSymbol() {
        return symbol;
    }

    public CustomFilterDto setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public String getValue() {
        return value;
    }

    public CustomFilterDto setValue(String value) {
        this.value = value;
        return this;
    }
}
