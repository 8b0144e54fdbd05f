/*
 * Hands out log.LoggerFactory's shared logger, so both packages log through one instance.
 */
package logging;

public class LoggerFactory {
    public static log.Logger get() {
        return log.LoggerFactory.get();
    }
}
