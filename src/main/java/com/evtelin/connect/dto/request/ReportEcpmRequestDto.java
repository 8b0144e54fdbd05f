/*
 * Request body for an eCPM report: ad code, code location and eCPM as in ReportEcpmDto, plus the
 * inherited product and user ids but no account id.
 */
package com.evtelin.connect.dto.request;

import java.math.BigDecimal;

/**
 * ecpm上报请求体
 */
public class ReportEcpmRequestDto extends UserRequestDto {
    private String adCode;
    private String codeLoc;
    private BigDecimal ecpm;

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

    public BigDecimal getEcpm() {
        return ecpm;
    }

    public void setEcpm(BigDecimal ecpm) {
        this.ecpm = ecpm;
    }
}
