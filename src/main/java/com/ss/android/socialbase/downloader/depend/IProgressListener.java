/*
 * Binder IPC contract for reporting progress as two ints, current and total, under transaction
 * code 1. ProgressListenerStub reads the ints in the order they were written and calls the
 * subclass's updateProgress. asInterface returns ProgressListenerProxy when the binder is not
 * local; the proxy writes the descriptor token and both ints, then transacts with flags 0, so the
 * caller blocks until the reply comes back.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import decoder.StringDecoder;

public interface IProgressListener extends IInterface {
    void updateProgress(int current, int total) throws RemoteException;

    public abstract static class ProgressListenerStub extends Binder implements IProgressListener {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IProgressListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IProgressListener)) ? new ProgressListenerProxy(binder) : (IProgressListener) queryLocalInterface;
        }

        public static IProgressListener getDefaultImpl() {
            return ProgressListenerProxy.sDefaultImpl;
        }

        public ProgressListenerStub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code == 1) {
                data.enforceInterface(descriptor);
                // The first int read is current and the second is total, matching the proxy's
                // write order; swapping either side swaps the values.
                updateProgress(data.readInt(), data.readInt());
                reply.writeNoException();
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Interface transaction: answer with the descriptor
                reply.writeString(descriptor);
                return true;
            }
        }

        public static class ProgressListenerProxy implements IProgressListener {
            /**
             * Static, so one fallback serves every proxy of this interface.
             */
            public static IProgressListener sDefaultImpl;
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public ProgressListenerProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void updateProgress(int current, int total) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(current);
                    data.writeInt(total);
                    // The reply is read when transact succeeds or no default implementation
                    // exists. Only a false transact with a default implementation set forwards
                    // current and total to it.
                    if (this.mRemote.transact(1, data, reply, 0) || ProgressListenerStub.getDefaultImpl() == null) {
                        reply.readException();
                    } else {
                        ProgressListenerStub.getDefaultImpl().updateProgress(current, total);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
