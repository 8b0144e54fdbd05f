package ipc;

import android.os.IBinder;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface ConfigService extends android.os.IInterface {
    final class ConfigServiceStub {
        public static final String DESCRIPTOR = "ipc.ConfigService";

        private ConfigServiceStub() {
        }

        public static ConfigService asInterface(IBinder binder) {
            return binder == null ? null : new ConfigServiceProxy(binder);
        }

        public static class ConfigServiceProxy extends RemoteProxy implements ConfigService {
            public ConfigServiceProxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

        }
    }
}
