package reactive;

/** A running subscription that a screen releases when it goes. */
public interface Subscription {
    void unsubscribe();

    boolean isUnsubscribed();
}
