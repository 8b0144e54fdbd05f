/*
 * A single key/value entry of a product's cloud data; both sides are strings, so any structured
 * value must be held as text.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品云数据
 */
public class ProductCloudResponse {
    private String cloudKey;
    private String cloudValue;

    public String getCloudKey() {
        return cloudKey;
    }

    public void setCloudKey(String cloudKey) {
        this.cloudKey = cloudKey;
    }

    public String getCloudValue() {
        return cloudValue;
    }

    public void setCloudValue(String cloudValue) {
        this.cloudValue = cloudValue;
    }
}
