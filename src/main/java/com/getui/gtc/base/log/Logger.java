/*
 * Routes each log call to two independent sinks: logcat through a basic formatter gated by a
 * boolean switch, and a file through a detailed formatter gated by a whitelist controller. The d,
 * w and e shortcuts send one call to both sinks with a null tag. The setters reconfigure the
 * formatters, the destination and the controller in place after construction.
 */
package com.getui.gtc.base.log;

import android.content.Context;
import android.util.Log;

import com.getui.gtc.base.log.config.WhitelistLogController;
import com.getui.gtc.base.log.file.FileLogDestination;
import com.getui.gtc.base.log.format.BasicLogFormatter;
import com.getui.gtc.base.log.format.DetailedLogFormatter;

/**
 * The SDK's logger: logcat lines when enabled, and encrypted file lines when the file-enable property is whitelisted.
 */
public class Logger {
    private final BasicLogFormatter logcatFormatter = new BasicLogFormatter();
    private final FileLogDestination fileDestination;
    private final DetailedLogFormatter fileFormatter;
    private final WhitelistLogController fileController;
    /**
     * Logcat output is on by default; file output depends on the controller alone.
     */
    private boolean logcatEnable = true;

    public Logger(Context context) {
        // Order matters: the destination feeds the file formatter, which the controller wraps, so
        // each must exist before the next is built.
        fileDestination = new FileLogDestination(context);
        fileFormatter = new DetailedLogFormatter(fileDestination);
        fileController = new WhitelistLogController(context, fileFormatter);
    }

    public void setGlobalTag(String tag) {
        // Sets the tag on both formatters; the file destination and the controller are not
        // touched.
        logcatFormatter.tag = tag;
        fileFormatter.tag = tag;
    }

    public void setFileEnableProperty(String property) {
        // The controller checks this property against its whitelist to decide whether file lines
        // are written.
        fileController.setTag(property);
    }

    public void setLogcatEnable(boolean enable) {
        logcatEnable = enable;
    }

    public void setLogFileNameSuffix(String suffix) {
        fileDestination.updateFile(suffix);
    }

    public void setStackOffset(int offset) {
        // Adds to, rather than replaces, each formatter's stack depth, so two calls with 1 shift
        // it by 2.
        logcatFormatter.stackDepth += offset;
        fileFormatter.stackDepth += offset;
    }

    public void logcat(int level, String tag, String message, Throwable throwable) {
        if (logcatEnable) {
            logcatFormatter.log(level, tag, message, throwable);
        }
    }

    public void filelog(int level, String tag, String message, Throwable throwable) {
        // The controller is asked first, so its log runs only for calls it admits.
        if (fileController.isLoggable(level, tag)) {
            fileController.log(level, tag, message, throwable);
        }
    }

    private void log(int level, String message, Throwable throwable) {
        // Passes a null tag to both sinks; any replacement tag is up to each formatter.
        logcat(level, null, message, throwable);
        filelog(level, null, message, throwable);
    }

    public void d(String message) {
        log(Log.DEBUG, message, null);
    }

    public void d(Throwable throwable) {
        // The message is null here, so only the throwable is passed on.
        log(Log.DEBUG, null, throwable);
    }

    public void w(String message) {
        log(Log.WARN, message, null);
    }

    public void w(Throwable throwable) {
        log(Log.WARN, null, throwable);
    }

    public void e(String message) {
        log(Log.ERROR, message, null);
    }

    public void e(Throwable throwable) {
        log(Log.ERROR, null, throwable);
    }

    public void e(String message, Throwable throwable) {
        log(Log.ERROR, message, throwable);
    }
}
