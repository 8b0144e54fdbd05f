/*
 * Defines a Binder contract through which one process asks another for a download record
 * (DownloadInfo), a task status by id, an active count, and a set of callback and helper binders,
 * some selected by a chunk or filter index. Stub is the service side: onTransact switches on the
 * integer code, checks the interface token, calls the abstract method and writes a no-exception
 * header followed by the result. Proxy2 is the client side: it writes the token and arguments,
 * calls transact, then reads the same layout back. Both sides share the TRANSACTION_ constants and
 * build the token with the same StringDecoder.decode call, so a change to a code, to argument
 * order or to a result layout must be made in both places together. asInterface picks the path: a
 * binder attached in this process is used directly, and any other is wrapped in Proxy2, which
 * forwards to Proxy2.sDefaultImpl when transact returns false and that field is set.
 */
package com.ss.android.socialbase.downloader.model;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadControl;
import com.ss.android.socialbase.downloader.depend.DownloadNotifier;
import com.ss.android.socialbase.downloader.depend.DownloadProgressQuery;
import com.ss.android.socialbase.downloader.depend.DownloadStatusCallback;
import com.ss.android.socialbase.downloader.depend.FileUriProvider;
import com.ss.android.socialbase.downloader.depend.ICallbackRegistry;
import com.ss.android.socialbase.downloader.depend.IDownloadCache;
import com.ss.android.socialbase.downloader.depend.IDownloadEventListener;
import com.ss.android.socialbase.downloader.depend.IDownloadExecutor;
import com.ss.android.socialbase.downloader.depend.IDownloadFilter;
import com.ss.android.socialbase.downloader.depend.IDownloadNotifier;
import com.ss.android.socialbase.downloader.depend.RemoteStringStore;

import i4.StringDecoder;

/**
 * Binder interface exposing download information and remote callback interfaces.
 */
public interface IDownloadProcessService extends IInterface {

    /**
     * Retrieves a binder to the download progress query interface.
     */
    DownloadProgressQuery getNotifier() throws RemoteException;

    /**
     * Retrieves the download executor interface.
     */
    IDownloadExecutor getExecutor() throws RemoteException;

    /**
     * Retrieves the file URI provider interface.
     */
    FileUriProvider getConfig() throws RemoteException;

    /**
     * Retrieves the download control interface.
     */
    DownloadControl getListener() throws RemoteException;

    /**
     * Retrieves the download cache interface.
     */
    IDownloadCache getCache() throws RemoteException;

    /**
     * Retrieves the remote string store interface.
     */
    RemoteStringStore getHandler() throws RemoteException;

    /**
     * Retrieves the download status callback interface.
     */
    DownloadStatusCallback getNetwork() throws RemoteException;

    /**
     * Retrieves the download notifier interface.
     */
    IDownloadNotifier getInterceptor() throws RemoteException;

    /**
     * Retrieves a download filter interface for the given index.
     */
    IDownloadFilter getFilter(int filterIndex) throws RemoteException;

    /**
     * Retrieves the download event listener interface.
     */
    IDownloadEventListener getEventListener() throws RemoteException;

    /**
     * Retrieves the callback registry interface.
     */
    ICallbackRegistry getRetryPolicy() throws RemoteException;

    /**
     * Retrieves the active count.
     */
    int getActiveCount() throws RemoteException;

    /**
     * Retrieves the task status for the given ID.
     */
    int getTaskStatus(int downloadId) throws RemoteException;

    /**
     * Retrieves a download notifier for the given ID and chunk index.
     */
    DownloadNotifier getChunkAt(int downloadId, int chunkIndex) throws RemoteException;

    /**
     * Retrieves the download information.
     */
    DownloadInfo getDownloadInfo() throws RemoteException;

    /**
     * Retrieves a chunk notifier at the specified index.
     */
    DownloadNotifier getChunk(int chunkIndex) throws RemoteException;

