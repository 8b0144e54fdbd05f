package app.event;

/** Sees each event before the engine queues it. */
public interface Interceptor {
}
