/*
 * Defines a Binder interprocess contract for a download service, along with both ends of its
 * marshaling: the nested Stub receives transactions and the nested Proxy2 sends them. A client
 * turns an IBinder into an IDownloadManager through Stub.asInterface. That returns the local
 * object when the binder lives in the same process, and otherwise wraps the binder in a Proxy2.
 * Each Proxy2 method writes the interface token and its arguments into a pooled Parcel, calls
 * transact with one of the TRANSACTION_ codes, and reads the reply. Stub.onTransact switches on
 * that code, checks the token, reads the arguments in the same order, calls the abstract method
 * and writes the result back. The two sides share only this wire layout, so codes, argument order,
 * value widths and presence flags must change together on both sides.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.app.Notification;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.depend.DownloadControl;
import com.ss.android.socialbase.downloader.depend.DownloadNotifier;
import com.ss.android.socialbase.downloader.depend.FileUriProvider;
import com.ss.android.socialbase.downloader.depend.IDownloadNotifier;
import com.ss.android.socialbase.downloader.depend.IProgressListener;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.IDownloadProcessService;

import strings.StringDecoder;

import java.util.List;

/**
 * Every method declares RemoteException because a call through Proxy2 crosses a process boundary,
 * and transact or readException can fail there. An implementation reached directly through
 * Stub.asInterface runs in the caller's process and throws only what its own code throws.
 */
public interface IDownloadManager extends IInterface {
    /**
     * Travels under code 15 as two strings, url first and path second. The reply carries a
     * presence flag ahead of the object, so a missing record reaches the caller as null.
     */
    DownloadInfo getDownloadInfo(String url, String path) throws RemoteException;

    /**
     * Sends only the interface token. The result comes back as a typed list, so a null list on the
     * service side arrives as null and an empty list arrives empty.
     */
    List<DownloadInfo> getAllDownloadInfo() throws RemoteException;

    List<DownloadInfo> getDownloadInfoListByName(String name) throws RemoteException;

    /**
     * Uses the same five-value wire layout as addDownloadNotifier. Only the transaction code, 26
     * here and 25 there, tells the service which of the two to run.
     */
    void removeDownloadNotifier(int id, int key, DownloadNotifier notifier, int notifierType, boolean enabled) throws RemoteException;

    void replaceDownloadChunks(int id, List<DownloadChunk> chunks) throws RemoteException;

    /**
     * The boolean crosses the wire as an int, 1 or 0. The receiving case turns it back into a
     * boolean with a != 0 test.
     */
    void setDownloadAllowed(int id, boolean allowed) throws RemoteException;

    void deleteDownloads(List<String> keys) throws RemoteException;

    boolean isDownloadingTask(int id) throws RemoteException;

    /**
     * A null info is allowed and is encoded as a lone 0 flag. The boolean result is returned as 1
     * or 0 after the exception header.
     */
    boolean saveDownloadInfo(DownloadInfo info) throws RemoteException;

    boolean deleteDownloadInfo(int id) throws RemoteException;

    boolean canResumeDownload(int id) throws RemoteException;

    /**
     * Returns the raw int written by case 37. The reply has no presence flag, so the int itself is
     * the whole answer.
     */
    int getDownloadChunkCount(int id) throws RemoteException;

    DownloadInfo getDownloadInfoById(int id) throws RemoteException;

    boolean isDownloadCompleted(int id) throws RemoteException;

    List<DownloadInfo> getDownloadInfoListByTag(String tag) throws RemoteException;

    void resumeDownload(int id) throws RemoteException;

    void setDownloadFlag(int id, boolean flag) throws RemoteException;

    boolean isServiceReady() throws RemoteException;

    List<DownloadChunk> getDownloadChunks(int id) throws RemoteException;

    DownloadControl getDownloadControl(int id) throws RemoteException;

    IDownloadNotifier getNotifier(int id) throws RemoteException;

    void restartDownload(int id) throws RemoteException;

    int getDownloadStatus(int id) throws RemoteException;

    boolean isDownloadServiceRunning() throws RemoteException;

    /**
     * The status filter is passed as a String, not an int. It goes through writeString and
     * readString unchanged, null included.
     */
    List<DownloadInfo> getDownloadInfoListByStatus(String status) throws RemoteException;

    void pauseDownload(int id) throws RemoteException;

    void setDownloadForeground(int id, boolean foreground) throws RemoteException;

    boolean isServiceForeground() throws RemoteException;

    long getDownloadedBytes(int id) throws RemoteException;

    List<DownloadInfo> getDownloadInfoListByFilter(String filter) throws RemoteException;

    void syncDownloadData() throws RemoteException;

    void removeDownloadTask(int id) throws RemoteException;

    boolean isDownloadPaused(int id) throws RemoteException;

    void clearDownloadData(int id) throws RemoteException;

