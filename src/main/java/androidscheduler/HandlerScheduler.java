package androidscheduler;

import android.os.Handler;

import eb.d;

import java.util.concurrent.TimeUnit;

import ob.f_2;

import va.e;
import va.i_2;

import text.StringDecoder;

public final class HandlerScheduler extends e {
    public final Handler handler;

    public HandlerScheduler(Handler handler) {
        this.handler = handler;
    }

    public static HandlerScheduler of(Handler handler) {
        if (handler == null) throw new NullPointerException(StringDecoder.decode("", ""));
        return new HandlerScheduler(handler);
    }

    @Override public e.a_2 a() {
        return new HandlerWorker(handler);
    }

    public static class HandlerWorker extends e.a_2 {
        public final Handler handler;
        public final ob.b_2 subscriptions = new ob.b_2();

        public HandlerWorker(Handler handler) {
            this.handler = handler;
        }

        @Override public i_2 b(bb.a_2 action) {
            return d(action, 0L, TimeUnit.MILLISECONDS);
        }

        @Override public i_2 d(bb.a_2 action, long delayTime, TimeUnit unit) {
            if (subscriptions.b) {
                return f_2.e();
            }

            // Passes the action through the plugin hook, which may wrap it.
            action = xa.a_2.a().b().c(action);

            final d scheduledAction = new d(action);
            scheduledAction.e(subscriptions);
            subscriptions.a(scheduledAction);

            handler.postDelayed(scheduledAction, unit.toMillis(delayTime));
            scheduledAction.b(f_2.a(new bb.a_2() {
                @Override
                public void call() {
                    handler.removeCallbacks(scheduledAction);
                }
            }));

            return scheduledAction;
        }

        @Override public void k() {
            subscriptions.k();
        }

        @Override public boolean i() {
            return subscriptions.b;
        }
    }
}
