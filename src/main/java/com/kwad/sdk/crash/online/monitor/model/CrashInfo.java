package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class CrashInfo extends IpInfoBase {
    public List<String> crashStacks;
    public List<String> crashMessages;
    public List<String> crashThreads;
    public List<String> crashTags;
    public List<CrashItemInfo> ipInfos;
    public int ipCount;
    public int ipFlag;
    public double ratio;
    public int errorType;
}
