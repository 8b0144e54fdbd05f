/*
 * Sends each line to logcat at the given priority, replacing a null tag or null content with an
 * empty string.
 */
package com.getui.gtc.base.log.file;

import android.util.Log;

import com.getui.gtc.base.log.ILogDestination;

/** Writes log lines to logcat. */
public final class ConsoleLogDestination implements ILogDestination {
    @Override
    public void log(int level, String tag, String content) {
        Log.println(level, tag == null ? "" : tag, content == null ? "" : content);
    }
}
