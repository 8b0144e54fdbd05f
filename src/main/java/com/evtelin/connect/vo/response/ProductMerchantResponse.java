/*
 * One merchant entry of a product: the merchant identifier string and its display name.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品商户
 */
public class ProductMerchantResponse {
    private String merchant;
    private String name;

    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
