package com.zenberia.rmon.thinkevent;

/** The kinds of ad that the trackers name. */
public enum AdType {
    splash, inter
}
