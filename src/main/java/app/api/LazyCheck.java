package app.api;

/** A value worked out once, on first use, from the arguments of that use. */
public abstract class LazyCheck<T> {
    private volatile boolean done;
    private T value;

    public abstract T compute(Object... args);

    public T get(Object... args) {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = compute(args);
                    done = true;
                }
            }
        }
        return value;
    }
}
