package app.api;

public final class LaunchFlags {
    /** Set once the warm-up after start has begun. */
    public static volatile boolean warmUpStarted;

    private LaunchFlags() {
    }
}
