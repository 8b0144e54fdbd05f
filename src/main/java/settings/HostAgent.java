package settings;

import android.content.Context;

/** The host's entry to the analytics engine: one engine per app, started by init. */
public class HostAgent {
    /** The engine instance. */
    public static final Api connectOptions = new app.api.AppConfig2();

    /** Whether the host asked for the app's exit to be tracked. */
    public static volatile boolean exitTrack;

    public static void enableExitTrack(boolean enabled) {
        exitTrack = enabled;
    }

    public static void init(Context context, HostSettings settings) {
        connectOptions.init(context, settings);
    }
}
