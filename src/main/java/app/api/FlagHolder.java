package app.api;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagHolder {
    /** A switch the engine reads when it builds a request header. */
    public static final AtomicBoolean flag = new AtomicBoolean(false);

    private FlagHolder() {
    }
}
