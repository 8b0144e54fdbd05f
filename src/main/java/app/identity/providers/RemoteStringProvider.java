/*
 * Fetches a string from a bound service via BaseIdSupplier, targeting a decoded component. The
 * converter performs a raw Binder transaction on the proxy's remote binder instead of calling a
 * generated method. It writes only an interface token, uses transaction code 1 with no flags, and
 * reads back an exception marker followed by a string.
 */
package app.identity.providers;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.api.ServiceCaller;
import ipc.ListenerService;

import static strings.StringDecoder.decode;

/**
 * Specialized provider fetching informations using a remote call to a bound service.
 */
public final class RemoteStringProvider extends BaseIdSupplier<ListenerService> {

    public RemoteStringProvider() {
        super(decode("", ""));
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(decode("", ""), decode("", ""));
        return intent;
    }

    @Override
    public ServiceCaller.Callback<ListenerService, String> createConverter() {
        return new ServiceCaller.Callback<ListenerService, String>() {
            @Override
            public ListenerService bind(IBinder iBinder) {
                return ListenerService.ListenerServiceStub.asInterface(iBinder);
            }

            @Override
            public String call(ListenerService listenerService) throws RemoteException {
                // A null service returns null before any Parcel is obtained, so nothing needs
                // recycling.
                if (listenerService == null) {
                    return null;
                }
                ListenerService.ListenerServiceStub.Proxy proxy = (ListenerService.ListenerServiceStub.Proxy) listenerService;
                // Parcels come from a shared pool and are recycled in the finally block on both
                // success and failure, so they must not be used after the method returns.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(decode("", ""));
                    // Flags 0 makes this a synchronous call that blocks until the remote side
                    // writes the reply.
                    proxy.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the remote side recorded in the reply, so readString
                    // runs only after a successful call.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        };
    }

    @Override
    public String getName() {
        return decode("", "");
    }
}
