package ipc;

import android.os.IBinder;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface ListenerService extends android.os.IInterface {
    final class ListenerServiceStub {
        public static final String DESCRIPTOR = "ipc.ListenerService";

        private ListenerServiceStub() {
        }

        public static ListenerService asInterface(IBinder binder) {
            return binder == null ? null : new Proxy(binder);
        }

        public static class Proxy extends RemoteProxy implements ListenerService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

        }
    }
}
