/*
 * Supplies an identifier by binding to a remote service through BaseIdSupplier. createIntent names
 * the target component by decoded package and class. createConverter turns the received IBinder
 * into a NameService and reads the name from it. The constructor passes a decoded value to the
 * base class.
 */
package app.identity.providers;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import app.api.ServiceCaller;
import ipc.NameService;

import static strings.StringDecoder.decode;

/**
 * Specialized provider fetching informations using a remote call to a remote service.
 */
public final class RemoteCallProvider extends BaseIdSupplier<NameService> {

    public RemoteCallProvider() {
        super(decode("", ""));
    }

    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClassName(decode("", ""), decode("", ""));
        return intent;
    }

    @Override
    public ServiceCaller.Callback<NameService, String> createConverter() {
        return new ServiceCaller.Callback<NameService, String>() {
            @Override
            public NameService bind(IBinder iBinder) {
                return NameService.NameServiceStub.asInterface(iBinder);
            }

            @Override
            public String call(NameService nameService) throws RemoteException {
                // The cast requires asInterface to have returned the Proxy type; any other
                // implementation makes this line throw ClassCastException.
                return ((NameService.NameServiceStub.Proxy) nameService).getName();
            }
        };
    }

    @Override
    public String getName() {
        return decode("", "");
    }
}
