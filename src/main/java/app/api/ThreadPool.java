package app.api;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The engine's background pool (batch uploads). */
public final class ThreadPool {
    public static final ExecutorService executor = Executors.newCachedThreadPool();

    private ThreadPool() {
    }
}
