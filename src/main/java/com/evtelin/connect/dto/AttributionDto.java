/*
 * Holds imei, mac, oaid and openId, which ConnectAppUser.attributionAccurate passes to the
 * service. Each is an independent nullable string, and no setter checks its format.
 */
package com.evtelin.connect.dto;

/**
 * 精准归因参数
 */
public class AttributionDto {
    private String imei;
    private String mac;
    private String oaid;
    private String openId;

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

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
