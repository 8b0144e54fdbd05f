package app.api;

/** A check worked out once and kept (see LazyCheck). */
public abstract class CachedCheck<T> extends LazyCheck<T> {
}
