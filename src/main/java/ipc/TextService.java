/*
 * Binds the text service. asInterface wraps a non-null binder in a TextServiceProxy with the
 * ipc.TextService descriptor. transformText sends a package name in the first transaction and
 * returns the string the service answers.
 */
package ipc;

import android.os.IBinder;
import android.os.RemoteException;

/** A vendor id service as the id suppliers bind it (see {@link RemoteProxy}). */
public interface TextService extends android.os.IInterface {
    final class TextServiceStub {
        public static final String DESCRIPTOR = "ipc.TextService";

        private TextServiceStub() {
        }

        public static TextService asInterface(IBinder binder) {
            return binder == null ? null : new TextServiceProxy(binder);
        }

        public static class TextServiceProxy extends RemoteProxy implements TextService {
            public TextServiceProxy(IBinder remote) {
                super(remote, DESCRIPTOR);
            }

            public String transformText(String packageName) throws RemoteException {
                // packageName is written after the interface token. A null packageName writes
                // nothing, so the parcel then carries the token alone.
                return callForString(IBinder.FIRST_CALL_TRANSACTION, packageName);
            }
        }
    }
}
