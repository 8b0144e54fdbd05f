/*
 * Defines a Binder contract for storing and querying download records and chunks, and supplies
 * both ends of it. The abstract Stub runs in the serving process: it receives each transaction,
 * checks the interface token, reads the arguments and passes them to the matching abstract method.
 * Proxy2 runs in the client process and turns each interface call into a Parcel sent through a
 * remote IBinder. Every call travels as token, then arguments in declaration order; every reply
 * holds an exception header and then the result. Both ends share DESCRIPTOR and the TRANSACTION_
 * codes, so a client and a service agree only when both hold the same constants.
 */
package com.ss.android.socialbase.downloader.database;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.util.List;

/**
 * Every method declares RemoteException because a call may cross a process boundary. When
 * asInterface returns a local object, calls run directly and throw only what the implementation
 * throws.
 */
public interface IDownloadService extends IInterface {

    /**
     * Carries no arguments and returns nothing. Over Binder the reply holds only the exception
     * header, so a failure recorded by the service is rethrown in the caller through
     * Parcel.readException.
     */
    void resumeAll() throws RemoteException;

    /**
     * The boolean result travels as an int, 1 for true and 0 for false. The proxy reads any
     * nonzero value back as true.
     */
    boolean isDownloadRunning(int downloadId) throws RemoteException;

    /**
     * Can return null. The reply carries a 0 marker for null, or a 1 marker followed by the
     * DownloadInfo body, which the proxy rebuilds with DownloadInfo.CREATOR.
     */
    DownloadInfo getDownloadInfo(int downloadId) throws RemoteException;

    /**
     * The url is sent with Parcel.writeString, so null arrives at the implementation as null. The
     * list comes back through writeTypedList, and a null list is read back as null rather than as
     * an empty list.
     */
    List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException;

    /**
     * The parameter named fileName is the single string carried under the ByTag transaction code.
     * The stub passes it through unchanged, so any matching is done by the implementation.
     */
    List<DownloadInfo> getDownloadInfosByTag(String fileName) throws RemoteException;

    /**
     * Same wire form as the other single-string list queries: one string in, a typed DownloadInfo
     * list out, routed by the ByTitle code at offset 5.
     */
    List<DownloadInfo> getDownloadInfosByTitle(String title) throws RemoteException;

    /**
     * One string in, a typed DownloadInfo list out, routed under offset 6. A null extra and a null
     * result list both survive the trip as null.
     */
    List<DownloadInfo> getDownloadInfosByExtra(String extra) throws RemoteException;

    /**
     * Takes no argument, so the request holds only the interface token. The result list is rebuilt
     * element by element in the caller's process.
     */
    List<DownloadInfo> getAllDownloadInfos() throws RemoteException;

    /**
     * When reached through Proxy2, each returned DownloadChunk is a new object rebuilt from the
     * reply. Changing one therefore does not change the service's copy, and the change must be
     * sent back with updateSegment or updateSegments.
     */
    List<DownloadChunk> getSegments(int downloadId) throws RemoteException;

    /**
     * Sends a single int and expects only the exception header back.
     */
    void removeDownloadInfo(int id) throws RemoteException;

    /**
     * The chunk is sent with a null marker. When the caller passes null, the stub hands null to
     * the implementation, so implementations can receive a null chunk.
     */
    void saveSegment(DownloadChunk downloadChunk) throws RemoteException;

    /**
     * Same nullable-parcelable form as saveSegment, routed under offset 11 instead of 10.
     */
    void updateSegment(DownloadChunk downloadChunk) throws RemoteException;

    /**
     * Marshalled as int, int, long in parameter order, and the stub reads them back in that same
     * order.
     */
    void updateSegmentOffset(int downloadId, int chunkIndex, long offset) throws RemoteException;

    /**
     * Sent as three ints followed by a long. The retry value is the third int and the content
     * length is the trailing long, and the stub reads them back in the same order.
     */
    void updateSegmentProgress(int downloadId, int chunkIndex, int curCurRetryTime, long chunkContentLength) throws RemoteException;

