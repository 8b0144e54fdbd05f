/*
 * Caches one ClassLogger per class name. It is created on first request over java.util.logging's
 * logger of that name, and later calls return the cached one.
 */
package logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * One ClassLogger per class, named after it.
 */
public class LoggerRegistry {
    private static final Map<String, ClassLogger> LOGGERS = new ConcurrentHashMap<>();

    public static ClassLogger forClass(Class<?> c) {
        return LOGGERS.computeIfAbsent(c.getName(), name -> new ClassLogger(Logger.getLogger(name)));
    }
}
