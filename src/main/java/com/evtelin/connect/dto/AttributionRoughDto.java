/*
 * Holds only the oaid, for the attributionRough overload that takes a parameter object.
 */
package com.evtelin.connect.dto;

/**
 * 模糊归因参数
 */
public class AttributionRoughDto {
    private String oaid;

    public String getOaid() {
        return oaid;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }
}