    /**
     * All four values travel as 32-bit ints, so the byte counts passed here stay within the int
     * range on both ends.
     */
    void updateDownloadStatus(int id, int curStatus, int curBytes, int totalBytes) throws RemoteException;

    /**
     * Sends the id, then the status, both as ints. The result is a nullable DownloadInfo using the
     * 1/0 marker form.
     */
    DownloadInfo getDownloadInfoByIdAndStatus(int downloadId, int status) throws RemoteException;

    /**
     * A nullable DownloadInfo goes in, and a boolean comes back encoded as 1 or 0.
     */
    boolean restoreDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * One int in, a boolean out, routed under offset 17.
     */
    boolean isPaused(int downloadId) throws RemoteException;

    /**
     * One int in, a boolean out, routed under offset 18. The wire form is identical to isPaused,
     * so only the code tells them apart.
     */
    boolean isDownloading(int downloadId) throws RemoteException;

    /**
     * The request holds only the token. The reply carries only the exception header.
     */
    void cancelAll() throws RemoteException;

    /**
     * One int in, and a nullable DownloadInfo out.
     */
    DownloadInfo getDownloadInfoByGroup(int group) throws RemoteException;

    /**
     * Written as int, long, String, String. savePath precedes name, and because both are strings a
     * swapped order on one side would not fail; each value would just land in the other parameter.
     */
    DownloadInfo getDownloadInfoByIdentity(int group, long totalBytes, String savePath, String name) throws RemoteException;

    /**
     * The int group and long totalBytes use the same wire form as getDownloadInfoByTime. Only the
     * code, 22 here and 23 there, decides which implementation method runs.
     */
    DownloadInfo getDownloadInfoBySize(int group, long totalBytes) throws RemoteException;

    /**
     * Proxy2 names the second parameter downloadTime, but on the wire it is simply the long after
     * the group int.
     */
    DownloadInfo getDownloadInfoByTime(int group, long totalBytes) throws RemoteException;

    /**
     * One int in, a nullable DownloadInfo out, routed under offset 24. This is a separate code
     * from getDownloadInfo at offset 2.
     */
    DownloadInfo queryDownloadInfo(int id) throws RemoteException;

    /**
     * Declared before queryDownloadInfoByTime, yet its transaction code is offset 26 and ByTime's
     * is 25. Routing follows the constants, not declaration order.
     */
    DownloadInfo queryDownloadInfoByUpdate(int id ,long updateTime) throws RemoteException;

    /**
     * Sends id, then createTime as a long, under offset 25.
     */
    DownloadInfo queryDownloadInfoByTime(int id , long createTime) throws RemoteException;

    /**
     * Sends an int and a long under offset 27 and returns a nullable DownloadInfo.
     */
    DownloadInfo queryLatestDownloadInfo(int id,long time) throws RemoteException;

    /**
     * One int in, a nullable DownloadInfo out, routed under offset 28.
     */
    DownloadInfo getPausedDownloadInfo(int downloadId) throws RemoteException;

    /**
     * Has the same wire shape as getPausedDownloadInfo but is routed under offset 29. It returns
     * whatever record the implementation gives back, or null.
     */
    DownloadInfo restartDownload(int downloadId) throws RemoteException;

    /**
     * Takes no argument and returns a boolean as a 1/0 int.
     */
    boolean isServiceIdle() throws RemoteException;

    /**
     * Takes no argument and returns a boolean as a 1/0 int, routed under offset 31.
     */
    boolean hasCompletedTasks() throws RemoteException;

    /**
     * The record travels with a null marker. A null argument reaches the implementation as null.
     */
    void saveDownloadInfo(DownloadInfo downloadInfo) throws RemoteException;

    /**
     * The downloadId goes first, then the chunks via writeTypedList. The stub rebuilds them with
     * createTypedArrayList, which gives null when a null list was sent.
     */
    void saveSegments(int downloadId, List<DownloadChunk> chunks) throws RemoteException;

    /**
     * Same layout as saveSegments, routed under offset 34 instead of 33.
     */
    void updateSegments(int downloadId, List<DownloadChunk> chunks) throws RemoteException;