    FileUriProvider getFileUriProvider(int id) throws RemoteException;

    int getDownloadId(String url, String path) throws RemoteException;

    List<DownloadInfo> getDownloadInfoListByUrl(String url) throws RemoteException;

    void pauseAllDownloads() throws RemoteException;

    void cancelDownload(int id) throws RemoteException;

    void updateChunkCount(int id, int count) throws RemoteException;

    /**
     * All four parameters are ints written in declaration order, so swapping two of them at a call
     * site still parses on the service side but lands in the wrong parameter. Case 44 reads them
     * back in the same order.
     */
    void updateSubChunkIndex(int id, int chunkIndex, int subIndex, int newIndex) throws RemoteException;

    /**
     * Three ints followed by one long. The last value must be written with writeLong and read with
     * readLong, because both sides need the same width for the following reads to line up.
     */
    void updateSubChunkBytes(int id, int chunkIndex, int subIndex, long bytes) throws RemoteException;

    void updateChunkBytes(int id, int chunkIndex, long bytes) throws RemoteException;

    void addDownloadNotifier(int id, int key, DownloadNotifier notifier, int notifierType, boolean enabled) throws RemoteException;

    /**
     * Extends the addDownloadNotifier layout with a sixth value. Both trailing booleans go as
     * separate 1/0 ints, enabled before replace.
     */
    void setDownloadNotifier(int id, int key, DownloadNotifier notifier, int notifierType, boolean enabled, boolean replace) throws RemoteException;

    void updateCurrentBytes(int id, long bytes) throws RemoteException;

    /**
     * One of two oneway calls in this interface. The proxy returns as soon as the transaction is
     * queued, so the caller sees neither completion nor any exception raised by the service.
     */
    void setNotification(int id, Notification notification) throws RemoteException;

    void setNotifier(int id, IDownloadNotifier notifier) throws RemoteException;

    void addDownloadChunks(int id, List<DownloadChunk> chunks) throws RemoteException;

    void setNotificationEnabled(int id, boolean enabled) throws RemoteException;

    void setProgressListener(IProgressListener listener) throws RemoteException;

    void updateDownloadChunk(DownloadChunk chunk) throws RemoteException;

    /**
     * The callback travels as a binder, not as data. The service receives a handle through which
     * it can call back into the caller's process.
     */
    void registerDownloadCallback(IDownloadProcessService callback) throws RemoteException;

    void pauseDownloads(List<String> keys) throws RemoteException;

    /**
     * Oneway like setNotification: no reply parcel is used, and failures inside the service are
     * not reported to the caller.
     */
    void setServiceForeground(boolean foreground) throws RemoteException;

    boolean updateDownloadInfo(DownloadInfo info) throws RemoteException;

    /**
     * Base class for the service side. An implementation extends Stub and supplies the interface
     * methods, and incoming transactions reach them through onTransact. Stub also hosts the
     * client-side factory asInterface and the fallback hook getDefaultImpl.
     */
    public abstract class Stub extends Binder implements IDownloadManager {
        /**
         * Client-side forwarder. It turns each interface call into exactly one transact on the
         * held binder. Each call obtains its own pair of Parcels, so concurrent calls on one
         * instance share nothing except the binder and the static fallback.
         */
        public static class Proxy2 implements IDownloadManager {
            /**
             * Target of every transact, and the value that asBinder returns. It is set once, in
             * the constructor.
             */
            private IBinder remote;
            /**
             * Public, static fallback shared by all proxies of this interface. It is consulted
             * only when transact returns false. While it is null, a failed transact is not
             * redirected and the method goes on to handle the reply itself.
             */
            public static IDownloadManager defaultImpl;

            /**
             * Stores the binder as given, without checking it for null or liveness. A dead remote
             * surfaces later, when transact throws a RemoteException.
             */
            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public DownloadInfo getDownloadInfo(String url, String path) throws RemoteException {
                DownloadInfo _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The token must be written before any argument, because enforceInterface in
                    // onTransact reads it first and rejects the call if it differs from the
                    // service's descriptor. Both sides compute that descriptor through the same
                    // StringDecoder call.
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(url);
                    _data.writeString(path);
                    // Flags of 0 make the call synchronous, so transact blocks until the service
                    // has filled _reply. A false return means the code was not handled. Only in
                    // that case, and only when a default implementation is set, does the method
                    // delegate and ignore the reply.
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfo, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfo(url, path);
                    }

