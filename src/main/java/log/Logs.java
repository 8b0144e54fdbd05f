/*
 * Gives the shared logger from log.LoggerFactory.get, the same instance on every call.
 */
package log;

public class Logs {
    public static Logger global() {
        return LoggerFactory.get();
    }
}
