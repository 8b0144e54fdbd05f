/*
 * One ad placement of a product: the ad code, its location and the ad platform. All three are
 * plain strings with no validation.
 */
package com.evtelin.connect.vo.response;

/**
 * 产品广告代码
 */
public class ProductAdCodeResponse {
    private String adCode;
    private String codeLoc;
    private String platform;

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getCodeLoc() {
        return codeLoc;
    }

    public void setCodeLoc(String codeLoc) {
        this.codeLoc = codeLoc;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