    /**
     * The listener crosses as its IBinder through writeStrongBinder, not as parceled data, so the
     * service receives a binder reference back into the caller's process. The stub converts it
     * with CacheListener.Stub.asInterface.
     */
    void registerCallback(CacheListener cacheListener) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    abstract class Stub extends Binder implements IDownloadService {

        /**
         * Interface token used by every call. Proxy2 writes it first with writeInterfaceToken,
         * each stub case checks it with enforceInterface before reading arguments, and
         * attachInterface registers the local object under it so asInterface can find it.
         */
        private static final String DESCRIPTOR = StringDecoder.decode("",
                "");

        /**
         * Transaction codes are explicit offsets from IBinder.FIRST_CALL_TRANSACTION, which is 1,
         * so resumeAll is sent as code 1. A client and a service holding different offsets for a
         * method would route calls to the wrong handler.
         */
        static final int TRANSACTION_resumeAll = (IBinder.FIRST_CALL_TRANSACTION + 0);

        static final int TRANSACTION_isDownloadRunning = (IBinder.FIRST_CALL_TRANSACTION + 1);

        static final int TRANSACTION_getDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 2);

        static final int TRANSACTION_getDownloadInfosByUrl = (IBinder.FIRST_CALL_TRANSACTION + 3);

        static final int TRANSACTION_getDownloadInfosByTag = (IBinder.FIRST_CALL_TRANSACTION + 4);

        static final int TRANSACTION_getDownloadInfosByTitle = (IBinder.FIRST_CALL_TRANSACTION + 5);

        static final int TRANSACTION_getDownloadInfosByExtra = (IBinder.FIRST_CALL_TRANSACTION + 6);

        static final int TRANSACTION_getAllDownloadInfos = (IBinder.FIRST_CALL_TRANSACTION + 7);

        /**
         * getSegments is offset 8, so it is sent as code 9.
         */
        static final int TRANSACTION_getSegments = (IBinder.FIRST_CALL_TRANSACTION + 8);

