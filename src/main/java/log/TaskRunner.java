package log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import log.task.JsonProvider;

/**
 * The engine's trace monitor. It is off until start() (the engine starts it when the host enables
 * logging); while off, callers skip building their records. While on, each record is built on one
 * worker thread and written through the logger with its name and the tags set.
 */
public class TaskRunner {
    private static volatile ExecutorService worker;
    private static final Map<String, Object> tags = new ConcurrentHashMap<>();

    public static synchronized void start() {
        if (worker == null) worker = Executors.newSingleThreadExecutor();
    }

    public static boolean isShutdown() {
        return worker == null;
    }

    public static boolean isIdle() {
        return isShutdown();
    }

    public static boolean isSuppressed() {
        return isShutdown();
    }

    public static void setTag(String name, Object value) {
        if (name != null && value != null) tags.put(name, value);
    }

    public static void schedule(final String name, final JsonProvider provider) {
        ExecutorService current = worker;
        if (current == null || provider == null) return;
        current.execute(() -> LoggerFactory.get().debug(name, provider.provide(), tags));
    }

    public static void submit(String name, JsonProvider provider) {
        schedule(name, provider);
    }

    public static void register(String name, JsonProvider provider) {
        schedule(name, provider);
    }

    public static void record(final String name, final Object event) {
        ExecutorService current = worker;
        if (current == null) return;
        current.execute(() -> LoggerFactory.get().verbose(name, event, tags));
    }
}
