/*
 * Formats each log call into one line and routes it. Every public method funnels into print with a
 * fixed Android priority, an optional numeric category and an optional tag list. print prefixes
 * the app id, category and tags, appends the arguments and adds the stack of the first Throwable.
 * It then hands the line to the provider registered for the app id, or to logcat under TAG when
 * there is none. appId is the only state, and it is read on every call.
 */
package log;

import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * The engine's logger: every logger name the code uses (log.*, logging.*, app.log.*, app.logging.*)
 * is this class. A message is written to logcat with its category, tags and arguments.
 */
public class Logger {
    public static final String TAG = "Logger";

    /**
     * Volatile, so an app id set on one thread is seen by threads that log afterwards.
     */
    public volatile String appId;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /** Writes one line; a Throwable among the arguments is printed with its stack. */
    public void print(int priority, int category, List<String> tags, String msg, Object... args) {
        // For example, appId "demo", category 3, tags [a, b], msg "start" and args (5, an
        // exception) give "[demo] #3 [a, b] start 5", then a newline and the exception's stack.
        StringBuilder line = new StringBuilder();
        if (appId != null) line.append('[').append(appId).append("] ");
        // Category 0 means none, so no "#" part is written.
        if (category != 0) line.append('#').append(category).append(' ');
        if (tags != null && !tags.isEmpty()) line.append(tags).append(' ');
        line.append(msg);
        Throwable error = null;
        if (args != null) {
            for (Object arg : args) {
                // Only the first Throwable is kept for its stack. Any later Throwable is appended
                // as text like other arguments. An Object[] argument is expanded with
                // Arrays.toString, while other arrays such as int[] go through their default
                // string form.
                if (arg instanceof Throwable && error == null) error = (Throwable) arg;
                else line.append(' ').append(arg instanceof Object[] ? Arrays.toString((Object[]) arg) : arg);
            }
        }
        if (error != null) line.append('\n').append(Log.getStackTraceString(error));
        // When a provider is registered for this appId, it receives the finished line instead of
        // logcat.
        app.log.CallbackRegistry.LogProvider provider = app.log.CallbackRegistry.get(appId);
        if (provider != null) provider.log(priority, line.toString());
        else Log.println(priority, TAG, line.toString());
    }

    /**
     * Each shortcut below fixes the priority. verbose, debug, info, warn and error map to their
     * names, with category 0 and null tags unless they take them.
     */
    public void verbose(String msg, Object... args) { print(Log.VERBOSE, 0, null, msg, args); }
    public void debug(String msg, Object... args) { print(Log.DEBUG, 0, null, msg, args); }
    public void debug(int category, String msg, Object... args) { print(Log.DEBUG, category, null, msg, args); }
    public void debug(List<String> tags, String msg, Object... args) { print(Log.DEBUG, 0, tags, msg, args); }
    public void info(String msg, Object... args) { print(Log.INFO, 0, null, msg, args); }
    public void info(List<String> tags, String msg, Object... args) { print(Log.INFO, 0, tags, msg, args); }
    public void warn(String msg, Object... args) { print(Log.WARN, 0, null, msg, args); }
    public void warn(int category, String msg, Object... args) { print(Log.WARN, category, null, msg, args); }
    public void warn(List<String> tags, String msg, Object... args) { print(Log.WARN, 0, tags, msg, args); }
    public void error(String msg, Object... args) { print(Log.ERROR, 0, null, msg, args); }
    public void error(int category, String msg, Object... args) { print(Log.ERROR, category, null, msg, args); }
    public void error(List<String> tags, String msg, Object... args) { print(Log.ERROR, 0, tags, msg, args); }
    /**
     * exception writes at ERROR, the same as error with tags.
     */
    public void exception(List<String> tags, String msg, Object... args) { print(Log.ERROR, 0, tags, msg, args); }
    /**
     * Writes "ignored" at VERBOSE. t becomes the first Throwable, so its stack is printed.
     */
    public void ignore(Throwable t) { print(Log.VERBOSE, 0, null, "ignored", t); }

    /**
     * log, logEvent, logLevel, logMessage and write all write at DEBUG.
     */
    public void log(int category, String msg, Object... args) { print(Log.DEBUG, category, null, msg, args); }
    public void log(int category, List<String> tags, String msg, Object... args) { print(Log.DEBUG, category, tags, msg, args); }
    /**
     * logThrowable writes at ERROR. Any Throwable among args gets its stack appended.
     */
    public void logThrowable(int category, String msg, Object... args) { print(Log.ERROR, category, null, msg, args); }
    /**
     * logWithLevel always writes at WARN, whatever the category.
     */
    public void logWithLevel(int category, String msg, Object... args) { print(Log.WARN, category, null, msg, args); }
    /**
     * logTags and logTagsLevel both write at ERROR.
     */
    public void logTags(List<String> tags, String msg, Object... args) { print(Log.ERROR, 0, tags, msg, args); }
    public void logTagsLevel(int category, List<String> tags, String msg, Object... args) { print(Log.ERROR, category, tags, msg, args); }
    public void logEvent(List<String> tags, String msg, Object... args) { print(Log.DEBUG, 0, tags, msg, args); }
    public void logEvent(int category, List<String> tags, String msg, Object... args) { print(Log.DEBUG, category, tags, msg, args); }
    public void logLevel(int category, String msg, Object... args) { print(Log.DEBUG, category, null, msg, args); }
    public void logMessage(int category, String msg, Object... args) { print(Log.DEBUG, category, null, msg, args); }
    public void logException(List<String> tags, String msg, Object... args) { print(Log.ERROR, 0, tags, msg, args); }
    /**
     * report writes at ERROR.
     */
    public void report(int category, String msg, Object... args) { print(Log.ERROR, category, null, msg, args); }
    public void write(int category, String msg, Object... args) { print(Log.DEBUG, category, null, msg, args); }
    /**
     * writeLine writes at INFO, while write writes at DEBUG.
     */
    public void writeLine(int category, String msg, Object... args) { print(Log.INFO, category, null, msg, args); }
    public void logError(String msg, Object... args) { print(Log.ERROR, 0, null, msg, args); }
    public void logError(int category, String msg, Object... args) { print(Log.ERROR, category, null, msg, args); }
    public void logWarn(String msg, Object... args) { print(Log.WARN, 0, null, msg, args); }
    public void logInfo(String msg, Object... args) { print(Log.INFO, 0, null, msg, args); }
    public void logDebug(String msg, Object... args) { print(Log.DEBUG, 0, null, msg, args); }
    public void logVerbose(String msg, Object... args) { print(Log.VERBOSE, 0, null, msg, args); }
}
