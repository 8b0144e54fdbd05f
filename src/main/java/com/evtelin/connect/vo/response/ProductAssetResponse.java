/*
 * One asset a product defines: its assetCode and display name, both plain strings.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品资产
 */
public class ProductAssetResponse {
    private String assetCode;
    private String name;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
