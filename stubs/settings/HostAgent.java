package settings;

import android.content.Context;

/**
 * Stand-in for the analytics SDK's static entry (an outside SDK, not rebuilt here): it keeps the
 * settings it is started with and the exit-track switch, and reports nothing.
 */
public final class HostAgent {
    /** Options handed to the conversion SDK; this stand-in has none. */
    public static Object connectOptions;

    private static HostSettings settings;
    private static boolean exitTrack;

    private HostAgent() {
    }

    public static void enableExitTrack(boolean enable) {
        exitTrack = enable;
    }

    public static synchronized void init(Context context, HostSettings hostSettings) {
        settings = hostSettings;
    }

    public static synchronized HostSettings getSettings() {
        return settings;
    }
}
