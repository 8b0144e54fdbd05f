/*
 * Root of the request bodies, holding only the product id, which AdConnectProductServiceImpl fills
 * from the product app id.
 */
package com.evtelin.connect.dto.request;

/**
 * 产品数据请求体
 */
public class ProductRequestDto {
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
