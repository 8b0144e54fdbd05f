/*
 * Decorates an ILogDestination so that logging cannot break the caller: a null delegate is
 * skipped, and any Throwable it throws, Errors included, is swallowed.
 */
package com.getui.gtc.base.log.destination;

import com.getui.gtc.base.log.ILogDestination;

/** Wraps a destination so that a failing write never reaches the caller. */
public final class LogDestinationFactory {
    private LogDestinationFactory() {
    }

    public static ILogDestination create(final ILogDestination destination) {
        return new ILogDestination() {
            @Override
            public void log(int level, String tag, String content) {
                try {
                    // Checked on every call, so create(null) yields a silent no-op wrapper instead
                    // of failing.
                    if (destination != null) {
                        destination.log(level, tag, content);
                    }
                } catch (Throwable ignored) {
                }
            }
        };
    }
}
