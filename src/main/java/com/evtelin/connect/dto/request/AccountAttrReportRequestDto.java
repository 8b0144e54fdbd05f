/*
 * Request body for reporting account attributes, carried as one content string alongside the
 * inherited account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 账号属性上报请求体
 */
public class AccountAttrReportRequestDto extends AccountRequestDto {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
