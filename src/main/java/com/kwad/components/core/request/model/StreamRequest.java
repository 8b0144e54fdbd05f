package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class StreamRequest extends IpInfoBase {

    public static class StreamInfo extends IpInfoBase {
        public int streamType;
        public int adType;
        public int sceneType;
        public int scene;
    }
}
