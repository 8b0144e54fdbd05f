package app.api;

import settings.HostSettings;

/** Checks on the host's settings for the engine's start. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    /** A debug setup keeps its source flag as the host set it. */
    public static boolean isSpecial(HostSettings settings) {
        return settings.isDebug();
    }
}
