package settings;

import android.content.Context;

/** The host's entry to the analytics engine: one engine per app, started by init. */
public class HostAgent {
    /** The engine instance. */
    public static final Api connectOptions = newInstance();

    /** Whether the host asked for the app's exit to be tracked. */
    public static volatile boolean exitTrack;

    private static Api newInstance() {
        try {
            return (Api) Class.forName("app.api.AppConfig2").getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static void enableExitTrack(boolean enabled) {
        exitTrack = enabled;
    }

    public static void init(Context context, HostSettings settings) {
        connectOptions.init(context, settings);
    }
}
