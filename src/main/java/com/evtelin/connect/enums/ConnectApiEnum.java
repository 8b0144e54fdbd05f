/*
 * Lists each remote endpoint as a pair of service and relative path. Every AD constant has a path
 * under /ad/ and every WZ constant a path under /wz/, so the prefix agrees with the service. The
 * path alone is not an address and has to be joined with a base address, such as the AD or WZ
 * address that ConnectEnvEnum reads from system properties.
 */
package com.evtelin.connect.enums;

/**
 * 接口: 服务商 + 路径
 */
public enum ConnectApiEnum {
    /**
     * Twenty-one AD endpoints; only AD has the payment tier, order check, order create and model
     * conversation paths.
     */
    AD_USER_INFO_API(ServeEnum.AD, "/ad/user/info"),
    AD_USER_ATTR_GET(ServeEnum.AD, "/ad/user/attr/get"),
    AD_USER_ATTR_REPORT(ServeEnum.AD, "/ad/user/attr/report"),
    AD_USER_AUTH_CLEAN(ServeEnum.AD, "/ad/user/auth/clean"),
    AD_USER_LOGOUT(ServeEnum.AD, "/ad/user/logout"),
    AD_USER_PAY_GEAR_POSITION(ServeEnum.AD, "/ad/user/pay/gear/position"),
    AD_USER_PAY_ORDER_CHECK(ServeEnum.AD, "/ad/user/pay/order/check"),
    AD_USER_PAY_ORDER_CREATE(ServeEnum.AD, "/ad/user/pay/order/create"),
    AD_USER_ATTRIBUTION_API(ServeEnum.AD, "/ad/user/attribution"),
    AD_USER_ATTRIBUTION_ROUGH_API(ServeEnum.AD, "/ad/user/attribution/rough"),
    AD_USER_BIND_WE_CHAT(ServeEnum.AD, "/ad/user/bind/we/chat"),
    AD_USER_LLM_CONVERSATION_REASONING(ServeEnum.AD, "/ad/user/llm/conversation/reasoning"),
    AD_USER_REPORT_EVENT_API(ServeEnum.AD, "/ad/user/report/event"),
    AD_USER_REPORT_ECPM_API(ServeEnum.AD, "/ad/user/report/ecpm"),
    AD_USER_REPORT_RETAIN_API(ServeEnum.AD, "/ad/user/report/retain"),
    AD_PRODUCT_AD_CODE_API(ServeEnum.AD, "/ad/product/ad/code"),
    AD_PRODUCT_ASSET_API(ServeEnum.AD, "/ad/product/asset"),
    AD_PRODUCT_CLOUD_API(ServeEnum.AD, "/ad/product/cloud"),
    AD_PRODUCT_MERCHANT_API(ServeEnum.AD, "/ad/product/merchant"),
    AD_PRODUCT_PROTOCOL_API(ServeEnum.AD, "/ad/product/protocol"),
    AD_PRODUCT_CUSTOM_MENU_API(ServeEnum.AD, "/ad/product/custom/menu"),
    /**
     * Twenty-six WZ endpoints; user assets, asset reset, withdrawal, withdraw options, withdraw
     * log, tasks, schedule reward and the Alipay binding exist only under WZ.
     */
    WZ_USER_INFO_API(ServeEnum.WZ, "/wz/user/info"),
    WZ_USER_ASSETS_API(ServeEnum.WZ, "/wz/user/assets"),
    WZ_USER_ASSETS_RESET(ServeEnum.WZ, "/wz/user/assets/reset"),
    /**
     * This withdrawal path and the withdraw path below differ only in their last segment, so pick
     * the constant by name with care.
     */
    WZ_USER_WITHDRAWAL_API(ServeEnum.WZ, "/wz/user/withdrawal"),
    WZ_USER_WITHDRAW_API(ServeEnum.WZ, "/wz/user/withdraw"),
    WZ_USER_WITHDRAW_LOG_API(ServeEnum.WZ, "/wz/user/withdraw/log"),
    WZ_USER_ATTR_GET(ServeEnum.WZ, "/wz/user/attr/get"),
    WZ_USER_ATTR_REPORT(ServeEnum.WZ, "/wz/user/attr/report"),
    WZ_USER_AUTH_CLEAN(ServeEnum.WZ, "/wz/user/auth/clean"),
    WZ_USER_LOGOUT(ServeEnum.WZ, "/wz/user/logout"),
    WZ_USER_TASK_INFO_API(ServeEnum.WZ, "/wz/user/task/info"),
    WZ_USER_TASK_REPORT_API(ServeEnum.WZ, "/wz/user/task/report"),
    WZ_USER_SCHEDULE_REWARD_GIFT_GIVING_API(ServeEnum.WZ, "/wz/user/schedule/reward/gift/giving"),
    WZ_USER_ATTRIBUTION_API(ServeEnum.WZ, "/wz/user/attribution"),
    WZ_USER_ATTRIBUTION_ROUGH_API(ServeEnum.WZ, "/wz/user/attribution/rough"),
    WZ_USER_BIND_ALI_PAY(ServeEnum.WZ, "/wz/user/bind/ali/pay"),
    WZ_USER_BIND_WE_CHAT(ServeEnum.WZ, "/wz/user/bind/we/chat"),
    WZ_USER_REPORT_EVENT_API(ServeEnum.WZ, "/wz/user/report/event"),
    WZ_USER_REPORT_ECPM_API(ServeEnum.WZ, "/wz/user/report/ecpm"),
    WZ_USER_REPORT_RETAIN_API(ServeEnum.WZ, "/wz/user/report/retain"),
    WZ_PRODUCT_AD_CODE_API(ServeEnum.WZ, "/wz/product/ad/code"),
    WZ_PRODUCT_ASSET_API(ServeEnum.WZ, "/wz/product/asset"),
    WZ_PRODUCT_CLOUD_API(ServeEnum.WZ, "/wz/product/cloud"),
    WZ_PRODUCT_MERCHANT_API(ServeEnum.WZ, "/wz/product/merchant"),
    WZ_PRODUCT_PROTOCOL_API(ServeEnum.WZ, "/wz/product/protocol"),
    WZ_PRODUCT_CUSTOM_MENU_API(ServeEnum.WZ, "/wz/product/custom/menu");

    private final ServeEnum serveEnum;
    /**
     * A relative path beginning with a slash, never a full address.
     */
    private final String url;

    ConnectApiEnum(ServeEnum serveEnum, String url) {
        this.serveEnum = serveEnum;
        this.url = url;
    }

    public ServeEnum getServeEnum() {
        return serveEnum;
    }

    public String getUrl() {
        return url;
    }
}
