/*
 * Request body for custom menu content; unlike CustomMenuContentDto it holds the filter as one
 * string, which AdConnectProductServiceImpl fills with the JSON form of the filter list.
 */
package com.evtelin.connect.dto.request;

/**
 * 自定义菜单内容请求体
 */
public class CustomMenuContentRequestDto extends ProductRequestDto {
    private String customCode;
    private String filter;

    public String getCustomCode() {
        return customCode;
    }

    public void setCustomCode(String customCode) {
        this.customCode = customCode;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }
}
