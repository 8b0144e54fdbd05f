/*
 * Wraps a ServiceConnector so an id supplier gives a single Callback. bind turns the binder into
 * the service interface, and call asks that service for the result.
 */
package app.api;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

/** ServiceConnector under the callback names the id suppliers use: bind, then call. */
public class ServiceCaller<S, R> {
    public interface Callback<S, R> {
        R call(S service) throws RemoteException;

        S bind(IBinder binder);
    }

    public final ServiceConnector<S, R> connector;

    public ServiceCaller(Context context, Intent intent, final Callback<S, R> callback) {
        connector = new ServiceConnector<>(context, intent, new ServiceConnector.Converter<S, R>() {
            @Override
            public S toInterface(IBinder binder) {
                return callback.bind(binder);
            }

            @Override
            public R convert(S service) throws RemoteException {
                return callback.call(service);
            }
        });
    }

    /**
     * Runs the whole bind, wait, call and unbind cycle. It returns null when any step fails.
     */
    public R execute() {
        return connector.connect();
    }
}
