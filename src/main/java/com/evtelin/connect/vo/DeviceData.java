/*
 * Plain mutable holder for a device's identity and OS facts; each field has a getter and setter,
 * and nothing is validated. osEnum carries the OS as a typed enum rather than a string, and every
 * field stays null until set.
 */
package com.evtelin.connect.vo;

import com.evtelin.connect.enums.OsEnum;

/**
 * 设备数据
 */
public class DeviceData {
    private String deviceId;
    private String brand;
    private String model;
    private OsEnum osEnum;
    private String version;
    /**
     * The osVn, osUsb and osDev flags are boxed Boolean, so null is a third state distinct from
     * false, and unboxing an unset flag throws NullPointerException.
     */
    private Boolean osVn;
    private Boolean osUsb;
    private Boolean osDev;
    /**
     * A plain string with no format check.
     */
    private String ipv6;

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

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public OsEnum getOsEnum() {
        return osEnum;
    }

    public void setOsEnum(OsEnum osEnum) {
        this.osEnum = osEnum;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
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
