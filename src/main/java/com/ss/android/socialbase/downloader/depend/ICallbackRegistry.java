/*
 * Defines a Binder IPC contract with one call, registerCallback, which hands an ICleanupService
 * binder across processes and gets a boolean back under transaction code 1. The stub receives
 * incoming transactions and passes them to the subclass's implementation. asInterface returns the
 * proxy when the binder is not local; the proxy packs the arguments into a Parcel and transacts
 * with the remote binder. Both sides must write and read the descriptor token and each field in
 * the same order, or enforceInterface and the reads fail.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface ICallbackRegistry extends IInterface {
    boolean registerCallback(ICleanupService cleanupService) throws RemoteException;

    public abstract static class CallbackRegistryStub extends Binder implements ICallbackRegistry {
        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns the local object itself when the binder lives in this process and implements the
         * interface, so calls skip parceling; otherwise it wraps the binder in a new proxy. A null
         * binder yields null.
         */
        public static ICallbackRegistry asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            return (queryLocalInterface == null || !(queryLocalInterface instanceof ICallbackRegistry)) ? new CallbackRegistryProxy(binder) : (ICallbackRegistry) queryLocalInterface;
        }

        public static ICallbackRegistry getDefaultImpl() {
            return CallbackRegistryProxy.sDefaultImpl;
        }

        public CallbackRegistryStub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code == 1) {
                data.enforceInterface(descriptor);
                // The incoming binder goes through ICleanupService's asInterface, so a callback
                // from another process becomes a proxy while one from this process stays the
                // original object.
                boolean registerCallback = registerCallback(ICleanupService.CleanupServiceStub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false; the proxy treats any
                // nonzero value as true.
                reply.writeInt(registerCallback ? 1 : 0);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Interface transaction: answer with the descriptor
                reply.writeString(descriptor);
                return true;
            }
        }

        public static class CallbackRegistryProxy implements ICallbackRegistry {
            /**
             * Static, so one fallback serves every proxy of this interface; it is consulted only
             * when transact returns false.
             */
            public static ICallbackRegistry sDefaultImpl;
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public CallbackRegistryProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public boolean registerCallback(ICleanupService cleanupService) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeStrongBinder(cleanupService != null ? cleanupService.asBinder() : null);
                    // When the remote side does not handle the code and a default implementation
                    // is set, the call goes to that implementation and the reply parcel is never
                    // read.
                    if (!this.mRemote.transact(1, data, reply, 0) && CallbackRegistryStub.getDefaultImpl() != null) {
                        return CallbackRegistryStub.getDefaultImpl().registerCallback(cleanupService);
                    }
                    reply.readException();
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
