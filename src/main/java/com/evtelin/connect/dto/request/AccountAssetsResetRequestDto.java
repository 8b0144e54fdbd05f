/*
 * Request body for resetting an asset: one asset code on top of the inherited account ids.
 */
package com.evtelin.connect.dto.request;

/**
 * 账户资产重置请求体
 */
public class AccountAssetsResetRequestDto extends AccountRequestDto {
    private String assetCode;

    public String getAssetCode() {
        return assetCode;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }
}
