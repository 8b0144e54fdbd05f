package com.kwad.sdk.core.adlog.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class LogExtraInfo extends IpInfoBase {
    public boolean flag;
    public int firstNumber;
    public long longNumber;
    public int secondNumber;
}
