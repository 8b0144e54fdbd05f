package com.evtelin.connect.dto.request;

/**
 * 清除微信授权请求体
 */
public class AccountAuthWeChatClearRequestDto extends AccountRequestDto {
}
