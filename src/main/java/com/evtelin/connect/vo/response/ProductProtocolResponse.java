/*
 * One agreement document of a product: the protocolCode that identifies it and the url where it
 * can be read.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品协议
 */
public class ProductProtocolResponse {
    private String protocolCode;
    private String url;

    public String getProtocolCode() {
        return protocolCode;
    }

    public void setProtocolCode(String protocolCode) {
        this.protocolCode = protocolCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
