package com.evtelin.connect.dto.request;

/**
 * 注销请求体
 */
public class AccountLogoutRequestDto extends AccountRequestDto {
}
