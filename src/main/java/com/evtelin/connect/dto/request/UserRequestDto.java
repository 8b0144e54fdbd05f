/*
 * Adds an app user id to the product id; AccountRequestDto and the user-level request bodies build
 * on it.
 */
package com.evtelin.connect.dto.request;

/**
 * 用户请求体
 */
public class UserRequestDto extends ProductRequestDto {
    private String appUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }
}