    /**
     * Binder-side stub that dispatches incoming transactions to the implementation.
     */
    abstract class Stub extends Binder implements IDownloadProcessService {

        /**
         * Transaction codes shared by onTransact and every Proxy2 method. They are not in
         * declaration order (getDownloadInfo is 1, getNotifier 2, getTaskStatus 3), so a process
         * on the other end of the binder must use this same numbering or each call reaches a
         * different handler.
         */
        private static final int TRANSACTION_getNotifier = 2;
        private static final int TRANSACTION_getExecutor = 11;
        private static final int TRANSACTION_getConfig = 14;
        private static final int TRANSACTION_getListener = 7;
        private static final int TRANSACTION_getCache = 12;
        private static final int TRANSACTION_getHandler = 13;
        private static final int TRANSACTION_getNetwork = 9;
        private static final int TRANSACTION_getInterceptor = 6;
        /**
         * getFilter (16), getTaskStatus (3) and getChunk (5) each take one int argument,
         * getChunkAt (4) takes two, and the remaining codes take none.
         */
        private static final int TRANSACTION_getFilter = 16;
        private static final int TRANSACTION_getEventListener = 8;
        private static final int TRANSACTION_getRetryPolicy = 10;
        /**
         * getActiveCount and getTaskStatus answer with a bare int, getDownloadInfo with a flagged
         * parcelable, and every other code with a binder reference.
         */
        private static final int TRANSACTION_getActiveCount = 15;
        private static final int TRANSACTION_getTaskStatus = 3;
        private static final int TRANSACTION_getChunkAt = 4;
        private static final int TRANSACTION_getDownloadInfo = 1;
        private static final int TRANSACTION_getChunk = 5;

        /**
         * Attaching this object under the descriptor lets queryLocalInterface in asInterface hand
         * back this same instance to callers in the same process.
         */
        public Stub() {
            this.attachInterface(this, StringDecoder.decode("", ""));
        }

        /**
         * Casts an IBinder to an IDownloadProcessService interface.
         * Returns a local interface if in the same process, otherwise returns a proxy.
         */
        public static IDownloadProcessService asInterface(IBinder binder) {
            // A null binder yields null rather than a proxy, so callers must check the result
            // before use.
            if (binder == null) {
                return null;
            }
            // queryLocalInterface finds an object only when the binder was attached in this
            // process under the descriptor, which the constructor does with the same decode call.
            IInterface iInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (iInterface != null && iInterface instanceof IDownloadProcessService) {
                // Same-process case: the implementation is returned as is, so calls run as plain
                // method calls with no Parcel marshalling.
                return (IDownloadProcessService) iInterface;
            }
            // Any other binder, such as one from another process or one whose local interface is
            // of another type, is wrapped so each call is marshalled through transact.
            return new Proxy2(binder);
        }

