/*
 * Runs RxJava actions on the thread of an Android Handler. createWorker gives each worker its own
 * Handler reference and CompositeSubscription. schedule passes the action through the plugin hook,
 * wraps it in a ScheduledAction held by that composite, and posts it with the requested delay.
 * Unsubscribing a single action takes its callback off the Handler, and unsubscribing the worker
 * does this for every action still pending.
 */
package androidscheduler;

import android.os.Handler;

import rx.Scheduler;
import rx.Subscription;
import rx.android.plugins.RxAndroidPlugins;
import rx.functions.Action0;
import rx.internal.schedulers.ScheduledAction;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import java.util.concurrent.TimeUnit;

import text.StringDecoder;

public final class HandlerScheduler extends Scheduler {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public static HandlerScheduler of(Handler handler) {
        if (handler == null) throw new NullPointerException(StringDecoder.decode("", ""));
        return new HandlerScheduler(handler);
    }

    @Override public Scheduler.Worker createWorker() {
        return new HandlerWorker(handler);
    }

    public static class HandlerWorker extends Scheduler.Worker {
        public final Handler handler;
        public final CompositeSubscription subscriptions = new CompositeSubscription();

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override public Subscription schedule(Action0 action) {
            return schedule(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override public Subscription schedule(Action0 action, long delayTime, TimeUnit unit) {
            // Once the worker is unsubscribed, new actions are refused and nothing is posted.
            if (subscriptions.isUnsubscribed()) {
                return Subscriptions.unsubscribed();
            }

            // Passes the action through the plugin hook, which may wrap it.
            action = RxAndroidPlugins.getInstance().getSchedulersHook().onSchedule(action);

            final ScheduledAction scheduledAction = new ScheduledAction(action);
            // Links the action to the composite, so the action can drop itself from the composite
            // when it finishes or is cancelled.
            scheduledAction.addParent(subscriptions);
            subscriptions.add(scheduledAction);

            // The delay is truncated to whole milliseconds, so 500 microseconds becomes 0 and the
            // action runs on the next pass of the Handler's queue.
            handler.postDelayed(scheduledAction, unit.toMillis(delayTime));
            // Without this removal, a cancelled action would still run when its posted time came.
            scheduledAction.add(Subscriptions.create(new Action0() {
                @Override
                public void call() {
                    handler.removeCallbacks(scheduledAction);
                }
            }));

            return scheduledAction;
        }

        @Override public void unsubscribe() {
            subscriptions.unsubscribe();
        }

        @Override public boolean isUnsubscribed() {
            return subscriptions.isUnsubscribed();
        }
    }
}
