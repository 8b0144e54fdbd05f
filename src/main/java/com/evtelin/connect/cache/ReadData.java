/*
 * Gives typed, read-only access to objects held by CacheLocal: the common and app parameters,
 * account, attribution, ad code and product cloud data. The two parameter getters log when nothing
 * is cached but still return null. The two list getters also treat cached lists as expired about
 * 30 seconds after they were stored, and then return null as if nothing were cached.
 */
package com.evtelin.connect.cache;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.cache.data.business.ProductAdCodeData;
import com.evtelin.connect.cache.data.business.ProductCloudData;
import com.evtelin.connect.cache.data.param.AppParam;
import com.evtelin.connect.cache.data.param.BaseParam;
import com.evtelin.connect.util.ConnectDateUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;

import text.StringDecoder;

import java.util.List;

/**
 * 读数据类
 */
public class ReadData {
    /**
     * UI线程
     */
    public static Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 获取公共参数
     *
     * @return 返回 公共参数
     */
    public static BaseParam getBaseParam() {
        BaseParam baseParam = CacheLocal.getBean(BaseParam.class);

        // The missing value is only logged, so callers must still handle a null result.
        if (baseParam == null) ConnectLogUtil.output(StringDecoder.decode("", ""));
        return baseParam;
    }

    /**
     * 获取产品参数
     *
     * @return 返回 产品参数
     */
    public static AppParam getProductParam() {
        AppParam appParam = CacheLocal.getBean(AppParam.class);

        if (appParam == null) ConnectLogUtil.output(StringDecoder.decode("", ""));
        return appParam;
    }

    /**
     * 获取账号信息
     *
     * @return 返回 账号信息
     */
    public static AccountInfoData getAccountInfo() {
        return CacheLocal.getBean(AccountInfoData.class);
    }

    /**
     * 获取归因信息
     *
     * @return 归因信息
     */
    public static AttributionData getAttributionInfo() {
        return CacheLocal.getBean(AttributionData.class);
    }

    /**
     * 获取广告代码列表
     *
     * @return 广告代码列表
     */
    public static List<ProductAdCodeData> getAdCodes() {
        // The cache gives back an untyped List, so its elements are turned into JSON and parsed
        // again with a TypeToken to get real ProductAdCodeData objects.
        List<?> adCodesObj = CacheLocal.getListBean(ProductAdCodeData.class);

        // A null list and an empty list both return null, so callers cannot tell "never cached"
        // from "cached empty".
        if (adCodesObj == null || adCodesObj.isEmpty()) return null;

        List<ProductAdCodeData> adCodes = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(adCodesObj),
                new TypeToken<List<ProductAdCodeData>>() {
                }.getType());
        // Freshness is judged by the first element's timestamp alone; later elements' timestamps
        // are not checked.
        Long insideCacheTime = adCodes.get(0).getInsideCacheTime();
        // Expiry example: stored at 1000000 ms, a read at 1030000 ms still returns the list, but a
        // read at 1030001 ms returns null.
        if (ConnectDateUtil.getCurrTimeToTimeMillis() > (insideCacheTime + 30 * 1000)) return null;

        return adCodes;
    }

    /**
     * 获取产品云数据
     *
     * @return 产品云数据
     */
    public static List<ProductCloudData> getProductClouds() {
        List<?> cloudDatasObj = CacheLocal.getListBean(ProductCloudData.class);

        if (cloudDatasObj == null || cloudDatasObj.isEmpty()) return null;

        List<ProductCloudData> cloudDatas = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(cloudDatasObj),
                new TypeToken<List<ProductCloudData>>() {
                }.getType());
        // As in getAdCodes, the whole list lives or dies by the first element's cache time and the
        // same 30-second window.
        Long insideCacheTime = cloudDatas.get(0).getInsideCacheTime();
        if (ConnectDateUtil.getCurrTimeToTimeMillis() > (insideCacheTime + 30 * 1000)) return null;

        return cloudDatas;
    }
}
