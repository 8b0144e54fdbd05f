package com.getui.gtc.api;

import java.util.Map;

/** Told which dynamic-config switches changed. */
public interface OnDycEnableChangedListener {
    void onDycEnableChanged(Map<String, Boolean> changed);
}
