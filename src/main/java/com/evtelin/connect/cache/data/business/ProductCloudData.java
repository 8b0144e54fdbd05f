/*
 * Extends the cloud response with insideCacheTime, a nullable Long that stays null until
 * setInsideCacheTime is called.
 */
package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.ProductCloudResponse;

/**
 * 缓存-产品云数据
 */
public class ProductCloudData extends ProductCloudResponse {
    private Long insideCacheTime;

    public Long getInsideCacheTime() {
        return insideCacheTime;
    }

    public void setInsideCacheTime(Long insideCacheTime) {
        this.insideCacheTime = insideCacheTime;
    }
}
