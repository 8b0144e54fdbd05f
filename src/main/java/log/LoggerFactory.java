package log;

/** The shared logger under the names its callers use. */
public class LoggerFactory {
    private static final Logger GLOBAL = new app.logging.Logger2();

    public static Logger get() {
        return GLOBAL;
    }

    public static Logger getLogger() {
        return GLOBAL;
    }

    public static Logger getDefault() {
        return GLOBAL;
    }
}
