package com.kwad.sdk.core.adlog.extra;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class AdLogExtra extends IpInfoBase {
}
