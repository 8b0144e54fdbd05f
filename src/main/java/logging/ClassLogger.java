package logging;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A logger for one class over java.util.logging; "{}" in a debug message takes the next argument.
 */
public class ClassLogger {
    private final Logger logger;

    ClassLogger(Logger logger) {
        this.logger = logger;
    }

    public void warn(String msg, Throwable thrown) {
        logger.log(Level.WARNING, msg, thrown);
    }

    /** An exception that is expected and dropped: kept at the finest level. */
    public void ignore(Throwable thrown) {
        logger.log(Level.FINEST, "ignored", thrown);
    }

    public void debug(String msg) {
        logger.fine(msg);
    }

    public void debug(String msg, Object... args) {
        if (!logger.isLoggable(Level.FINE)) return;
        StringBuilder sb = new StringBuilder();
        int from = 0;
        for (Object arg : args) {
            int at = msg.indexOf("{}", from);
            if (at < 0) break;
            sb.append(msg, from, at).append(arg);
            from = at + 2;
        }
        logger.fine(sb.append(msg.substring(from)).toString());
    }
}
