package com.evtelin.connect.dto;

import java.math.BigDecimal;

/** The eCPM report of a shown ad (part evtelin owns it). */
public class ReportEcpmDto {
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
