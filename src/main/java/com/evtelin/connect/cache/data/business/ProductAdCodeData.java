/*
 * Extends the ad code response with insideCacheTime, a nullable Long that stays null until
 * setInsideCacheTime is called.
 */
package com.evtelin.connect.cache.data.business;

import com.evtelin.connect.vo.response.ProductAdCodeResponse;

/**
 * 缓存-广告代码
 */
public class ProductAdCodeData extends ProductAdCodeResponse {
    private Long insideCacheTime;

    public Long getInsideCacheTime() {
        return insideCacheTime;
    }

    public void setInsideCacheTime(Long insideCacheTime) {
        this.insideCacheTime = insideCacheTime;
    }
}
