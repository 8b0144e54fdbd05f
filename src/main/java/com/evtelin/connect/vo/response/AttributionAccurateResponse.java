/*
 * Attribution result for one app user: a numeric type, the advertising platform, group, account
 * and plan, the conversion mode, a separate group and the device id. AttributionRoughResponse
 * extends this class with one more field, so any change here alters both results.
 */
package com.evtelin.connect.vo.response;

/**
 * 精准归因结果
 */
public class AttributionAccurateResponse {
    private String appUserId;
    /**
     * A boxed Integer that may be null; this class binds no meaning to its values.
     */
    private Integer type;
    private String advertPlatform;
    private String advertGroup;
    private String advertAccount;
    private String advertPlan;
    private String conversionMode;
    /**
     * Distinct from advertGroup; both are plain strings with no link between them here.
     */
    private String group;
    /**
     * A plain string; nothing here checks it against any other device record.
     */
    private String deviceId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getAdvertPlatform() {
        return advertPlatform;
    }

    public void setAdvertPlatform(String advertPlatform) {
        this.advertPlatform = advertPlatform;
    }

    public String getAdvertGroup() {
        return advertGroup;
    }

    public void setAdvertGroup(String advertGroup) {
        this.advertGroup = advertGroup;
    }

    public String getAdvertAccount() {
        return advertAccount;
    }

    public void setAdvertAccount(String advertAccount) {
        this.advertAccount = advertAccount;
    }

    public String getAdvertPlan() {
        return advertPlan;
    }

    public void setAdvertPlan(String advertPlan) {
        this.advertPlan = advertPlan;
    }

    public String getConversionMode() {
        return conversionMode;
    }

    public void setConversionMode(String conversionMode) {
        this.conversionMode = conversionMode;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
