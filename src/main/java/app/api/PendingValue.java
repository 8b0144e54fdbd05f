package app.api;

/** A value set before the engine could take it, kept until it can. */
public class PendingValue<T> {
    public volatile boolean isSet;
    public volatile T value;
}
