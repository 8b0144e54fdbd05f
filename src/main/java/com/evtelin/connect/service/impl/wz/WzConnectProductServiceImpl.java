/*
 * Reuses the AD product data service unchanged and repoints only its endpoints: the constructor
 * swaps each inherited API field for the matching WZ entry.
 */
package com.evtelin.connect.service.impl.wz;

import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.service.impl.ad.AdConnectProductServiceImpl;

/**
 * 产品数据服务: 与 AD 相同, 走 WZ 的接口
 */
public class WzConnectProductServiceImpl extends AdConnectProductServiceImpl {
    /**
     * Runs after the superclass constructor, so these assignments replace anything set there.
     */
    public WzConnectProductServiceImpl() {
        adCodeApi = ConnectApiEnum.WZ_PRODUCT_AD_CODE_API;
        assetApi = ConnectApiEnum.WZ_PRODUCT_ASSET_API;
        cloudApi = ConnectApiEnum.WZ_PRODUCT_CLOUD_API;
        merchantApi = ConnectApiEnum.WZ_PRODUCT_MERCHANT_API;
        protocolApi = ConnectApiEnum.WZ_PRODUCT_PROTOCOL_API;
        customMenuApi = ConnectApiEnum.WZ_PRODUCT_CUSTOM_MENU_API;
    }
}
