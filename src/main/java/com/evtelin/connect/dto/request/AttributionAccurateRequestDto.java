/*
 * Request body for accurate attribution, gathering device identifiers, app version and channel,
 * device descriptors, three environment flags and an IPv6 address. It extends ProductRequestDto
 * directly, so it carries the product id but no user or account id. AttributionRoughRequestDto
 * carries only four of these fields: app version, channel code, oaid and mark id.
 */
package com.evtelin.connect.dto.request;

/**
 * 精准归因请求体
 */
public class AttributionAccurateRequestDto extends ProductRequestDto {
    /**
     * Device identifier fields; each is a plain string and stays null if never set.
     */
    private String oaid;
    private String imei;
    private String mac;
    private String openId;
    private String markId;
    /**
     * Boxed Integer, so an unset way is null rather than 0; AttributionParamWayEnum defines the
     * int codes 1 for LOCAL and 2 for FUSE.
     */
    private Integer way;
    private String appVersion;
    private String channelCode;
    private String deviceId;
    private String brand;
    /**
     * Held as text, whereas OsEnum exposes int codes, 1 for ANDROID and 2 for HARMONYOS.
     */
    private String os;
    private String sysVersion;
    private String deviceType;
    /**
     * These three flags are boxed Booleans, so each has three states: true, false, or null when
     * never set.
     */
    private Boolean osVn;
    private Boolean osUsb;
    private Boolean osDev;
    private String ipv6;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public Integer getWay() {
        return way;
    }

    public void setWay(Integer way) {
        this.way = way;
    }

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

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getSysVersion() {
        return sysVersion;
    }

    public void setSysVersion(String sysVersion) {
        this.sysVersion = sysVersion;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Boolean getOsVn() {
        return osVn;
    }

    public void setOsVn(Boolean osVn) {
        this.osVn = osVn;
    }

    public Boolean getOsUsb() {
        return osUsb;
    }

    public void setOsUsb(Boolean osUsb) {
        this.osUsb = osUsb;
    }

    public Boolean getOsDev() {
        return osDev;
    }

    public void setOsDev(Boolean osDev) {
        this.osDev = osDev;
    }

    public String getIpv6() {
        return ipv6;
    }

    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }
}
