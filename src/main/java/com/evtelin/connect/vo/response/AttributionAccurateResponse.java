package com.evtelin.connect.vo.response;

/** The precise attribution result (part evtelin owns it): here only the fields that ThinkingTracker reads. */
public class AttributionAccurateResponse {
    public String appUserId;
    public int type;
    public String advertPlatform;
    public String advertGroup;
    public String advertAccount;
    public String advertPlan;
    public String conversionMode;
    public String group;
}
