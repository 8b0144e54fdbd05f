package app.util2;

import reactive.Subscription;

/** Ends a subscription that is still running. */
public class SubscriptionUtil {
    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