                    // readException rethrows any exception the service side recorded at the head
                    // of the reply. It must run before the result is read, because the result
                    // starts after that header.
                    _reply.readException();
                    // The int is a presence flag written by case 15. A 1 means a DownloadInfo
                    // follows and is rebuilt through its CREATOR. A 0 means the service returned
                    // null and nothing follows.
                    if(_reply.readInt() != 0) {
                        _result = com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    else {
                        _result = null;
                    }
                }
                finally {
                    // The finally block returns both parcels to the pool on every path. That
                    // includes the early return through the default implementation and any
                    // exception thrown by transact or readException.
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public List<DownloadInfo> getAllDownloadInfo() throws RemoteException {
                List<DownloadInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean _status = remote.transact(Stub.TRANSACTION_getAllDownloadInfo, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getAllDownloadInfo();
                    }

                    _reply.readException();
                    // createTypedArrayList reads the count and builds one DownloadInfo per element
                    // with the given CREATOR. A count of -1, which writeTypedList produces for a
                    // null list, yields null rather than an empty list.
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfoListByName(String name) throws RemoteException {
                List<DownloadInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(name);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfoListByName, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfoListByName(name);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void removeDownloadNotifier(int id, int key, DownloadNotifier notifier, int notifierType, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(key);
                    // A null notifier is sent as a null binder rather than skipped, which keeps
                    // the positions of notifierType and enabled fixed for the reader.
                    _data.writeStrongBinder((notifier != null ? notifier.asBinder() : null));
                    _data.writeInt(notifierType);
                    _data.writeInt((enabled ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_removeDownloadNotifier, _data, _reply, 0);
                    // For void methods the test is inverted compared with the value-returning
                    // ones. The reply is checked for an exception when transact succeeded or when
                    // no fallback exists. The call goes to the default implementation only when
                    // transact returned false and one is set.
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().removeDownloadNotifier(id, key, notifier, notifierType, enabled);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void replaceDownloadChunks(int id, List<DownloadChunk> chunks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeTypedList(chunks);
                    boolean _status = remote.transact(Stub.TRANSACTION_replaceDownloadChunks, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().replaceDownloadChunks(id, chunks);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDownloadAllowed(int id, boolean allowed) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt((allowed ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_setDownloadAllowed, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setDownloadAllowed(id, allowed);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void deleteDownloads(List<String> keys) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeStringList(keys);
                    boolean _status = remote.transact(Stub.TRANSACTION_deleteDownloads, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().deleteDownloads(keys);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDownloadingTask(int id) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_isDownloadingTask, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDownloadingTask(id);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean saveDownloadInfo(DownloadInfo info) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if(info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_saveDownloadInfo, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().saveDownloadInfo(info);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean deleteDownloadInfo(int id) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_deleteDownloadInfo, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().deleteDownloadInfo(id);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean canResumeDownload(int id) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_canResumeDownload, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().canResumeDownload(id);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int getDownloadChunkCount(int id) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadChunkCount, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadChunkCount(id);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public DownloadInfo getDownloadInfoById(int id) throws RemoteException {
                DownloadInfo _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfoById, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfoById(id);
                    }

                    _reply.readException();
                    if(_reply.readInt() != 0) {
                        _result = com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR.createFromParcel(_reply);
                    }
                    else {
                        _result = null;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public boolean isDownloadCompleted(int id) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_isDownloadCompleted, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDownloadCompleted(id);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void resumeDownload(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_resumeDownload, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().resumeDownload(id);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadChunk> getDownloadChunks(int id) throws RemoteException {
                List<DownloadChunk> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadChunks, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadChunks(id);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadChunk.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public DownloadControl getDownloadControl(int id) throws RemoteException {
                DownloadControl _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadControl, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadControl(id);
                    }

                    _reply.readException();
                    _result = DownloadControl.Stub.asInterface(_reply.readStrongBinder());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public IDownloadNotifier getNotifier(int id) throws RemoteException {
                IDownloadNotifier _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getNotifier, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getNotifier(id);
                    }

                    _reply.readException();
                    _result = IDownloadNotifier.Stub.asInterface(_reply.readStrongBinder());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void restartDownload(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_restartDownload, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().restartDownload(id);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public int getDownloadStatus(int id) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadStatus, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadStatus(id);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void pauseDownload(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_pauseDownload, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().pauseDownload(id);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public long getDownloadedBytes(int id) throws RemoteException {
                long _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadedBytes, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadedBytes(id);
                    }

                    _reply.readException();
                    _result = _reply.readLong();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void removeDownloadTask(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_removeDownloadTask, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().removeDownloadTask(id);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDownloadPaused(int id) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_isDownloadPaused, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDownloadPaused(id);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void clearDownloadData(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_clearDownloadData, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().clearDownloadData(id);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public FileUriProvider getFileUriProvider(int id) throws RemoteException {
                FileUriProvider _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_getFileUriProvider, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getFileUriProvider(id);
                    }

                    _reply.readException();
                    _result = FileUriProvider.Stub.asInterface(_reply.readStrongBinder());
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void registerDownloadCallback(IDownloadProcessService callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    boolean _status = remote.transact(Stub.TRANSACTION_registerDownloadCallback, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().registerDownloadCallback(callback);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getDownloadInfoListByTag(String tag) throws RemoteException {
                List<DownloadInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(tag);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfoListByTag, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfoListByTag(tag);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfoListByStatus(String status) throws RemoteException {
                List<DownloadInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(status);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfoListByStatus, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfoListByStatus(status);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void cancelDownload(int id) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    boolean _status = remote.transact(Stub.TRANSACTION_cancelDownload, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().cancelDownload(id);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isDownloadServiceRunning() throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean _status = remote.transact(Stub.TRANSACTION_isDownloadServiceRunning, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isDownloadServiceRunning();
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfoListByFilter(String filter) throws RemoteException {
                List<DownloadInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(filter);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfoListByFilter, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfoListByFilter(filter);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setNotificationEnabled(int id, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt((enabled ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_setNotificationEnabled, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setNotificationEnabled(id, enabled);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isServiceReady() throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean _status = remote.transact(Stub.TRANSACTION_isServiceReady, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isServiceReady();
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setDownloadForeground(int id, boolean foreground) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt((foreground ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_setDownloadForeground, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setDownloadForeground(id, foreground);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void syncDownloadData() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean _status = remote.transact(Stub.TRANSACTION_syncDownloadData, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().syncDownloadData();
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void setDownloadFlag(int id, boolean flag) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt((flag ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_setDownloadFlag, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setDownloadFlag(id, flag);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void pauseAllDownloads() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean _status = remote.transact(Stub.TRANSACTION_pauseAllDownloads, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().pauseAllDownloads();
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean isServiceForeground() throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    boolean _status = remote.transact(Stub.TRANSACTION_isServiceForeground, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().isServiceForeground();
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfoListByUrl(String url) throws RemoteException {
                List<DownloadInfo> _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(url);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadInfoListByUrl, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadInfoListByUrl(url);
                    }

                    _reply.readException();
                    _result = _reply.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR);
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public int getDownloadId(String url, String path) throws RemoteException {
                int _result;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeString(url);
                    _data.writeString(path);
                    boolean _status = remote.transact(Stub.TRANSACTION_getDownloadId, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().getDownloadId(url, path);
                    }

                    _reply.readException();
                    _result = _reply.readInt();
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void pauseDownloads(List<String> keys) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeStringList(keys);
                    boolean _status = remote.transact(Stub.TRANSACTION_pauseDownloads, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().pauseDownloads(keys);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addDownloadNotifier(int id, int key, DownloadNotifier notifier, int notifierType, boolean enabled) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(key);
                    _data.writeStrongBinder((notifier != null ? notifier.asBinder() : null));
                    _data.writeInt(notifierType);
                    _data.writeInt((enabled ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_addDownloadNotifier, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().addDownloadNotifier(id, key, notifier, notifierType, enabled);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setDownloadNotifier(int id, int key, DownloadNotifier notifier, int notifierType, boolean enabled, boolean replace) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(key);
                    _data.writeStrongBinder((notifier != null ? notifier.asBinder() : null));
                    _data.writeInt(notifierType);
                    _data.writeInt((enabled ? 1 : 0));
                    _data.writeInt((replace ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_setDownloadNotifier, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setDownloadNotifier(id, key, notifier, notifierType, enabled, replace);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public boolean updateDownloadInfo(DownloadInfo info) throws RemoteException {
                boolean _result = true;
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if(info != null) {
                        _data.writeInt(1);
                        info.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_updateDownloadInfo, _data, _reply, 0);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        return Stub.getDefaultImpl().updateDownloadInfo(info);
                    }

                    _reply.readException();
                    if(_reply.readInt() == 0) {
                        _result = false;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }

                return _result;
            }

            @Override
            public void setNotification(int id, Notification notification) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    // A null notification is sent as a 0 flag. Otherwise a 1 precedes the
                    // notification's own parcel form, which case 29 rebuilds with
                    // Notification.CREATOR.
                    if(notification != null) {
                        _data.writeInt(1);
                        notification.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_setNotification, _data, null, IBinder.FLAG_ONEWAY);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setNotification(id, notification);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            @Override
            public void setServiceForeground(boolean foreground) throws RemoteException {
                Parcel _data = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt((foreground ? 1 : 0));
                    boolean _status = remote.transact(Stub.TRANSACTION_setServiceForeground, _data, null, IBinder.FLAG_ONEWAY);
                    if(!_status && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().setServiceForeground(foreground);
                        return;
                    }
                }
                finally {
                    _data.recycle();
                }
            }

            @Override
            public void updateDownloadChunk(DownloadChunk chunk) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    if(chunk != null) {
                        _data.writeInt(1);
                        chunk.writeToParcel(_data, 0);
                    }
                    else {
                        _data.writeInt(0);
                    }
                    boolean _status = remote.transact(Stub.TRANSACTION_updateDownloadChunk, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().updateDownloadChunk(chunk);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateChunkBytes(int id, int chunkIndex, long bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    _data.writeLong(bytes);
                    boolean _status = remote.transact(Stub.TRANSACTION_updateChunkBytes, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().updateChunkBytes(id, chunkIndex, bytes);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSubChunkBytes(int id, int chunkIndex, int subIndex, long bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    _data.writeInt(subIndex);
                    _data.writeLong(bytes);
                    boolean _status = remote.transact(Stub.TRANSACTION_updateSubChunkBytes, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().updateSubChunkBytes(id, chunkIndex, subIndex, bytes);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateSubChunkIndex(int id, int chunkIndex, int subIndex, int newIndex) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(chunkIndex);
                    _data.writeInt(subIndex);
                    _data.writeInt(newIndex);
                    boolean _status = remote.transact(Stub.TRANSACTION_updateSubChunkIndex, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().updateSubChunkIndex(id, chunkIndex, subIndex, newIndex);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void addDownloadChunks(int id, List<DownloadChunk> chunks) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeTypedList(chunks);
                    boolean _status = remote.transact(Stub.TRANSACTION_addDownloadChunks, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().addDownloadChunks(id, chunks);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setProgressListener(IProgressListener listener) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeStrongBinder((listener != null ? listener.asBinder() : null));
                    boolean _status = remote.transact(Stub.TRANSACTION_setProgressListener, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setProgressListener(listener);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateChunkCount(int id, int count) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeInt(count);
                    boolean _status = remote.transact(Stub.TRANSACTION_updateChunkCount, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().updateChunkCount(id, count);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void setNotifier(int id, IDownloadNotifier notifier) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeStrongBinder((notifier != null ? notifier.asBinder() : null));
                    boolean _status = remote.transact(Stub.TRANSACTION_setNotifier, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().setNotifier(id, notifier);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void updateCurrentBytes(int id, long bytes) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(StringDecoder.decode("", ""));
                    _data.writeInt(id);
                    _data.writeLong(bytes);
                    boolean _status = remote.transact(Stub.TRANSACTION_updateCurrentBytes, _data, _reply, 0);
                    if(_status || Stub.getDefaultImpl() == null) {
                        _reply.readException();
                    }
                    else {
                        Stub.getDefaultImpl().updateCurrentBytes(id, bytes);
                        return;
                    }
                }
                finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }

        /**
         * Proxy2 sends these constants, but onTransact matches on literal numbers. Renumbering a
         * constant without editing its case would therefore route calls to a different method. The
         * numbering has its own order, unrelated to the order of the method declarations above.
         */
        static final int TRANSACTION_registerDownloadCallback = 1;
        static final int TRANSACTION_cancelDownload = 2;
        static final int TRANSACTION_setNotificationEnabled = 3;
        static final int TRANSACTION_isDownloadingTask = 4;
        static final int TRANSACTION_pauseDownload = 5;
        static final int TRANSACTION_resumeDownload = 6;
        static final int TRANSACTION_pauseAllDownloads = 7;
        static final int TRANSACTION_getDownloadedBytes = 8;
        static final int TRANSACTION_getDownloadStatus = 9;
        static final int TRANSACTION_isDownloadPaused = 10;
        static final int TRANSACTION_getDownloadInfoById = 11;
        static final int TRANSACTION_getDownloadInfoListByUrl = 12;
        static final int TRANSACTION_getDownloadChunks = 13;
        static final int TRANSACTION_getDownloadId = 14;
        static final int TRANSACTION_getDownloadInfo = 15;
        static final int TRANSACTION_getDownloadInfoListByName = 16;
        static final int TRANSACTION_getDownloadInfoListByStatus = 17;
        static final int TRANSACTION_getDownloadInfoListByTag = 18;
        static final int TRANSACTION_getAllDownloadInfo = 19;
        static final int TRANSACTION_pauseDownloads = 20;
        static final int TRANSACTION_deleteDownloads = 21;
        static final int TRANSACTION_setDownloadAllowed = 22;
        static final int TRANSACTION_setDownloadForeground = 23;
        static final int TRANSACTION_restartDownload = 24;
        static final int TRANSACTION_addDownloadNotifier = 25;
        static final int TRANSACTION_removeDownloadNotifier = 26;
        static final int TRANSACTION_setDownloadNotifier = 27;
        static final int TRANSACTION_updateDownloadInfo = 28;
        /**
         * Codes 29 and 30 are the two oneway transactions. Their cases in onTransact write nothing
         * to the reply.
         */
        static final int TRANSACTION_setNotification = 29;
        static final int TRANSACTION_setServiceForeground = 30;
        static final int TRANSACTION_isServiceForeground = 31;
        static final int TRANSACTION_getDownloadInfoListByFilter = 32;
        static final int TRANSACTION_isDownloadCompleted = 33;
        static final int TRANSACTION_clearDownloadData = 34;
        static final int TRANSACTION_isServiceReady = 35;
        static final int TRANSACTION_setDownloadFlag = 36;
        static final int TRANSACTION_getDownloadChunkCount = 37;
        static final int TRANSACTION_updateDownloadChunk = 38;
        static final int TRANSACTION_saveDownloadInfo = 39;
        static final int TRANSACTION_canResumeDownload = 40;
        static final int TRANSACTION_removeDownloadTask = 41;
        static final int TRANSACTION_updateChunkBytes = 42;
        static final int TRANSACTION_updateSubChunkBytes = 43;
        static final int TRANSACTION_updateSubChunkIndex = 44;
        static final int TRANSACTION_deleteDownloadInfo = 45;
        static final int TRANSACTION_syncDownloadData = 46;
        static final int TRANSACTION_addDownloadChunks = 47;
        static final int TRANSACTION_replaceDownloadChunks = 48;
        static final int TRANSACTION_setProgressListener = 49;
        static final int TRANSACTION_updateChunkCount = 50;
        static final int TRANSACTION_getNotifier = 51;
        static final int TRANSACTION_getDownloadControl = 52;
        static final int TRANSACTION_setNotifier = 53;
        static final int TRANSACTION_getFileUriProvider = 54;
        static final int TRANSACTION_isDownloadServiceRunning = 55;
        static final int TRANSACTION_updateCurrentBytes = 56;

        /**
         * attachInterface binds this object to the descriptor. That is what lets
         * queryLocalInterface in asInterface return it directly to callers in the same process, so
         * no parceling happens for them.
         */
        public Stub() {
            attachInterface(this, StringDecoder.decode("", ""));
        }

        /**
         * Reads the public static field on Proxy2. Both the proxy fallbacks and outside callers
         * see the same single instance.
         */
        public static IDownloadManager getDefaultImpl() {
            return Stub.Proxy2.defaultImpl;
        }

        /**
         * Returns null for a null binder. Otherwise it returns the local implementation when
         * queryLocalInterface finds one registered under the descriptor, and wraps the binder in a
         * new Proxy2 when it does not.
         */
        public static IDownloadManager asInterface(IBinder obj) {
            if(obj == null) {
                return null;
            }

            // The instanceof check guards against a local object registered under the same
            // descriptor that does not implement this interface; such a binder is wrapped in a
            // proxy instead.
            IInterface iin = obj.queryLocalInterface(StringDecoder.decode("", ""));
            if(iin != null && iin instanceof IDownloadManager) {
                return (IDownloadManager) iin;
            }

            // A fresh proxy is created on each call, but since a proxy holds only the binder, two
            // proxies for one binder behave the same.
            return new Stub.Proxy2(obj);
        }

        @Override  // android.os.Binder
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Computed with the same StringDecoder call that the constructor, asInterface and the
            // proxies use. It serves both enforceInterface and the descriptor query.
            String descriptor = StringDecoder.decode("", "");
            // Reused by every boolean-returning case. Each such case assigns it before writing it,
            // so the initial true value is never sent.
            boolean _result = true;
            switch(code) {
                case 1: {
                    // enforceInterface reads the token the proxy wrote first and throws a
                    // SecurityException if it differs from the descriptor. This check must come
                    // before reading any argument, or the reads would start at the token.
                    data.enforceInterface(descriptor);
                    // The incoming binder is wrapped through
                    // IDownloadProcessService.Stub.asInterface before it reaches the
                    // implementation.
                    this.registerDownloadCallback(IDownloadProcessService.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 2: {
                    data.enforceInterface(descriptor);
                    this.cancelDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 3: {
                    data.enforceInterface(descriptor);
                    // Java evaluates arguments left to right. The first readInt is therefore the
                    // id and the second, tested with != 0, is the enabled flag, matching the
                    // proxy's write order.
                    this.setNotificationEnabled(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 4: {
                    data.enforceInterface(descriptor);
                    _result = this.isDownloadingTask(data.readInt());
                    reply.writeNoException();
                    // Booleans are written as exactly 1 or 0 after writeNoException. The proxy
                    // reads this int only after readException has consumed the header.
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 5: {
                    data.enforceInterface(descriptor);
                    this.pauseDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 6: {
                    data.enforceInterface(descriptor);
                    this.resumeDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 7: {
                    data.enforceInterface(descriptor);
                    this.pauseAllDownloads();
                    reply.writeNoException();
                    return true;
                }
                case 8: {
                    data.enforceInterface(descriptor);
                    // The long result is held in its own local so it can be written with
                    // writeLong, which matches the proxy's readLong.
                    long _result2 = this.getDownloadedBytes(data.readInt());
                    reply.writeNoException();
                    reply.writeLong(_result2);
                    return true;
                }
                case 9: {
                    data.enforceInterface(descriptor);
                    int _result3 = this.getDownloadStatus(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result3);
                    return true;
                }
                case 10: {
                    data.enforceInterface(descriptor);
                    _result = this.isDownloadPaused(data.readInt());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 11: {
                    data.enforceInterface(descriptor);
                    DownloadInfo _result4 = this.getDownloadInfoById(data.readInt());
                    reply.writeNoException();
                    // Writes a 1 flag followed by the object when the result is present, or a lone
                    // 0 otherwise. The flag 1 passed to writeToParcel is
                    // Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking this as a return value.
                    if(_result4 != null) {
                        reply.writeInt(1);
                        _result4.writeToParcel(reply, 1);
                        return true;
                    }

                    reply.writeInt(0);
                    return true;
                }
                case 12: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> _result5 = this.getDownloadInfoListByUrl(data.readString());
                    reply.writeNoException();
                    // writeTypedList writes -1 for a null list or a count followed by each
                    // element. Proxy2 reads it with createTypedArrayList.
                    reply.writeTypedList(_result5);
                    return true;
                }
                case 13: {
                    data.enforceInterface(descriptor);
                    List<DownloadChunk> _result6 = this.getDownloadChunks(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_result6);
                    return true;
                }
                case 14: {
                    data.enforceInterface(descriptor);
                    // Two readString calls in one argument list give url first and path second,
                    // because of left-to-right evaluation.
                    int _result7 = this.getDownloadId(data.readString(), data.readString());
                    reply.writeNoException();
                    reply.writeInt(_result7);
                    return true;
                }
                case 15: {
                    data.enforceInterface(descriptor);
                    // Same two-string read as case 14, but the reply is a nullable parcelable
                    // written with a presence flag, as in case 11.
                    DownloadInfo _result8 = this.getDownloadInfo(data.readString(), data.readString());
                    reply.writeNoException();
                    if(_result8 != null) {
                        reply.writeInt(1);
                        _result8.writeToParcel(reply, 1);
                        return true;
                    }

                    reply.writeInt(0);
                    return true;
                }
                case 16: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> _result9 = this.getDownloadInfoListByName(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result9);
                    return true;
                }
                case 17: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> _result10 = this.getDownloadInfoListByStatus(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result10);
                    return true;
                }
                case 18: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> _result11 = this.getDownloadInfoListByTag(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result11);
                    return true;
                }
                case 19: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> _result12 = this.getAllDownloadInfo();
                    reply.writeNoException();
                    reply.writeTypedList(_result12);
                    return true;
                }
                case 20: {
                    data.enforceInterface(descriptor);
                    // Rebuilds the key list written by writeStringList; a null list from the proxy
                    // stays null.
                    this.pauseDownloads(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case 21: {
                    data.enforceInterface(descriptor);
                    this.deleteDownloads(data.createStringArrayList());
                    reply.writeNoException();
                    return true;
                }
                case 22: {
                    data.enforceInterface(descriptor);
                    this.setDownloadAllowed(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 23: {
                    data.enforceInterface(descriptor);
                    this.setDownloadForeground(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 24: {
                    data.enforceInterface(descriptor);
                    this.restartDownload(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 25: {
                    data.enforceInterface(descriptor);
                    // Reads id, key, notifier binder, notifierType and enabled in that order,
                    // matching addDownloadNotifier in Proxy2. The binder is wrapped through
                    // DownloadNotifier.Stub.asInterface.
                    this.addDownloadNotifier(data.readInt(), data.readInt(), DownloadNotifier.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 26: {
                    data.enforceInterface(descriptor);
                    this.removeDownloadNotifier(data.readInt(), data.readInt(), DownloadNotifier.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 27: {
                    data.enforceInterface(descriptor);
                    // The sixth value, replace, is read last as a 1/0 int, right after enabled.
                    this.setDownloadNotifier(data.readInt(), data.readInt(), DownloadNotifier.Stub.asInterface(data.readStrongBinder()), data.readInt(), data.readInt() != 0, data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 28: {
                    data.enforceInterface(descriptor);
                    // A 0 flag passes null to the implementation. A nonzero flag rebuilds the
                    // DownloadInfo from the bytes that follow it.
                    _result = this.updateDownloadInfo((data.readInt() != 0 ? com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR.createFromParcel(data) : null));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 29: {
                    data.enforceInterface(descriptor);
                    // Oneway case: nothing is written to reply, matching the proxy, which passes
                    // no reply parcel and reads nothing back.
                    this.setNotification(data.readInt(), (data.readInt() != 0 ? Notification.CREATOR.createFromParcel(data) : null));
                    return true;
                }
                case 30: {
                    data.enforceInterface(descriptor);
                    // Also oneway: only the foreground flag is read, and no reply is written.
                    this.setServiceForeground(data.readInt() != 0);
                    return true;
                }
                case 31: {
                    data.enforceInterface(descriptor);
                    _result = this.isServiceForeground();
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 32: {
                    data.enforceInterface(descriptor);
                    List<DownloadInfo> _result13 = this.getDownloadInfoListByFilter(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result13);
                    return true;
                }
                case 33: {
                    data.enforceInterface(descriptor);
                    _result = this.isDownloadCompleted(data.readInt());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 34: {
                    data.enforceInterface(descriptor);
                    this.clearDownloadData(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 35: {
                    data.enforceInterface(descriptor);
                    _result = this.isServiceReady();
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 36: {
                    data.enforceInterface(descriptor);
                    this.setDownloadFlag(data.readInt(), data.readInt() != 0);
                    reply.writeNoException();
                    return true;
                }
                case 37: {
                    data.enforceInterface(descriptor);
                    int _result14 = this.getDownloadChunkCount(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(_result14);
                    return true;
                }
                case 38: {
                    data.enforceInterface(descriptor);
                    // A nullable DownloadChunk is read through its presence flag. This case is
                    // void, so only the no-exception header follows.
                    this.updateDownloadChunk((data.readInt() != 0 ? com.ss.android.socialbase.downloader.model.DownloadChunk.CREATOR.createFromParcel(data) : null));
                    reply.writeNoException();
                    return true;
                }
                case 39: {
                    data.enforceInterface(descriptor);
                    _result = this.saveDownloadInfo((data.readInt() != 0 ? com.ss.android.socialbase.downloader.model.DownloadInfo.CREATOR.createFromParcel(data) : null));
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 40: {
                    data.enforceInterface(descriptor);
                    _result = this.canResumeDownload(data.readInt());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 41: {
                    data.enforceInterface(descriptor);
                    this.removeDownloadTask(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 42: {
                    data.enforceInterface(descriptor);
                    // Reads int, int, then long, in the same order and widths that
                    // Proxy2.updateChunkBytes wrote.
                    this.updateChunkBytes(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case 43: {
                    data.enforceInterface(descriptor);
                    this.updateSubChunkBytes(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case 44: {
                    data.enforceInterface(descriptor);
                    // Four ints read positionally. Their meaning depends entirely on matching the
                    // proxy's write order.
                    this.updateSubChunkIndex(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 45: {
                    data.enforceInterface(descriptor);
                    _result = this.deleteDownloadInfo(data.readInt());
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 46: {
                    data.enforceInterface(descriptor);
                    this.syncDownloadData();
                    reply.writeNoException();
                    return true;
                }
                case 47: {
                    data.enforceInterface(descriptor);
                    // Rebuilds the chunk list with DownloadChunk.CREATOR; a count of -1 from a
                    // null list yields null.
                    this.addDownloadChunks(data.readInt(), data.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 48: {
                    data.enforceInterface(descriptor);
                    this.replaceDownloadChunks(data.readInt(), data.createTypedArrayList(com.ss.android.socialbase.downloader.model.DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case 49: {
                    data.enforceInterface(descriptor);
                    this.setProgressListener(IProgressListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 50: {
                    data.enforceInterface(descriptor);
                    this.updateChunkCount(data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case 51: {
                    data.enforceInterface(descriptor);
                    IDownloadNotifier _result15 = this.getNotifier(data.readInt());
                    reply.writeNoException();
                    // A null result is written as a null binder, so the proxy's asInterface call
                    // receives null rather than a missing value.
                    reply.writeStrongBinder((_result15 != null ? _result15.asBinder() : null));
                    return true;
                }
                case 52: {
                    data.enforceInterface(descriptor);
                    DownloadControl _result16 = this.getDownloadControl(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder((_result16 != null ? _result16.asBinder() : null));
                    return true;
                }
                case 53: {
                    data.enforceInterface(descriptor);
                    this.setNotifier(data.readInt(), IDownloadNotifier.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                case 54: {
                    data.enforceInterface(descriptor);
                    FileUriProvider _result17 = this.getFileUriProvider(data.readInt());
                    reply.writeNoException();
                    reply.writeStrongBinder((_result17 != null ? _result17.asBinder() : null));
                    return true;
                }
                case 55: {
                    data.enforceInterface(descriptor);
                    _result = this.isDownloadServiceRunning();
                    reply.writeNoException();
                    reply.writeInt((_result ? 1 : 0));
                    return true;
                }
                case 56: {
                    data.enforceInterface(descriptor);
                    this.updateCurrentBytes(data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                // Needs no token check and writes only the descriptor string, with no exception
                // header. It answers the same descriptor that enforceInterface compares against.
                case 1598968902: {
                    // Interface descriptor query
                    reply.writeString(descriptor);
                    return true;
                }
            }

            // Codes not listed, including any beyond 56, go to Binder's own handling, which
            // decides the return value and whether the reply is touched.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            // Returns this object, so passing a local Stub into another binder call sends the
            // service binder itself.
            return this;
        }
    }
}
