package com.bytedance.applog.exposure;

/** Stand-in for AppLog's exposure check kinds (not served by any registry). */
public enum ExposureCheckType {
    DEFAULT,
    WINDOW_FOCUS
}
