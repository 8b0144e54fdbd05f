/*
 * Logging entry points. Both methods have empty bodies, so calls have no effect; TAG is decoded
 * once, when the class loads.
 */
package app.util2;

public class LogUtils {

    public static final String TAG = text.StringDecoder.decode("", "");

    public static void logInfo(String message) {
    }

    public static void logError(String message) {
    }
}
