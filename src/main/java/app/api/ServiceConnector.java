/*
 * Binds an Android service with BIND_AUTO_CREATE, waits up to TIMEOUT_MS for its binder, and
 * converts the binder to the service interface. It then asks the service for one result and
 * unbinds. The binder passes between threads through a one-slot queue. Every failure returns null:
 * a refused bind, a timeout, or a conversion or remote error.
 */
package app.api;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Binds a service, waits for it (on a worker thread), turns its binder into the service interface
 * and asks it for a value, then unbinds.
 */
public class ServiceConnector<S, R> {
    public interface Converter<S, R> {
        S toInterface(IBinder binder);

        R convert(S service) throws Exception;
    }

    public static final long TIMEOUT_MS = 3000;

    public final Context context;
    public final Intent intent;
    public final Converter<S, R> converter;

    public ServiceConnector(Context context, Intent intent, Converter<S, R> converter) {
        this.context = context;
        this.intent = intent;
        this.converter = converter;
    }

    public R connect() {
        // The queue holds one binder. If onServiceConnected fires again after a reconnect, offer
        // drops the second binder.
        final LinkedBlockingQueue<IBinder> binders = new LinkedBlockingQueue<>(1);
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // A null binder is not queued, so the wait ends by timeout instead.
                if (service != null) binders.offer(service);
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
        try {
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                return null;
            }
            // onServiceConnected is delivered on the main thread. Calling connect from that thread
            // would wait the full 3000 ms and then return null.
            IBinder binder = binders.poll(TIMEOUT_MS, TimeUnit.MILLISECONDS);
            return binder == null ? null : converter.convert(converter.toInterface(binder));
        } catch (Exception e) {
            log.LoggerFactory.get().warn("service call failed", e);
            return null;
        } finally {
            // Unbinding runs on every path, including a refused bind. Its exceptions are swallowed
            // so they never replace the result.
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {
            }
        }
    }
}
