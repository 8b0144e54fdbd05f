package logging;

import java.util.HashMap;
import java.util.Map;

public class LoggerRegistry {
    private static final Map<String, ClassLogger> LOGGERS = new HashMap<>();

    public static synchronized ClassLogger forClass(Class<?> cls) {
        ClassLogger logger = LOGGERS.get(cls.getName());
        if (logger == null) {
            logger = new ClassLogger(cls.getSimpleName());
            LOGGERS.put(cls.getName(), logger);
        }
        return logger;
    }
}
