package com.evtelin.connect.dto.request;

/**
 * 账户资产请求体
 */
public class AccountAssetsRequestDto extends AccountRequestDto {
}
