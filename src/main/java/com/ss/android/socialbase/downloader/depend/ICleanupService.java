/*
 * Binder IPC contract for a cleanup service with two calls: cleanFiles sends a list of strings as
 * code 1, and hasPendingCleanup asks for a boolean as code 2. Callers get an object from
 * asInterface, which is either the stub itself in the same process or a proxy that turns each call
 * into a Parcel and transacts with the remote binder. On the receiving side, onTransact checks the
 * descriptor token and unpacks arguments in the order the proxy wrote them. It then calls the
 * subclass implementation and writes the reply. Proxies share a static sDefaultImpl, used only
 * when the remote transact returns false.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

import java.util.List;

public interface ICleanupService extends IInterface {
    void cleanFiles(List<String> list) throws RemoteException;

    boolean hasPendingCleanup() throws RemoteException;

    public abstract static class CleanupServiceStub extends Binder implements ICleanupService {
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * A null binder gives null; a binder whose local interface is an ICleanupService is used
         * directly, and anything else is wrapped in a new proxy on every call.
         */
        public static ICleanupService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ICleanupService)) ? new CleanupServiceProxy(binder) : (ICleanupService) queryLocalInterface;
        }

        public static ICleanupService getDefaultImpl() {
            return CleanupServiceProxy.sDefaultImpl;
        }

        public CleanupServiceStub() {
            // Registers this object under the descriptor so that queryLocalInterface in the same
            // process finds it and asInterface can skip the proxy.
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code == 1) {
                data.enforceInterface(descriptor);
                // createStringArrayList mirrors writeStringList in the proxy, so a null list sent
                // by the caller arrives here as null.
                cleanFiles(data.createStringArrayList());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(descriptor);
                boolean hasPendingCleanup = hasPendingCleanup();
                reply.writeNoException();
                // The result is written as 1 or 0 after the no-exception marker, and the proxy
                // reads the marker first through readException.
                reply.writeInt(hasPendingCleanup ? 1 : 0);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Interface transaction: answer with the descriptor
                reply.writeString(descriptor);
                return true;
            }
        }

        public static class CleanupServiceProxy implements ICleanupService {
            public static ICleanupService sDefaultImpl;
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public CleanupServiceProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void cleanFiles(List<String> list) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeStringList(list);
                    // If the remote does not handle code 1 and a default implementation exists,
                    // the same list is passed to it. Otherwise readException rethrows any
                    // exception the remote side reported.
                    if (!this.mRemote.transact(1, data, reply, 0) && CleanupServiceStub.getDefaultImpl() != null) {
                        CleanupServiceStub.getDefaultImpl().cleanFiles(list);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean hasPendingCleanup() throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(2, data, reply, 0) && CleanupServiceStub.getDefaultImpl() != null) {
                        return CleanupServiceStub.getDefaultImpl().hasPendingCleanup();
                    }
                    reply.readException();
                    // Any nonzero int counts as true, matching the 1 or 0 written by onTransact.
                    if (reply.readInt() != 0) {
                        result = true;
                    }
                    return result;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
