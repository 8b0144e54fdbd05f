package app.api;

/** What a ForwardingListener is made for (it keeps nothing from it). */
public interface ForwardingListenerAccess {
}
