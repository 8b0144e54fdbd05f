package app.api;

/** One instance, made on first use from the arguments of that use. */
public abstract class LazySingleton<T> {
    private volatile T instance;

    public abstract T create(Object[] args);

    public T get(Object... args) {
        if (instance == null) {
            synchronized (this) {
                if (instance == null) instance = create(args);
            }
        }
        return instance;
    }
}
