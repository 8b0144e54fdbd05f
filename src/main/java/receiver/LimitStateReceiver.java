package receiver;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/** The binder a vendor id service calls back with the limit-tracking state: its first transaction carries it as an int. */
public class LimitStateReceiver extends Binder implements IInterface {
    public volatile boolean limited;

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != FIRST_CALL_TRANSACTION) {
            return false;
        }
        limited = data.readInt() != 0;
        if (reply != null) reply.writeNoException();
        return true;
    }
}
