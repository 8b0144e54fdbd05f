package com.getui.gtc.base.log;

/** Decides whether a log call is written, and writes it. */
public interface ILogController {
    boolean isLoggable(int level, String tag);

    void log(int level, String tag, String message, Throwable throwable);
}
