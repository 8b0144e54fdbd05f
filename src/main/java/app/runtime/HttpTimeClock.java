package app.runtime;

/** The server clock: this device's clock moved by the offset of the last server time learnt over HTTP. */
public final class HttpTimeClock {
    private static volatile long offset;

    private HttpTimeClock() {
    }

    public static void setServerTime(long serverTime) {
        offset = serverTime - System.currentTimeMillis();
    }

    public static long currentServerTime() {
        return System.currentTimeMillis() + offset;
    }
}
