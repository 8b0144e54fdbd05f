package ipc;

import android.os.IBinder;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface EventService extends android.os.IInterface {
    final class EventServiceStub {
        public static final String DESCRIPTOR = "ipc.EventService";

        private EventServiceStub() {
        }

        public static EventService asInterface(IBinder binder) {
            return binder == null ? null : new EventServiceProxy(binder);
        }

        public static class EventServiceProxy extends RemoteProxy implements EventService {
            public EventServiceProxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

        }
    }
}
