/*
 * Request body for rough attribution: app version, channel code, oaid and mark id, a four-field
 * subset of AttributionAccurateRequestDto. Like that body it extends ProductRequestDto directly,
 * so it has a product id but no user or account id.
 */
package com.evtelin.connect.dto.request;

/**
 * 模糊归因请求体
 */
public class AttributionRoughRequestDto extends ProductRequestDto {
    private String appVersion;
    private String channelCode;
    private String oaid;
    private String markId;

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
