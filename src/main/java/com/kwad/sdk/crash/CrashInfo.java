package com.kwad.sdk.crash;

import com.kwad.sdk.core.response.base.IpInfoBase;
import java.util.List;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class CrashInfo extends IpInfoBase {
    public List<String> sdkStacks;
    public List<String> appStacks;
    public List<String> nativeStacks;
    public double ratio;
}
