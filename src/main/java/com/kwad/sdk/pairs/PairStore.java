package com.kwad.sdk.pairs;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class PairStore extends IpInfoBase {

    public static class PairGroup extends IpInfoBase {

        public static class StringPairInfo extends IpInfoBase {
            public String first;
            public String second;
        }
    }
}
