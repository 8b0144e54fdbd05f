/*
 * Binds the name service. asInterface wraps a binder in a Proxy tied to the ipc.NameService
 * descriptor. getName then sends the first transaction code with no argument through
 * RemoteProxy.callForString and returns the reply string.
 */
package ipc;

import android.os.IBinder;
import android.os.RemoteException;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface NameService extends android.os.IInterface {
    final class NameServiceStub {
        public static final String DESCRIPTOR = "ipc.NameService";

        private NameServiceStub() {
        }

        public static NameService asInterface(IBinder binder) {
            // A null binder gives null rather than a proxy, so a caller must check the result.
            return binder == null ? null : new Proxy(binder);
        }

        public static class Proxy extends RemoteProxy implements NameService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            public String getName() throws RemoteException {
                return callForString(IBinder.FIRST_CALL_TRANSACTION, null);
            }
        }
    }
}
