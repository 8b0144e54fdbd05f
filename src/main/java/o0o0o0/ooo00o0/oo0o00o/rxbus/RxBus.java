/*
 * A process-wide event bus. post pushes any object into one shared subject. subscribe filters that
 * stream by class, delivers matching events on the Android main thread and unsubscribes when the
 * given lifecycle owner is destroyed. Because the subject is a publish subject, an event only
 * reaches subscribers that exist when it is posted, and nothing is replayed later.
 */
package o0o0o0.ooo00o0.oo0o00o.rxbus;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    public static volatile RxBus instance;

    /**
     * Lazy double-checked locking on the volatile field, so concurrent first calls create only one
     * bus.
     */
    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public final Subject<Object, Object> subject;

    /**
     * The constructor is public, so a bus made with new has its own subject and does not see
     * events posted through getInstance.
     */
    public RxBus() {
        // SerializedSubject makes onNext calls from several threads arrive one at a time.
        subject = new SerializedSubject<>(PublishSubject.create());
    }

    public <T> void subscribe(LifecycleOwner lifecycleOwner, Class<T> type, Action1<? super T> consumer) {
        // ofType matches by instance check, so a subscriber for a supertype also receives events
        // of its subclasses.
        Subscription subscribe = subject.ofType(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);

        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                if (!subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                }
                // The observer removes itself after unsubscribing, so the lifecycle no longer
                // holds it or the subscription.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

    public void post(Object o) {
        subject.onNext(o);
    }
}
