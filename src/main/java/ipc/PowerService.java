/*
 * Binds the power service. asInterface wraps a non-null binder in a PowerServiceProxy with the
 * ipc.PowerService descriptor, and gives null for a null binder. getState reads one string from
 * the remote end.
 */
package ipc;

import android.os.IBinder;
import android.os.RemoteException;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface PowerService extends android.os.IInterface {
    final class PowerServiceStub {
        public static final String DESCRIPTOR = "ipc.PowerService";

        private PowerServiceStub() {
        }

        public static PowerService asInterface(IBinder binder) {
            return binder == null ? null : new PowerServiceProxy(binder);
        }

        public static class PowerServiceProxy extends RemoteProxy implements PowerService {
            public PowerServiceProxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            /**
             * The argument is null, so the parcel holds only the interface token. An exception
             * carried in the reply is rethrown as an exception by readException.
             */
            public String getState() throws RemoteException {
                return callForString(IBinder.FIRST_CALL_TRANSACTION, null);
            }
        }
    }
}
