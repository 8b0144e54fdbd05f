package ipc;

import android.os.IBinder;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface ControlService extends android.os.IInterface {
    final class ControlServiceStub {
        public static final String DESCRIPTOR = "ipc.ControlService";

        private ControlServiceStub() {
        }

        public static ControlService asInterface(IBinder binder) {
            return binder == null ? null : new Proxy(binder);
        }

        public static class Proxy extends RemoteProxy implements ControlService {
            public Proxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

        }
    }
}
