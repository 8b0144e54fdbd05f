package com.getui.gtc.base.log;

/** Where a formatted log line ends (the console, a file). */
public interface ILogDestination {
    void log(int level, String tag, String content);
}
