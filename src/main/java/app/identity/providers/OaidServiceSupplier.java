/*
 * Reads an identifier from a service named by an explicit component. BaseIdSupplier binds with
 * createIntent, and the converter wraps the binder as an ObserverService proxy. The converter then
 * makes one raw transaction, and the string in the reply becomes the id. Whether this supplier
 * counts as supported depends on the package passed to super.
 */
package app.identity.providers;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.api.ServiceCaller;
import decoder.StringDecoder;
import ipc.ObserverService;

public final class OaidServiceSupplier extends BaseIdSupplier<ObserverService> {
    @Override
    public Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setAction(StringDecoder.decode("", ""));
        intent.setComponent(new ComponentName(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
        return intent;
    }

    @Override
    public String getName() {
        return StringDecoder.decode("", "");
    }

    public OaidServiceSupplier() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    public ServiceCaller.Callback<ObserverService, String> createConverter() {
        // ServiceCaller uses bind to turn the IBinder into a proxy, then passes that proxy to
        // call.
        return new ServiceCaller.Callback() {
            @Override
            public Object call(Object obj) throws RemoteException {
                if (obj == null) {
                    // A null proxy gives null, which the base getIds turns into a null IdInfo.
                    return null;
                }
                ObserverService.ObserverServiceStub.ObserverServiceProxy proxy = (ObserverService.ObserverServiceStub.ObserverServiceProxy) obj;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String id;
                try {
                    // transaction 3 returns the identifier string
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Flags 0 make this a blocking call that waits for the reply parcel.
                    proxy.remote.transact(3, data, reply, 0);
                    // Rethrows any exception the remote side wrote, before the string is read.
                    reply.readException();
                    id = reply.readString();
                } finally {
                    // Both parcels are recycled even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }
                return id;
            }

            @Override
            public Object bind(IBinder iBinder) {
                return ObserverService.ObserverServiceStub.asInterface(iBinder);
            }
        };
    }
}
