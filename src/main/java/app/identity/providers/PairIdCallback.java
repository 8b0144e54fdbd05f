/*
 * Converter for the service path of MultiSourceIdSupplier. It wraps the binder as a ConfigService
 * proxy and makes two transactions in order: the first reads the id string, the second reads an
 * int flag. It returns both as a Pair of String and Boolean, which the supplier unpacks into id
 * and trackingLimited.
 */
package app.identity.providers;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Pair;

import app.api.ServiceCaller;
import decoder.StringDecoder;
import ipc.ConfigService;

public class PairIdCallback implements ServiceCaller.Callback {
    public PairIdCallback(MultiSourceIdSupplier multiSourceIdSupplier) {
    }

    @Override
    public Object call(Object obj) throws RemoteException {
        if (obj == null) {
            // A null proxy gives a null pair, so the supplier leaves its result without an id.
            return null;
        }
        ConfigService.ConfigServiceStub.ConfigServiceProxy proxy = (ConfigService.ConfigServiceStub.ConfigServiceProxy) obj;
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        String id;
        try {
            // transaction 1 returns the identifier
            data.writeInterfaceToken(StringDecoder.decode("", ""));
            // If this transaction throws, the second one is never made and no pair is returned.
            proxy.remote.transact(1, data, reply, 0);
            reply.readException();
            id = reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
        // New parcels are needed because the first pair was already recycled in the finally block
        // above.
        Parcel limitData = Parcel.obtain();
        Parcel limitReply = Parcel.obtain();
        boolean limited;
        try {
            // transaction 2 returns the limit flag as an int
            limitData.writeInterfaceToken(StringDecoder.decode("", ""));
            proxy.remote.transact(2, limitData, limitReply, 0);
            limitReply.readException();
            // Any non-zero int means true: 1 gives true, 0 gives false.
            limited = limitReply.readInt() != 0;
        } finally {
            limitReply.recycle();
            limitData.recycle();
        }
        return new Pair<>(id, Boolean.valueOf(limited));
    }

    @Override
    public Object bind(IBinder iBinder) {
        return ConfigService.ConfigServiceStub.asInterface(iBinder);
    }
}
