/*
 * Binder IPC contract through which download task events and two small queries cross process
 * boundaries. onTaskEvent (code 1) carries an event type, an optional DownloadInfo and two
 * strings, setAllowRetry (code 2) sends a boolean and gets one back, and getSessionKey (code 3)
 * returns a string. The proxy serializes each call in a fixed field order, and the stub's
 * onTransact reads that same order before calling the subclass, so adding or reordering parameters
 * means changing both sides together. asInterface picks the local stub or a proxy, and proxies
 * fall back to the shared static sDefaultImpl when the remote transact returns false.
 */
package com.ss.android.socialbase.downloader.depend;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import decoder.StringDecoder;

public interface IDownloadNotifier extends IInterface {
    String getSessionKey() throws RemoteException;

    void onTaskEvent(int eventType, DownloadInfo downloadInfo, String firstExtra, String secondExtra) throws RemoteException;

    boolean setAllowRetry(boolean allowRetry) throws RemoteException;

    /**
     * Subclasses supply the three methods; onTransact routes codes 1, 2 and 3 to them and passes
     * any other code except the descriptor query to Binder.
     */
    public abstract static class DownloadNotifierStub extends Binder implements IDownloadNotifier {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IDownloadNotifier asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            return (queryLocalInterface == null || !(queryLocalInterface instanceof IDownloadNotifier)) ? new DownloadNotifierProxy(binder) : (IDownloadNotifier) queryLocalInterface;
        }

        public static IDownloadNotifier getDefaultImpl() {
            return DownloadNotifierProxy.sDefaultImpl;
        }

        public DownloadNotifierStub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            String descriptor = StringDecoder.decode("", "");
            if (code == 1) {
                data.enforceInterface(descriptor);
                // Java evaluates these arguments left to right, matching the proxy's writes: event
                // type, a presence flag, the DownloadInfo body only when the flag is nonzero, then
                // the two strings. For example, a flag of 0 skips CREATOR, passes null, and the
                // next read is firstExtra.
                onTaskEvent(data.readInt(), data.readInt() != 0 ? DownloadInfo.CREATOR.createFromParcel(data) : null, data.readString(), data.readString());
                reply.writeNoException();
                return true;
            } else if (code == 2) {
                data.enforceInterface(descriptor);
                // The boolean argument arrives as an int, where any nonzero value means true.
                boolean allowRetry = setAllowRetry(data.readInt() != 0);
                reply.writeNoException();
                reply.writeInt(allowRetry ? 1 : 0);
                return true;
            } else if (code == 3) {
                data.enforceInterface(descriptor);
                String sessionKey = getSessionKey();
                reply.writeNoException();
                // writeString accepts null, so a null session key reaches the caller as null.
                reply.writeString(sessionKey);
                return true;
            } else if (code != 1598968902) {
                return super.onTransact(code, data, reply, flags);
            } else {
                // Interface transaction: answer with the descriptor
                reply.writeString(descriptor);
                return true;
            }
        }

        public static class DownloadNotifierProxy implements IDownloadNotifier {
            public static IDownloadNotifier sDefaultImpl;
            private IBinder mRemote;

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            public DownloadNotifierProxy(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public void onTaskEvent(int eventType, DownloadInfo downloadInfo, String firstExtra, String secondExtra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(eventType);
                    // A leading 1 or 0 tells the stub whether a DownloadInfo body follows, so a
                    // null argument costs one int and the stub passes null without reading a body.
                    if (downloadInfo != null) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    data.writeString(firstExtra);
                    data.writeString(secondExtra);
                    // If the code is unhandled and a default implementation is set, the event goes
                    // to that implementation with the original arguments and the reply is not
                    // read.
                    if (!this.mRemote.transact(1, data, reply, 0) && DownloadNotifierStub.getDefaultImpl() != null) {
                        DownloadNotifierStub.getDefaultImpl().onTaskEvent(eventType, downloadInfo, firstExtra, secondExtra);
                    } else {
                        reply.readException();
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean setAllowRetry(boolean allowRetry) throws RemoteException {
                boolean result = false;
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    data.writeInt(allowRetry ? 1 : 0);
                    // Same fallback rule as onTaskEvent; the default implementation's own return
                    // value is passed straight back to the caller.
                    if (!this.mRemote.transact(2, data, reply, 0) && DownloadNotifierStub.getDefaultImpl() != null) {
                        return DownloadNotifierStub.getDefaultImpl().setAllowRetry(allowRetry);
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

            @Override
            public String getSessionKey() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(3, data, reply, 0) && DownloadNotifierStub.getDefaultImpl() != null) {
                        return DownloadNotifierStub.getDefaultImpl().getSessionKey();
                    }
                    // readException rethrows an exception that the stub side reported; only after
                    // it does the reply hold the session key string.
                    reply.readException();
                    return reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
