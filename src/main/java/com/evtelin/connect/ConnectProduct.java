/*
 * Static entry point for product data, built the same way as ConnectAppUser. Each public method
 * hands its callback to execute, which fetches the ConnectProductService for the current provider
 * from ConnectInitHandle.serveProductHandle. execute then runs the call through AsyncExecutor.
 * Results arrive only through the callback, which goes unchanged to the service.
 */
package com.evtelin.connect;

import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.service.ConnectProductService;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 产品数据入口: 在后台线程调用所选服务商的实现
 */
public class ConnectProduct {
    /**
     * A RuntimeException from the lookup stops the call before any background work starts. It is
     * reported as error(500, message) through ReadData.handler.post instead of being thrown to the
     * caller.
     */
    private static void execute(Callback<?> callback, Consumer<ConnectProductService> call) {
        ConnectProductService service;
        try {
            service = ConnectInitHandle.serveProductHandle.get(ConnectInitHandle.getServeEnum());
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        AsyncExecutor.executeAsync(() -> call.accept(service));
    }

    public static void getAdCode(Callback<List<ProductAdCodeResponse>> callback) {
        execute(callback, service -> service.getAdCode(callback));
    }

    public static void getAssets(Callback<List<ProductAssetResponse>> callback) {
        execute(callback, service -> service.getAssets(callback));
    }

    public static void getClouds(Callback<List<ProductCloudResponse>> callback) {
        execute(callback, service -> service.getClouds(callback));
    }

    public static void getMerchants(Callback<List<ProductMerchantResponse>> callback) {
        execute(callback, service -> service.getMerchants(callback));
    }

    public static void getProtocols(Callback<List<ProductProtocolResponse>> callback) {
        execute(callback, service -> service.getProtocols(callback));
    }

    /**
     * The DTO is captured by reference and reaches the service only when the task runs.
     */
    public static void getCustomMenuContent(CustomMenuContentDto customMenuContentDto, Callback<Map<String, Object>> callback) {
        execute(callback, service -> service.getCustomMenuContent(customMenuContentDto, callback));
    }
}
