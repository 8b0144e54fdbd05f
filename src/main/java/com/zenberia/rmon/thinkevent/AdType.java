package com.zenberia.rmon.thinkevent;

/** The ad kinds that analytics events name (part start-home owns it). */
public enum AdType {
    splash,
    inter
}