        static final int TRANSACTION_removeDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 9);

        static final int TRANSACTION_saveSegment = (IBinder.FIRST_CALL_TRANSACTION + 10);

        static final int TRANSACTION_updateSegment = (IBinder.FIRST_CALL_TRANSACTION + 11);

        static final int TRANSACTION_updateSegmentOffset = (IBinder.FIRST_CALL_TRANSACTION + 12);

        static final int TRANSACTION_updateSegmentProgress = (IBinder.FIRST_CALL_TRANSACTION + 13);

        /**
         * Offset 14, code 15. The stub for this code reads four ints.
         */
        static final int TRANSACTION_updateDownloadStatus = (IBinder.FIRST_CALL_TRANSACTION + 14);

        static final int TRANSACTION_getDownloadInfoByIdAndStatus = (IBinder.FIRST_CALL_TRANSACTION + 15);

        static final int TRANSACTION_restoreDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 16);

        static final int TRANSACTION_isPaused = (IBinder.FIRST_CALL_TRANSACTION + 17);

        static final int TRANSACTION_isDownloading = (IBinder.FIRST_CALL_TRANSACTION + 18);

        static final int TRANSACTION_cancelAll = (IBinder.FIRST_CALL_TRANSACTION + 19);

        static final int TRANSACTION_getDownloadInfoByGroup = (IBinder.FIRST_CALL_TRANSACTION + 20);

        static final int TRANSACTION_getDownloadInfoByIdentity = (IBinder.FIRST_CALL_TRANSACTION + 21);

        static final int TRANSACTION_getDownloadInfoBySize = (IBinder.FIRST_CALL_TRANSACTION + 22);

        static final int TRANSACTION_getDownloadInfoByTime = (IBinder.FIRST_CALL_TRANSACTION + 23);

        static final int TRANSACTION_queryDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 24);

        /**
         * Offset 25 belongs to queryDownloadInfoByTime and offset 26 to queryDownloadInfoByUpdate,
         * the reverse of their order in the interface.
         */
        static final int TRANSACTION_queryDownloadInfoByTime = (IBinder.FIRST_CALL_TRANSACTION + 25);

        static final int TRANSACTION_queryDownloadInfoByUpdate = (IBinder.FIRST_CALL_TRANSACTION + 26);

        static final int TRANSACTION_queryLatestDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 27);

        static final int TRANSACTION_getPausedDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 28);

        static final int TRANSACTION_restartDownload = (IBinder.FIRST_CALL_TRANSACTION + 29);

        static final int TRANSACTION_isServiceIdle = (IBinder.FIRST_CALL_TRANSACTION + 30);

        static final int TRANSACTION_hasCompletedTasks = (IBinder.FIRST_CALL_TRANSACTION + 31);

        static final int TRANSACTION_saveDownloadInfo = (IBinder.FIRST_CALL_TRANSACTION + 32);

        static final int TRANSACTION_saveSegments = (IBinder.FIRST_CALL_TRANSACTION + 33);

        static final int TRANSACTION_updateSegments = (IBinder.FIRST_CALL_TRANSACTION + 34);

        /**
         * Highest code in use, 1 + 35 = 36. Any code without a case in onTransact falls to the
         * default branch.
         */
        static final int TRANSACTION_registerCallback = (IBinder.FIRST_CALL_TRANSACTION + 35);

        /**
         * Construct the stub and attach it to the interface.
         */
        public Stub() {
            // Registers this object as the local implementation under DESCRIPTOR. That
            // registration is what lets queryLocalInterface in asInterface return the object
            // itself when client and service share a process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IDownloadService interface,
         * generating a proxy if needed.
         */
        public static IDownloadService asInterface(IBinder obj) {
            // A null binder yields null rather than a proxy wrapping nothing.
            if ((obj == null)) {
                return null;
            }
            // queryLocalInterface returns the object stored by attachInterface only for a local
            // Binder registered with the same descriptor. For a binder from another process it
            // returns null.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same process: the caller gets the Stub itself and calls skip parceling entirely.
            // Arguments and results are then passed by reference, not copied.
            if (((iin != null) && (iin instanceof IDownloadService))) {
                return ((IDownloadService) iin);
            }
            // Remote case: each call on the wrapper becomes a transact on obj. A new Proxy2 is
            // created every time asInterface reaches this line.
            return new Proxy2(obj);
        }

        /**
         * Returns the fallback held in Proxy2.sDefaultImpl, or null when none has been assigned.
         * Every proxy method consults it after a transact that returns false.
         */
        public static IDownloadService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so the object handed to other processes is this
            // instance.
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // Answers the descriptor query behind IBinder.getInterfaceDescriptor. The request
                // carries no interface token, so this case skips enforceInterface.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_resumeAll: {
                    // enforceInterface throws SecurityException when the token in data differs
                    // from DESCRIPTOR, so the implementation never runs for a mismatched caller.
                    data.enforceInterface(DESCRIPTOR);
                    this.resumeAll();
                    // Written even for void methods, because the proxy's readException expects a
                    // header in every reply.
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_isDownloadRunning: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isDownloadRunning(data.readInt());
                    reply.writeNoException();
                    // true is sent as 1 and false as 0. The proxy converts any nonzero int back to
                    // true.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _result = this.getDownloadInfo(data.readInt());
                    reply.writeNoException();
                    // Nullable result marker: 1 followed by the object body, or 0 alone. The proxy
                    // reads this int before deciding whether to call CREATOR.
                    if ((_result != null)) {
                        reply.writeInt(1);
                        // PARCELABLE_WRITE_RETURN_VALUE tells writeToParcel the object is being
                        // written as a return value. The proxy writes its parcelable arguments
                        // with flag 0 instead.
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDownloadInfosByUrl: {
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> _result = this.getDownloadInfosByUrl(data.readString());
                    reply.writeNoException();
                    // writeTypedList writes the element count, then each element with its own null
                    // marker. A null list is written as count -1, which the proxy's
                    // createTypedArrayList turns back into null.
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getDownloadInfosByTag: {
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> _result = this.getDownloadInfosByTag(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getDownloadInfosByTitle: {
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> _result = this.getDownloadInfosByTitle(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getDownloadInfosByExtra: {
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> _result = this.getDownloadInfosByExtra(data.readString());
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getAllDownloadInfos: {
                    data.enforceInterface(DESCRIPTOR);
                    List<DownloadInfo> _result = this.getAllDownloadInfos();
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_getSegments: {
                    data.enforceInterface(DESCRIPTOR);
                    // The chunk list for one id is written the same way as the DownloadInfo lists,
                    // here typed by DownloadChunk.
                    List<DownloadChunk> _result = this.getSegments(data.readInt());
                    reply.writeNoException();
                    reply.writeTypedList(_result);
                    return true;
                }
                case TRANSACTION_removeDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Sends back only the exception header, and the proxy reads nothing more.
                    this.removeDownloadInfo(data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveSegment: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadChunk _arg0;
                    // Mirrors the proxy's null marker. A nonzero int means a DownloadChunk body
                    // follows and is rebuilt with CREATOR; zero means the caller passed null and
                    // no body follows.
                    if ((data.readInt() != 0)) {
                        _arg0 = DownloadChunk.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.saveSegment(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateSegment: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadChunk _arg0;
                    // Same marker handling as saveSegment. The rebuilt chunk is a new object in
                    // this process.
                    if ((data.readInt() != 0)) {
                        _arg0 = DownloadChunk.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.updateSegment(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateSegmentOffset: {
                    data.enforceInterface(DESCRIPTOR);
                    // Java evaluates arguments left to right, so these reads take downloadId,
                    // chunkIndex, then offset in the order Proxy2 wrote them. Reordering the
                    // reads, for example into locals in another order, would shuffle the values.
                    this.updateSegmentOffset(data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateSegmentProgress: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads int, int, int, long, matching the write order in
                    // Proxy2.updateSegmentProgress.
                    this.updateSegmentProgress(data.readInt(), data.readInt(), data.readInt(), data.readLong());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateDownloadStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // Four ints read in proxy order: id, curStatus, curBytes, totalBytes.
                    this.updateDownloadStatus(data.readInt(), data.readInt(), data.readInt(), data.readInt());
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDownloadInfoByIdAndStatus: {
                    data.enforceInterface(DESCRIPTOR);
                    // The id is read before the status, matching the proxy, and the result uses
                    // the nullable marker form.
                    DownloadInfo _result = this.getDownloadInfoByIdAndStatus(data.readInt(), data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_restoreDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _arg0;
                    // The record argument is rebuilt only when the marker is nonzero, and null is
                    // passed on otherwise.
                    if ((data.readInt() != 0)) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    boolean _result = this.restoreDownloadInfo(_arg0);
                    reply.writeNoException();
                    // The boolean from the implementation goes after the exception header as 1 or
                    // 0.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isPaused: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isPaused(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_isDownloading: {
                    data.enforceInterface(DESCRIPTOR);
                    boolean _result = this.isDownloading(data.readInt());
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_cancelAll: {
                    data.enforceInterface(DESCRIPTOR);
                    // No arguments to read. Only the token check precedes the call.
                    this.cancelAll();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_getDownloadInfoByGroup: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _result = this.getDownloadInfoByGroup(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDownloadInfoByIdentity: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads group, totalBytes, savePath, name in that order. The two readString
                    // calls must stay in the same order as the proxy's two writeString calls.
                    DownloadInfo _result = this.getDownloadInfoByIdentity(data.readInt(), data.readLong(), data.readString(), data.readString());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDownloadInfoBySize: {
                    data.enforceInterface(DESCRIPTOR);
                    // Reads the int group, then the long size, under offset 22.
                    DownloadInfo _result = this.getDownloadInfoBySize(data.readInt(), data.readLong());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getDownloadInfoByTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same int-then-long read as getDownloadInfoBySize, but dispatched to
                    // getDownloadInfoByTime under offset 23.
                    DownloadInfo _result = this.getDownloadInfoByTime(data.readInt(),data.readLong());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // A single int id read, with the result in the nullable marker form.
                    DownloadInfo _result = this.queryDownloadInfo(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryDownloadInfoByTime: {
                    data.enforceInterface(DESCRIPTOR);
                    // Dispatched under offset 25. The proxy method of the same name sends that
                    // code with id, then time.
                    DownloadInfo _result = this.queryDownloadInfoByTime(data.readInt(),data.readLong());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_queryDownloadInfoByUpdate: {
                    data.enforceInterface(DESCRIPTOR);
                    // Dispatched under offset 26. The long read here is the proxy's updateTime.
                    DownloadInfo _result = this.queryDownloadInfoByUpdate(data.readInt(),data.readLong());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case TRANSACTION_queryLatestDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // Int id, then long time, under offset 27.
                    DownloadInfo _result = this.queryLatestDownloadInfo(data.readInt(),data.readLong());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_getPausedDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    // The result may be null, in which case only the 0 marker follows the header.
                    DownloadInfo _result = this.getPausedDownloadInfo(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_restartDownload: {
                    data.enforceInterface(DESCRIPTOR);
                    // Replies with the implementation's returned record, or the 0 marker when it
                    // returns null.
                    DownloadInfo _result = this.restartDownload(data.readInt());
                    reply.writeNoException();
                    if ((_result != null)) {
                        reply.writeInt(1);
                        _result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }
                case TRANSACTION_isServiceIdle: {
                    data.enforceInterface(DESCRIPTOR);
                    // No argument. The boolean result is encoded as 1 or 0.
                    boolean _result = this.isServiceIdle();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_hasCompletedTasks: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same no-argument boolean form as isServiceIdle, under offset 31.
                    boolean _result = this.hasCompletedTasks();
                    reply.writeNoException();
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_saveDownloadInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    DownloadInfo _arg0;
                    // The nullable DownloadInfo argument is rebuilt here with DownloadInfo.CREATOR
                    // before being passed on.
                    if ((data.readInt() != 0)) {
                        _arg0 = DownloadInfo.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    this.saveDownloadInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_saveSegments: {
                    data.enforceInterface(DESCRIPTOR);
                    // createTypedArrayList returns a new ArrayList, or null when the proxy sent a
                    // null list, so saveSegments implementations can receive null.
                    this.saveSegments(data.readInt(), data.createTypedArrayList(DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_updateSegments: {
                    data.enforceInterface(DESCRIPTOR);
                    // Same read as saveSegments: the id first, then the typed chunk list.
                    this.updateSegments(data.readInt(), data.createTypedArrayList(DownloadChunk.CREATOR));
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_registerCallback: {
                    data.enforceInterface(DESCRIPTOR);
                    // readStrongBinder returns the caller's listener binder, or null if the proxy
                    // wrote null. The conversion to a CacheListener happens in
                    // CacheListener.Stub.asInterface.
                    this.registerCallback(CacheListener.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                }
                default: {
                    // Codes outside this switch go to Binder.onTransact, which handles system
                    // codes and returns false otherwise. A false return makes the proxy try its
                    // default implementation.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client-side implementation over a remote binder. Each method obtains data and reply
         * parcels, writes the token and arguments, transacts synchronously, falls back to
         * sDefaultImpl if transact returned false, then reads the exception header and the result.
         * The finally blocks recycle both parcels on every path, including early returns and
         * thrown exceptions.
         */
        public static class Proxy2 implements IDownloadService {

            /**
             * Binder of the serving process, set once in the constructor and used by every
             * transact.
             */
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                this.mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                // Returns the remote binder, not this wrapper, so passing asBinder onward refers
                // to the service itself.
                return mRemote;
            }

            /**
             * Fallback used when transact reports that the code was not handled. Being static, a
             * single value applies to every proxy in the process.
             */
            public static IDownloadService sDefaultImpl;

            @Override
            public DownloadInfo getDownloadInfo(int downloadId) throws RemoteException {
                // Both parcels come from Parcel's pool. The finally block returns them even when
                // the fallback return is taken inside try.
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    // Flags 0 makes the call synchronous: this thread blocks until the service's
                    // onTransact returns and the reply is filled.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfo, data, reply, 0);
                    // transact returns false when the remote onTransact did not handle the code.
                    // Only then, and only if a fallback is set, is the call redirected instead of
                    // reading a reply that holds nothing.
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfo(downloadId);
                    }
                    // Must precede reading the result. It consumes the header written by
                    // writeNoException, or rethrows the exception the service recorded in the
                    // reply.
                    reply.readException();
                    // Reads the marker the stub wrote. Zero means the service returned null and no
                    // body follows.
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo queryDownloadInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryDownloadInfo, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().queryDownloadInfo(id);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByExtra(String extra) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeString preserves null, so a null extra reaches the stub's readString as
                    // null.
                    data.writeString(extra);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfosByExtra, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfosByExtra(extra);
                    }
                    reply.readException();
                    // Builds a new ArrayList of DownloadInfo. The result is null if the service
                    // returned a null list.
                    _result = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo getPausedDownloadInfo(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getPausedDownloadInfo, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getPausedDownloadInfo(downloadId);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo restartDownload(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_restartDownload, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().restartDownload(downloadId);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isDownloading(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isDownloading, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().isDownloading(downloadId);
                    }
                    reply.readException();
                    // Any nonzero reply int counts as true, matching the stub's 1/0 encoding.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByTitle(String title) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(title);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfosByTitle, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfosByTitle(title);
                    }
                    reply.readException();
                    _result = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isPaused(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isPaused, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().isPaused(downloadId);
                    }
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo getDownloadInfoByGroup(int group) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(group);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfoByGroup, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfoByGroup(group);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void resumeAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_resumeAll, data, reply, 0);
                    // With no result to return, the fallback branch returns right after
                    // delegating, skipping readException on the empty reply.
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().resumeAll();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isDownloadRunning(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isDownloadRunning, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().isDownloadRunning(downloadId);
                    }
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void removeDownloadInfo(int id) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_removeDownloadInfo, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().removeDownloadInfo(id);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadChunk> getSegments(int downloadId) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DownloadChunk> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getSegments, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getSegments(downloadId);
                    }
                    reply.readException();
                    _result = reply.createTypedArrayList(DownloadChunk.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo queryLatestDownloadInfo(int id, long time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeLong(time);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryLatestDownloadInfo, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        // The fallback receives the original arguments, not values read from the
                        // parcel.
                        return IDownloadService.Stub.getDefaultImpl().queryLatestDownloadInfo(id,time);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByTag(String fileName) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(fileName);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfosByTag, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfosByTag(fileName);
                    }
                    reply.readException();
                    _result = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public List<DownloadInfo> getDownloadInfosByUrl(String url) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(url);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfosByUrl, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfosByUrl(url);
                    }
                    reply.readException();
                    _result = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo queryDownloadInfoByTime(int id, long time) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeLong(time);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryDownloadInfoByTime, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().queryDownloadInfoByTime(id, time);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void cancelAll() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_cancelAll, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().cancelAll();
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public List<DownloadInfo> getAllDownloadInfos() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                List<DownloadInfo> _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getAllDownloadInfos, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getAllDownloadInfos();
                    }
                    reply.readException();
                    _result = reply.createTypedArrayList(DownloadInfo.CREATOR);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean hasCompletedTasks() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_hasCompletedTasks, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().hasCompletedTasks();
                    }
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo queryDownloadInfoByUpdate(int id, long updateTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeLong(updateTime);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_queryDownloadInfoByUpdate, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().queryDownloadInfoByUpdate(id, updateTime);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void saveSegment(DownloadChunk downloadChunk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // Null marker for the argument: 1 followed by the chunk body, or 0 alone.
                    // writeToParcel gets flag 0 because this is an argument, not a return value.
                    if ((downloadChunk != null)) {
                        data.writeInt(1);
                        downloadChunk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_saveSegment, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        // The fallback receives the caller's own chunk object, not a parceled
                        // copy.
                        IDownloadService.Stub.getDefaultImpl().saveSegment(downloadChunk);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateSegment(DownloadChunk downloadChunk) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((downloadChunk != null)) {
                        data.writeInt(1);
                        downloadChunk.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateSegment, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().updateSegment(downloadChunk);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean isServiceIdle() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_isServiceIdle, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().isServiceIdle();
                    }
                    reply.readException();
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void updateSegmentOffset(int downloadId, int chunkIndex, long offset) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    data.writeInt(chunkIndex);
                    data.writeLong(offset);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateSegmentOffset, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().updateSegmentOffset(downloadId, chunkIndex, offset);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadInfo getDownloadInfoByTime(int group, long downloadTime) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(group);
                    data.writeLong(downloadTime);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfoByTime, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfoByTime(group, downloadTime);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void updateSegmentProgress(int downloadId, int chunkIndex, int curCurRetryTime, long chunkContentLength) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    data.writeInt(chunkIndex);
                    data.writeInt(curCurRetryTime);
                    data.writeLong(chunkContentLength);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateSegmentProgress, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().updateSegmentProgress(downloadId, chunkIndex, curCurRetryTime, chunkContentLength);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void saveDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((downloadInfo != null)) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_saveDownloadInfo, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().saveDownloadInfo(downloadInfo);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateDownloadStatus(int id, int curStatus, int curBytes, int totalBytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(id);
                    data.writeInt(curStatus);
                    data.writeInt(curBytes);
                    data.writeInt(totalBytes);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateDownloadStatus, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().updateDownloadStatus(id, curStatus, curBytes, totalBytes);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void updateSegments(int downloadId, List<DownloadChunk> chunks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    // writeTypedList writes the count and then each chunk. A null list is written
                    // as -1 and arrives at the service as null.
                    data.writeTypedList(chunks);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_updateSegments, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().updateSegments(downloadId, chunks);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public DownloadInfo getDownloadInfoByIdAndStatus(int downloadId, int status) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    data.writeInt(status);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfoByIdAndStatus, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfoByIdAndStatus(downloadId, status);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public boolean restoreDownloadInfo(DownloadInfo downloadInfo) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                boolean _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    if ((downloadInfo != null)) {
                        data.writeInt(1);
                        downloadInfo.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    boolean _status = mRemote.transact(Stub.TRANSACTION_restoreDownloadInfo, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().restoreDownloadInfo(downloadInfo);
                    }
                    reply.readException();
                    // Nonzero means true, matching the stub's encoding of the implementation's
                    // result.
                    _result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo getDownloadInfoByIdentity(int group, long totalBytes, String savePath, String name) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(group);
                    data.writeLong(totalBytes);
                    // savePath is written before name. Keeping this order on both ends is the only
                    // thing that matches the two strings to their parameters.
                    data.writeString(savePath);
                    data.writeString(name);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfoByIdentity, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfoByIdentity(group, totalBytes, savePath, name);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public DownloadInfo getDownloadInfoBySize(int group, long totalBytes) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                DownloadInfo _result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(group);
                    data.writeLong(totalBytes);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_getDownloadInfoBySize, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        return IDownloadService.Stub.getDefaultImpl().getDownloadInfoBySize(group, totalBytes);
                    }
                    reply.readException();
                    if ((reply.readInt() != 0)) {
                        _result = DownloadInfo.CREATOR.createFromParcel(reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return _result;
            }

            @Override
            public void saveSegments(int downloadId, List<DownloadChunk> chunks) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(downloadId);
                    // Each chunk is written with its own marker, so null elements inside the list
                    // are preserved.
                    data.writeTypedList(chunks);
                    boolean _status = mRemote.transact(Stub.TRANSACTION_saveSegments, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        IDownloadService.Stub.getDefaultImpl().saveSegments(downloadId, chunks);
                        return;
                    }
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }


            @Override
            public void registerCallback(CacheListener cacheListener) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);

                    // 判断 listener 是否为 null, 并写入差异化数据
                    data.writeStrongBinder(cacheListener != null ? cacheListener.asBinder() : null);

                    // The listener crosses as a binder object rather than as data, so the service
                    // holds a reference to an object living in this process.
                    boolean _status = mRemote.transact(Stub.TRANSACTION_registerCallback, data, reply, 0);
                    if (!_status && IDownloadService.Stub.getDefaultImpl() != null) {
                        // The fallback gets the listener itself rather than its binder.
                        IDownloadService.Stub.getDefaultImpl().registerCallback(cacheListener);
                        return;
                    }
                    // Only the exception header is read. Registration returns no value.
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
