package receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The binder a vendor id service calls back with the id: its first transaction carries the id as a string. */
public class IdReceiver extends Binder implements IInterface {
    public volatile String id;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        id = data.readString();
        if (reply != null) reply.writeNoException();
        return true;
    }
}
