package ipc;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of a vendor id service's binder: the vendor interfaces are not in the project, so each call is a plain transaction. */
public class RemoteProxy implements android.os.IInterface {
    public final IBinder remote;
    public final String descriptor;

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** Calls the given transaction with an optional string argument and reads the string it answers. */
    public String callForString(int code, String arg) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            if (arg != null) {
                data.writeString(arg);
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readString();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
