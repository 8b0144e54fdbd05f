package com.evtelin.connect.dto.request;

/**
 * 账号信息请求体
 */
public class AccountInfoRequestDto extends UserRequestDto {
}
