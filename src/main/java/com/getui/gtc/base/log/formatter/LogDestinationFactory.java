/*
 * Decorates an ILogFormatter so that a null formatter is skipped and any Throwable it throws,
 * Errors included, is discarded, keeping logging from breaking the caller.
 */
package com.getui.gtc.base.log.formatter;

import com.getui.gtc.base.log.ILogFormatter;

/** Wraps a formatter so that a failing log call never reaches the caller. */
public final class LogDestinationFactory {
    private LogDestinationFactory() {
    }

    public static ILogFormatter create(final ILogFormatter formatter) {
        return new ILogFormatter() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                try {
                    // The null check runs on every call, so create(null) returns a working no-op.
                    if (formatter != null) {
                        formatter.log(level, tag, message, throwable);
                    }
                } catch (Throwable ignored) {
                }
            }
        };
    }
}
