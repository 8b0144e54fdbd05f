package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.AccountInfoResponse;

/**
 * 缓存-账号信息
 */
public class AccountInfoData extends AccountInfoResponse {
}
