/*
 * Answers product lookups for the AD service. Every public method hands its work to answer, which
 * runs it synchronously and, through handler, posts ok on success, warn for a WarningException and
 * error for any other runtime exception. Ad codes and clouds come from the local cache and are
 * fetched and cached only on a miss; assets, merchants and protocols are fetched on every call.
 * Fetched rows become typed lists through a Gson JSON round trip.
 */
package com.evtelin.connect.service.impl.ad;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.dto.request.CustomMenuContentRequestDto;
import com.evtelin.connect.dto.request.ProductRequestDto;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AdConnectProductServiceImpl extends ReadData implements ConnectProductService {
    /**
     * 同步取数据
     */
    private interface Fetch<T> {
        T get();
    }

    /**
     * Protected and non-final so a subclass can swap in another constant, such as a WZ one,
     * without changing the method bodies.
     */
    protected ConnectApiEnum adCodeApi = ConnectApiEnum.AD_PRODUCT_AD_CODE_API;
    protected ConnectApiEnum assetApi = ConnectApiEnum.AD_PRODUCT_ASSET_API;
    protected ConnectApiEnum cloudApi = ConnectApiEnum.AD_PRODUCT_CLOUD_API;
    protected ConnectApiEnum merchantApi = ConnectApiEnum.AD_PRODUCT_MERCHANT_API;
    protected ConnectApiEnum protocolApi = ConnectApiEnum.AD_PRODUCT_PROTOCOL_API;
    protected ConnectApiEnum customMenuApi = ConnectApiEnum.AD_PRODUCT_CUSTOM_MENU_API;

    /**
     * WarningException is caught before RuntimeException because it is a subclass; in the reverse
     * order Java rejects the code. Errors are not caught, so nothing is posted for them.
     */
    private static <T> void answer(Callback<T> callback, Fetch<T> fetch) {
        T response;
        try {
            response = fetch.get();
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(response));
    }

    /**
     * Sends the product id from getProductParam().getAppId() and receives untyped rows;
     * serializing them and parsing with listType turns each row into the target class. A null
     * parse result becomes an empty list so callers can loop without a check.
     */
    private <T> List<T> list(ConnectApiEnum api, Type listType) {
        ProductRequestDto requestParam = new ProductRequestDto();
        requestParam.setProductId(getProductParam().getAppId());
        List<?> rsList = ConnectHttpUtil.sendGetResponseList(api, requestParam, Object.class);
        List<T> list = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(rsList), listType);
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        answer(callback, () -> {
            // A null cache result is a miss, while an empty cached list counts as a hit. Example:
            // on a miss with three codes returned, all three share one insideCacheTime, the list
            // is stored and three responses come back.
            List<ProductAdCodeData> adCodes = getAdCodes();
            if (adCodes == null) {
                adCodes = list(adCodeApi, new TypeToken<List<ProductAdCodeData>>() {
                }.getType());
                Long now = ConnectDateUtil.getCurrTimeToTimeMillis();
                for (ProductAdCodeData adCode : adCodes) adCode.setInsideCacheTime(now);
                CacheLocal.setListBean(ProductAdCodeData.class, adCodes);
            }
            // The JSON round trip builds new response objects, so callers do not get the cache's
            // own instances.
            return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(adCodes), new TypeToken<List<ProductAdCodeResponse>>() {
            }.getType());
        });
    }

    @Override
    public void getAssets(Callback<List<ProductAssetResponse>> callback) {
        // Uncached: each call goes to the network.
        answer(callback, () -> list(assetApi, new TypeToken<List<ProductAssetResponse>>() {
        }.getType()));
    }

    @Override
    public void getClouds(Callback<List<ProductCloudResponse>> callback) {
        answer(callback, () -> {
            // Same cache-or-fetch path as getAdCode, for cloud data.
            List<ProductCloudData> clouds = getProductClouds();
            if (clouds == null) {
                clouds = list(cloudApi, new TypeToken<List<ProductCloudData>>() {
                }.getType());
                Long now = ConnectDateUtil.getCurrTimeToTimeMillis();
                for (ProductCloudData cloud : clouds) cloud.setInsideCacheTime(now);
                CacheLocal.setListBean(ProductCloudData.class, clouds);
            }
            return ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(clouds), new TypeToken<List<ProductCloudResponse>>() {
            }.getType());
        });
    }

    @Override
    public void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        answer(callback, () -> list(merchantApi, new TypeToken<List<ProductMerchantResponse>>() {
        }.getType()));
    }

    @Override
    public void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        answer(callback, () -> list(protocolApi, new TypeToken<List<ProductProtocolResponse>>() {
        }.getType()));
    }

    @Override
    public void getCustomMenuContent(CustomMenuContentDto customMenuContentDto, Callback<Map<String, Object>> callback) {
        answer(callback, () -> {
            CustomMenuContentRequestDto requestParam = new CustomMenuContentRequestDto();
            requestParam.setProductId(getProductParam().getAppId());
            // A null customMenuContentDto throws a NullPointerException here, which answer turns
            // into error with SERVICE_ERROR_STATUS.
            requestParam.setCustomCode(customMenuContentDto.getCustomCode());
            // The filter list is sent as one JSON string in the request body.
            requestParam.setFilter(ConnectJsonUtil.toJson(customMenuContentDto.getFilter()));
            // The reply is parsed into a Map, so its keys are whatever the server sends.
            return ConnectJsonUtil.toMap(ConnectHttpUtil.sendGetResponseString(customMenuApi, requestParam));
        });
    }
}
