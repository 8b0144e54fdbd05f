/*
 * Product-level lookups that answer through a Callback: lists of ad codes, assets, clouds,
 * merchants and protocols, plus a custom menu lookup that answers with a loose Map.
 */
package com.evtelin.connect.service;

import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;
import java.util.Map;

/**
 * 产品数据服务: 各服务商实现, 同步执行, 结果在主线程回调
 */
public interface ConnectProductService {
    void getAdCode(Callback<List<ProductAdCodeResponse>> callback);

    void getAssets(Callback<List<ProductAssetResponse>> callback);

    void getClouds(Callback<List<ProductCloudResponse>> callback);

    void getMerchants(Callback<List<ProductMerchantResponse>> callback);

    void getProtocols(Callback<List<ProductProtocolResponse>> callback);

    /**
     * Takes a menu code and a filter list; AdConnectProductServiceImpl sends the list as one JSON
     * string.
     */
    void getCustomMenuContent(CustomMenuContentDto customMenuContentDto, Callback<Map<String, Object>> callback);
}
