/*
 * Groups two video report models. VideoInfo holds a play's timings and ids, and VideoPlayResult
 * holds its result code and message.
 */
package com.kwad.components.core.video.monitor;

import com.kwad.sdk.core.response.base.IpInfoBase;

// JSON model: its fields are the ones its adapter in core.json.adapter reads and writes.
public class VideoMonitor extends IpInfoBase {

    /**
     * Shares the videoUrl, llsid and creativeId fields with VideoPlayResult below.
     */
    public static class VideoInfo extends IpInfoBase {
        public long startTime;
        public long prepareTime;
        public long firstFrameTime;
        public long videoDuration;
        public int playerType;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long posId;
        public String extraInfo;
    }

    /**
     * code and msg carry the play's outcome, and extra is a free-form string.
     */
    public static class VideoPlayResult extends IpInfoBase {
        public int code;
        public String msg;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long photoId;
        public String extra;
    }
}
