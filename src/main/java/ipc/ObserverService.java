/*
 * Wraps a binder for the observer service. asInterface returns an ObserverServiceProxy bound to
 * the ipc.ObserverService descriptor, or null for a null binder. The proxy adds no calls beyond
 * RemoteProxy's callForString and asBinder.
 */
package ipc;

import android.os.IBinder;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface ObserverService extends android.os.IInterface {
    final class ObserverServiceStub {
        public static final String DESCRIPTOR = "ipc.ObserverService";

        private ObserverServiceStub() {
        }

        public static ObserverService asInterface(IBinder binder) {
            return binder == null ? null : new ObserverServiceProxy(binder);
        }

        public static class ObserverServiceProxy extends RemoteProxy implements ObserverService {
            public ObserverServiceProxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

        }
    }
}
