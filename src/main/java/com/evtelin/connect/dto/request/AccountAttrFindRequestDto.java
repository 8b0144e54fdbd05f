package com.evtelin.connect.dto.request;

/**
 * 账号属性查询请求体
 */
public class AccountAttrFindRequestDto extends AccountRequestDto {
}
