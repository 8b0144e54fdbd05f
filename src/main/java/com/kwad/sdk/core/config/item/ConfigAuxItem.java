package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class ConfigAuxItem extends IpInfoBase {

    public static class ConfigAuxInfo extends IpInfoBase {
        public String primaryValue;
        public String secondaryValue;
    }
}
