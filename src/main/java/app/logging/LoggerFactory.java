/*
 * Returns what log.LoggerFactory.get gives, cast to this package's Logger2.
 */
package app.logging;

public class LoggerFactory {
    public static Logger2 getLogger() {
        return (Logger2) log.LoggerFactory.get();
    }
}
