/*
 * Rough attribution result: every field of the accurate result plus a markId string.
 */
package com.evtelin.connect.vo.response;

/**
 * 模糊归因结果
 */
public class AttributionRoughResponse extends AttributionAccurateResponse {
    private String markId;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }
}
