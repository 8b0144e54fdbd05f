/*
 * Caller-side input for custom menu content: a menu code plus a list of filter conditions, which
 * AdConnectProductServiceImpl turns into one JSON string before sending.
 */
package com.evtelin.connect.dto;

import java.util.List;

/**
 * 自定义菜单内容参数
 */
public class CustomMenuContentDto {
    private String customCode;
    private List<CustomFilterDto> filter;

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public List<CustomFilterDto> getFilter() {
        return filter;
    }

    public void setFilter(List<CustomFilterDto> filter) {
        this.filter = filter;
    }
}