        @Override
        public IBinder asBinder() {
            // The Stub is itself the binder object whose onTransact serves the calls.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // The descriptor is computed once per transaction and used both as the
            // INTERFACE_TRANSACTION reply and as the token that every other case checks.
            String descriptor = StringDecoder.decode("", "");
            switch (code) {
                // INTERFACE_TRANSACTION is the framework's descriptor query. It is answered
                // without enforcing a token because the caller is asking what the token is.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_getDownloadInfo: {
                    // enforceInterface reads the token Proxy2 wrote first and throws
                    // SecurityException on a mismatch, so a parcel meant for another interface
                    // never reaches the implementation.
                    data.enforceInterface(descriptor);
                    DownloadInfo downloadInfo = this.getDownloadInfo();
                    // writeNoException goes before the payload because Proxy2 calls readException
                    // on the reply before reading any result.
                    reply.writeNoException();
                    // Null-flag protocol: an int 1 followed by the parcelled object, or a lone 0
                    // for null. For example, a null record sends just 0, and the client then skips
                    // CREATOR and returns null.
                    if (downloadInfo != null) {
                        reply.writeInt(1);
                        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object
                        // as a return value.
                        downloadInfo.writeToParcel(reply, 1);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getNotifier: {
                    data.enforceInterface(descriptor);
                    DownloadProgressQuery notifier = this.getNotifier();
                    reply.writeNoException();
                    // Binder results travel as strong binder references. A null result is still
                    // written as a null binder rather than skipped, so the reply layout stays
                    // fixed for the client's readStrongBinder.
                    reply.writeStrongBinder(notifier != null ? notifier.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getTaskStatus: {
                    data.enforceInterface(descriptor);
                    // The single int argument is read from the position where Proxy2 wrote it,
                    // directly after the token.
                    int status = this.getTaskStatus(data.readInt());
                    reply.writeNoException();
                    // The status int is passed through unchanged; what each value means is decided
                    // by the implementation.
                    reply.writeInt(status);
                    return true;
                }
                case TRANSACTION_getChunkAt: {
                    data.enforceInterface(descriptor);
                    // Java evaluates arguments left to right, so the first readInt is downloadId
                    // and the second is chunkIndex, matching Proxy2's write order. For a call
                    // getChunkAt(7, 2), the parcel holds the token, then 7, then 2.
                    DownloadNotifier chunkAt = this.getChunkAt(data.readInt(), data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(chunkAt != null ? chunkAt.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getChunk: {
                    data.enforceInterface(descriptor);
                    // Returns the same DownloadNotifier type as getChunkAt but reads only a chunk
                    // index, with no download id.
                    DownloadNotifier chunk = this.getChunk(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(chunk != null ? chunk.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getInterceptor: {
                    data.enforceInterface(descriptor);
                    // Method names and returned binder types differ here (getInterceptor yields an
                    // IDownloadNotifier). Each case writes whatever the implementation returns,
                    // and the client rebuilds it with the matching type's Stub.asInterface.
                    IDownloadNotifier interceptor = this.getInterceptor();
                    reply.writeNoException();
                    reply.writeStrongBinder(interceptor != null ? interceptor.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getListener: {
                    data.enforceInterface(descriptor);
                    // getListener hands back a DownloadControl binder, and Proxy2 decodes it with
                    // DownloadControl.Stub.asInterface.
                    DownloadControl listener = this.getListener();
                    reply.writeNoException();
                    reply.writeStrongBinder(listener != null ? listener.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getEventListener: {
                    data.enforceInterface(descriptor);
                    IDownloadEventListener eventListener = this.getEventListener();
                    reply.writeNoException();
                    reply.writeStrongBinder(eventListener != null ? eventListener.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getNetwork: {
                    data.enforceInterface(descriptor);
                    // getNetwork yields a DownloadStatusCallback binder; the reply layout is the
                    // same no-exception header plus one binder.
                    DownloadStatusCallback network = this.getNetwork();
                    reply.writeNoException();
                    reply.writeStrongBinder(network != null ? network.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getRetryPolicy: {
                    data.enforceInterface(descriptor);
                    // getRetryPolicy returns an ICallbackRegistry binder; the client side rebuilds
                    // it with ICallbackRegistry.Stub.asInterface.
                    ICallbackRegistry retryPolicy = this.getRetryPolicy();
                    reply.writeNoException();
                    reply.writeStrongBinder(retryPolicy != null ? retryPolicy.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getExecutor: {
                    data.enforceInterface(descriptor);
                    // Same pattern as the other binder cases: no arguments, then a header and a
                    // possibly null binder.
                    IDownloadExecutor executor = this.getExecutor();
                    reply.writeNoException();
                    reply.writeStrongBinder(executor != null ? executor.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getCache: {
                    data.enforceInterface(descriptor);
                    IDownloadCache cache = this.getCache();
                    reply.writeNoException();
                    reply.writeStrongBinder(cache != null ? cache.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getHandler: {
                    data.enforceInterface(descriptor);
                    RemoteStringStore handler = this.getHandler();
                    reply.writeNoException();
                    reply.writeStrongBinder(handler != null ? handler.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getConfig: {
                    data.enforceInterface(descriptor);
                    // getConfig returns a FileUriProvider binder under code 14.
                    FileUriProvider config = this.getConfig();
                    reply.writeNoException();
                    reply.writeStrongBinder(config != null ? config.asBinder() : null);
                    return true;
                }
                case TRANSACTION_getActiveCount: {
                    data.enforceInterface(descriptor);
                    // Takes no argument and, like getTaskStatus, answers with a bare int after the
                    // no-exception header.
                    int activeCount = this.getActiveCount();
                    reply.writeNoException();
                    reply.writeInt(activeCount);
                    return true;
                }
                case TRANSACTION_getFilter: {
                    data.enforceInterface(descriptor);
                    // The filter index is forwarded to the implementation as read, so any range
                    // handling belongs to the implementation.
                    IDownloadFilter filter = this.getFilter(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder(filter != null ? filter.asBinder() : null);
                    return true;
                }
            }
            // Unknown codes fall to Binder.onTransact, which returns false for codes it does not
            // handle. A false result from transact is what lets Proxy2 try its default
            // implementation.
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Returns the process-wide fallback held in Proxy2.sDefaultImpl, which is null until
         * something assigns it.
         */
        public static IDownloadProcessService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Proxy implementation of IDownloadProcessService for cross-process communication.
         * Handles marshalling and unmarshalling of method calls and return values.
         */
        public static class Proxy2 implements IDownloadProcessService {
            /**
             * Fallback consulted by each Proxy2 method when transact returns false. It is static,
             * so one value is shared by all proxies in the process.
             */
            public static IDownloadProcessService sDefaultImpl;
            /**
             * The remote binder that every call goes through. asBinder returns it, so the proxy
             * itself can be passed back across a binder.
             */
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.mRemote;
            }

            @Override
            public DownloadInfo getDownloadInfo() throws RemoteException {
                // Parcels come from the framework pool and are returned in the finally block on
                // every path, including the early default-implementation return and a thrown
                // RemoteException.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays null when the service answered with the 0 flag.
                DownloadInfo result = null;
                try {
                    // The interface token is written first because the Stub's enforceInterface
                    // reads it before anything else.
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // transact returns false when the remote side did not handle the code. Only
                    // then, and only with a default implementation set, is the call rerouted;
                    // otherwise the method goes on to read the reply.
                    if (!this.mRemote.transact(TRANSACTION_getDownloadInfo, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfo();
                    }
                    // readException rethrows any exception the service wrote in place of
                    // writeNoException, so a remote failure surfaces here before the result is
                    // read.
                    reply.readException();
                    // Mirrors the Stub's flag: a nonzero value means a DownloadInfo follows, and
                    // it is rebuilt through its CREATOR.
                    if (reply.readInt() != 0) {
                        result = DownloadInfo.CREATOR.createFromParcel(reply);
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                // Returned after the finally block, so both parcels are already recycled; the
                // DownloadInfo was created from the reply before recycling.
                return result;
            }

            @Override
            public DownloadProgressQuery getNotifier() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getNotifier, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNotifier();
                    }
                    reply.readException();
                    // The reply binder, possibly null, is handed to
                    // DownloadProgressQuery.Stub.asInterface to obtain the typed interface.
                    return DownloadProgressQuery.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getTaskStatus(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The argument is written after the token, at the position where the Stub's
                    // readInt expects it.
                    data.writeInt(downloadId);
                    if (!this.mRemote.transact(TRANSACTION_getTaskStatus, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // The default implementation receives the same downloadId, so the fallback
                        // sees the same input the remote call would have carried.
                        return Stub.getDefaultImpl().getTaskStatus(downloadId);
                    }
                    reply.readException();
                    // Read after readException, matching the Stub's writeNoException-then-writeInt
                    // order.
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadNotifier getChunkAt(int downloadId, int chunkIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Write order is downloadId, then chunkIndex. Swapping these two lines would
                    // silently swap the Stub's two readInt results, since both are plain ints.
                    data.writeInt(downloadId);
                    data.writeInt(chunkIndex);
                    if (!this.mRemote.transact(TRANSACTION_getChunkAt, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getChunkAt(downloadId, chunkIndex);
                    }
                    reply.readException();
                    // Decoded as DownloadNotifier, the type the Stub's getChunkAt case wrote.
                    return DownloadNotifier.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadNotifier getChunk(int chunkIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // Only the chunk index is sent; unlike getChunkAt, there is no download id in
                    // the parcel.
                    data.writeInt(chunkIndex);
                    if (!this.mRemote.transact(TRANSACTION_getChunk, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getChunk(chunkIndex);
                    }
                    reply.readException();
                    return DownloadNotifier.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IDownloadNotifier getInterceptor() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getInterceptor, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getInterceptor();
                    }
                    reply.readException();
                    // The reply binder is typed as IDownloadNotifier, the same type the Stub's
                    // getInterceptor case wrote.
                    return IDownloadNotifier.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadControl getListener() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getListener, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getListener();
                    }
                    reply.readException();
                    // Decoded as DownloadControl, matching the type the Stub returned for this
                    // code.
                    return DownloadControl.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IDownloadEventListener getEventListener() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getEventListener, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getEventListener();
                    }
                    reply.readException();
                    // IDownloadEventListener.Stub.asInterface receives whatever binder the service
                    // wrote, including a null one.
                    return IDownloadEventListener.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadStatusCallback getNetwork() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getNetwork, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNetwork();
                    }
                    reply.readException();
                    // Decoded as DownloadStatusCallback, the type behind the getNetwork name.
                    return DownloadStatusCallback.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public ICallbackRegistry getRetryPolicy() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getRetryPolicy, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getRetryPolicy();
                    }
                    reply.readException();
                    // The registry binder is converted with ICallbackRegistry.Stub.asInterface
                    // before being returned.
                    return ICallbackRegistry.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IDownloadExecutor getExecutor() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getExecutor, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getExecutor();
                    }
                    reply.readException();
                    // Decoded as IDownloadExecutor; the finally block still recycles both parcels
                    // after this return value is computed.
                    return IDownloadExecutor.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IDownloadCache getCache() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getCache, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getCache();
                    }
                    reply.readException();
                    // Decoded with IDownloadCache.Stub.asInterface from the single binder in the
                    // reply.
                    return IDownloadCache.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public RemoteStringStore getHandler() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getHandler, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getHandler();
                    }
                    reply.readException();
                    // Decoded as RemoteStringStore, matching the type the Stub's getHandler case
                    // wrote.
                    return RemoteStringStore.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public FileUriProvider getConfig() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getConfig, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getConfig();
                    }
                    reply.readException();
                    // Decoded as FileUriProvider, the type behind the getConfig name.
                    return FileUriProvider.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public int getActiveCount() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if (!this.mRemote.transact(TRANSACTION_getActiveCount, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        // With a default set, the fallback answers locally; otherwise the count
                        // int follows the no-exception header.
                        return Stub.getDefaultImpl().getActiveCount();
                    }
                    reply.readException();
                    return reply.readInt();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IDownloadFilter getFilter(int filterIndex) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(StringDecoder.decode("", ""));
                    // The index goes right after the token, where the Stub performs its single
                    // readInt.
                    data.writeInt(filterIndex);
                    if (!this.mRemote.transact(TRANSACTION_getFilter, data, reply, 0) && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFilter(filterIndex);
                    }
                    reply.readException();
                    // Decoded as IDownloadFilter from the binder the Stub wrote for this index.
                    return IDownloadFilter.Stub.asInterface(reply.readStrongBinder());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
