/*
 * Static helpers for the downloader. They turn exceptions and HTTP responses into numeric error
 * codes, build range and other request headers, find and cache the current process name, pick and
 * create download directories, and hash, move and delete the temp and target files of a
 * DownloadInfo. startDownload and notifyListeners share runningTaskFlags and pendingListeners
 * under the lock on runningTaskFlags, so a second call for an id that is still being finished only
 * queues its callback until the active call reports. rethrowAsBaseException passes any throwable
 * through message checks, the runtime exception resolver and mapIOException, and every one of its
 * paths ends in a throw. The lazily filled static caches (process name, main-process flags, regex
 * patterns, ConnectivityManager) are written without locking.
 */
package com.ss.android.socialbase.downloader.util;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.support.v4.media.e;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.camera.camera2.internal.e1_2;
import androidx.camera.camera2.internal.l_2;

import com.ss.android.filehash.FileHasher;
import com.ss.android.socialbase.downloader.constants.DownloadListenerType;
import com.ss.android.socialbase.downloader.depend.DownloadCallback;
import com.ss.android.socialbase.downloader.depend.MonitorDepend;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.HttpResponseException;
import com.ss.android.socialbase.downloader.exception.MappedException;
import com.ss.android.socialbase.downloader.impls.CallbackRegistry;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.BufferedFileWriter;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.ConnectException;
import java.net.HttpRetryException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.net.PortUnreachableException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;

import org.json.JSONObject;

import io.IoUtils;

public class DownloadUtils {
    /**
     * Tag passed to the class's own log calls.
     */
    private static final String logTag = "";
    private static final Pattern numberPattern;
    /**
     * Cached result of isMainProcess. It is null until the first call and is never recomputed
     * afterwards.
     */
    private static Boolean mainProcessFlag;
    /**
     * Cached result of isMainProcessSafe. It follows the same fill-once rule as mainProcessFlag.
     */
    private static Boolean mainProcessFlagSafe;
    /**
     * Filled by getProcessName. A null or empty value makes the next call run the whole lookup
     * chain again.
     */
    private static String processNameCache;
    /**
     * Marks the ids whose startDownload call is still running. The object is also the monitor that
     * guards both this array and pendingListeners.
     */
    private static volatile SparseArray<Boolean> runningTaskFlags;
    /**
     * Callbacks that startDownload queues for an id already in progress. notifyListeners delivers
     * them under the same lock.
     */
    private static volatile SparseArray<List<DownloadCallback>> pendingListeners;
    /**
     * Set on the first getConnectivityManager call and reused after that.
     */
    private static ConnectivityManager connectivityManager;
    /**
     * Lowercase digits indexed by a 4-bit value in bytesToHex.
     */
    private static final char[] hexDigits;
    /**
     * Compiled on first use by extractFileName. secondaryPattern is only tried when this pattern
     * finds no match.
     */
    private static Pattern primaryPattern;
    private static Pattern secondaryPattern;

    static {
        numberPattern = Pattern.compile(StringDecoder.decode("", ""));
        processNameCache = null;
        runningTaskFlags = new SparseArray<>();
        pendingListeners = new SparseArray<>();
        hexDigits = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                'a', 'b', 'c', 'd', 'e', 'f'};
        DownloadUtils.primaryPattern = null;
        DownloadUtils.secondaryPattern = null;
    }

    /**
     * Code 1006 is accepted outright. Codes 1023, 1039, 1040, 1054 and 1064 count only when their
     * message contains a fixed marker, and any other BaseException code is false. A plain
     * IOException is tested by searching the same kind of marker in its toString. Any other
     * throwable, or null, gives false. mapIOException relies on this to turn matching IOExceptions
     * into code 1006.
     */
    public static boolean isNoSpaceError(Throwable ex) {
        if (ex == null) {
            return false;
        }
        if (ex instanceof BaseException) {
            BaseException be = (BaseException) ex;
            if (be.getErrorCode() == 1006) {
                return true;
            }
            if (be.getErrorCode() != 1023 && be.getErrorCode() != 1039 &&
                    be.getErrorCode() != 1040
                    && be.getErrorCode() != 1054 && be.getErrorCode() != 1064) {
                return false;
            }
            String msg = be.getMessage();
            return !TextUtils.isEmpty(msg)
                    && msg.contains(StringDecoder.decode("", ""));
        } else if (ex instanceof IOException) {
            String msg = getThrowableString(ex);
            return !TextUtils.isEmpty(msg)
                    && msg.contains(StringDecoder.decode("", ""));
        }
        return false;
    }

    /**
     * Characters 32 through 126 are copied unchanged. Every other char is written through a format
     * string with its numeric code boxed as an Integer, so "a\n" keeps 'a' and formats 10. A null
     * argument throws NullPointerException at length().
     */
    public static String escapeNonPrintable(final String raw) {
        StringBuilder sb = new StringBuilder();
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char ch = raw.charAt(i);
            if (ch > 31 && ch < 127) {
                sb.append(ch);
            } else {
                sb.append(String.format(StringDecoder.decode("", ""), Integer.valueOf(ch)));
            }
        }
        return sb.toString();
    }

    /**
     * Derives a body length from a range-style header. The first two regex groups are parsed as
     * start and end, and end - start + 1 is returned, so 0 and 499 give 500. A null connection, a
     * missing header, no match or a parse failure all give -1.
     */
    public static long getContentLength(final HttpConnection httpConnection) {
        if (httpConnection == null) {
            return -1L;
        }
        final String contentRange = getHeaderIgnoreCase(httpConnection,
                StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(contentRange)) {
            return -1L;
        }
        StringDecoder.decode("", "");
        try {
            final Pattern p = Pattern.compile(StringDecoder.decode("", ""));
            final Matcher m = p.matcher(contentRange);
            if (m.find()) {
                final long start = Long.parseLong(m.group(1));
                final long end = Long.parseLong(m.group(2));
                return end - start + 1L;
            }
        } catch (Exception e) {
            DownloadLogger.warn(DownloadUtils.logTag,
                    StringDecoder.decode("", "") + e);
        }
        return -1L;
    }

    /**
     * Only a substring test on the throwable's toString; the exception type is not checked.
     */
    public static boolean isConnectionResetError(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        final String msg = getThrowableString(throwable);
        return !TextUtils.isEmpty(msg)
                && msg.contains(StringDecoder.decode("", ""));
    }

    /**
     * Divides by 1024 * 1024, so 3145728 bytes give 3.0.
     */
    public static double bytesToMegabytes(final long bytes) {
        return bytes / 1048576.0;
    }

    /**
     * An empty directory or name gives false without touching the file system.
     */
    public static boolean fileExists(final String dirPath, final String name) {
        return !TextUtils.isEmpty(dirPath) && !TextUtils.isEmpty(name) && new File(dirPath, name).exists();
    }

    /**
     * Adds the header only for a timeout above 300, so 300 or less adds nothing. downloadInfo must
     * be non-null.
     */
    public static void addTtnetTimeoutHeader(final List<HttpHeader> headers, final DownloadInfo downloadInfo) {
        final long ttnetTimeout = downloadInfo.getTtnetProtectTimeout();
        if (ttnetTimeout > 300L) {
            headers.add(new HttpHeader(StringDecoder.decode("",
                    ""), String.valueOf(ttnetTimeout)));
        }
    }

    /**
     * First deletes the old file whose name is stored in a settings JSON object. It then rebuilds
     * the redirected name from the title, or from the name when the title is empty, through
     * buildFileName. Finally it walks that name and the save path upward in step. Nothing happens
     * when the info is null, the JSON object is missing, or either path is empty.
     */
    public static void restoreFileName(final DownloadInfo info) {
        if (info == null) {
            return;
        }
        final DownloadSettings settings = DownloadSettings.getById(info.getId());
        final JSONObject jsonObject = settings.getJsonObject(StringDecoder.decode("", ""));
        if (jsonObject != null) {
            final String oldFilePath = jsonObject.optString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(oldFilePath)) {
                deleteFileIfExists(info.getSavePath(), oldFilePath);
            }
            String oldViceFilePath = info.getTitle();
            if (TextUtils.isEmpty(oldViceFilePath)) {
                oldViceFilePath = info.getName();
            }
            oldViceFilePath = buildFileName(oldViceFilePath, settings);
            final String savePath = info.getSavePath();
            if (!TextUtils.isEmpty(oldViceFilePath) && !TextUtils.isEmpty(savePath)) {
                File oldFile = new File(oldViceFilePath);
                File newFile = new File(savePath);
                // Removes the redirected directories from the innermost one outwards while their names match
                while (oldFile != null && newFile != null) {
                    // A save path that is not a directory, or whose last component differs from
                    // the rebuilt name, stops the walk. File.delete removes only empty
                    // directories; when one is not removed it stays in place and the walk still
                    // moves to the parents.
                    if (newFile.isDirectory()) {
                        if (!TextUtils.equals(oldFile.getName(), newFile.getName())) {
                            return;
                        }
                        deleteDirectory(newFile.getPath());
                        oldFile = oldFile.getParentFile();
                        newFile = newFile.getParentFile();
                    } else {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns true only when the path names a directory and File.delete succeeds, which never
     * happens for a non-empty directory. The calling thread is logged on every call.
     */
    private static boolean deleteDirectory(final String directoryPath) {
        final String directoryString = DownloadUtils.logTag;
        Log.w(directoryString, StringDecoder.decode("", "") + Thread.currentThread());
        if (!TextUtils.isEmpty(directoryPath)) {
            final File dir = new File(directoryPath);
            if (dir.isDirectory()) {
                final boolean result = dir.delete();
                if (!result) {
                    Log.w(directoryString, StringDecoder.decode("", ""));
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * When the info neither deletes its cache on a failed check nor has a last-modified value, the
     * result stays false and the time is not compared. Otherwise the cache is expired once the
     * current epoch milliseconds pass getCacheExpiredTime, so an expiry of 1000 and a current time
     * of 1001 give true.
     */
    public static boolean isCacheExpired(final DownloadInfo downloadInfo) {
        boolean result = false;
        if (!downloadInfo.isDeleteCacheIfCheckFailed() && TextUtils.isEmpty(downloadInfo.getLastModified())) {
            DownloadLogger.debug(DownloadUtils.logTag,
                    StringDecoder.decode("", ""));
        } else {
            DownloadLogger.debug(DownloadUtils.logTag,
                    StringDecoder.decode("", "") +
                            System.currentTimeMillis() + StringDecoder.decode("", "") +
                            downloadInfo.getCacheExpiredTime());
            if (System.currentTimeMillis() > downloadInfo.getCacheExpiredTime()) {
                result = true;
            }
        }
        DownloadLogger.debug(DownloadUtils.logTag,
                StringDecoder.decode("", "") + downloadInfo.getName()
                        + StringDecoder.decode("", "") + result);
        return result;
    }

    /**
     * Opens a path built around the current pid and reads characters until read returns 0 or less,
     * so reading stops at a NUL character or at end of stream. The reader is closed on both the
     * success path and the failure path, and any throwable gives null.
     */
    private static String readProcessNameFromProc() {
        BufferedReader reader = null;
        String result;
        try {
            reader = new BufferedReader(new InputStreamReader
                    (new FileInputStream(StringDecoder.decode("", "")
                            + android.os.Process.myPid() + StringDecoder.decode("", "")),
                            StringDecoder.decode("", "")));
            final StringBuilder processName = new StringBuilder();
            int c;
            while ((c = reader.read()) > 0) {
                processName.append((char) c);
            }
            if (DownloadLogger.isDebugEnabled()) {
                DownloadLogger.debug(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") +
                                processName.toString());
            }
            result = processName.toString();
        } catch (Throwable ignored) {
            closeQuietly(reader);
            return null;
        }
        closeQuietly(reader);
        return result;
    }

    /**
     * Returns the first capture group of the first pattern that matches. A null input, no match in
     * either pattern, or any exception during compiling or matching gives null.
     */
    private static String extractFileName(final String str) {
        if (str == null) {
            return null;
        }
        try {
            if (DownloadUtils.primaryPattern == null) {
                DownloadUtils.primaryPattern = Pattern.compile
                        (StringDecoder.decode("", ""));
            }
            Matcher matcher = DownloadUtils.primaryPattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(1);
            }
            if (DownloadUtils.secondaryPattern == null) {
                DownloadUtils.secondaryPattern = Pattern.compile
                        (StringDecoder.decode("", ""));
            }
            matcher = DownloadUtils.secondaryPattern.matcher(str);
            if (matcher.find()) {
                return matcher.group(1);
            }
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * An empty target counts as a match for every process. Otherwise the cached process name must
     * equal it exactly, and a null name gives false.
     */
    public static boolean isCurrentProcess(final String targetProcessName) {
        if (TextUtils.isEmpty(targetProcessName)) {
            return true;
        }
        final String curName = getProcessName(DownloadRuntime.getAppContext());
        return curName != null && curName.equals(targetProcessName);
    }

    /**
     * Returns null for an empty range; otherwise the range is inserted into a fixed format string.
     */
    public static String formatRange(final String range) {
        if (TextUtils.isEmpty(range)) {
            return null;
        }
        return String.format(StringDecoder.decode("", ""), range);
    }

    /**
     * When BufferPool.isEnabled(16777216) is true, only 206 or 1 pass and the content range is
     * ignored. Otherwise any code of 400 or above fails first. Then 206, 1, or a content range
     * equal to a fixed string passes, so 200 with that exact range still passes.
     */
    public static boolean isResponseSuccess(final int statusCode, final String contentRange) {
        if (BufferPool.isEnabled(16777216)) {
            return statusCode == 206 || statusCode == 1;
        }
        if (statusCode >= 400) {
            return false;
        }
        return statusCode == 206 || statusCode == 1 || StringDecoder.decode("",
                "").equals(contentRange);
    }

    /**
     * Returns null for null or empty text, and also when the digest or the charset lookup throws.
     * Otherwise the digest bytes are turned into lowercase hex through bytesToHex.
     */
    public static String md5(final String text) {
        try {
            if (text == null || text.length() == 0) {
                return null;
            }
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode("",
                    ""));
            md5.update(text.getBytes(StringDecoder.decode("", "")));
            byte[] messageDigest = md5.digest();
            return bytesToHex(messageDigest);
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Null input throws NullPointerException before the range overload is reached.
     */
    public static String bytesToHex(final byte[] b) {
        if (b == null) {
            throw new NullPointerException(StringDecoder.decode("",
                    ""));
        }
        return bytesToHex(b, 0, b.length);
    }

    /**
     * Each byte becomes two characters, high nibble first. For example, byte 0xA5 is stored as
     * -91, masked to 165, and yields 'a' then '5'. A negative offset or a range past the array end
     * throws IndexOutOfBoundsException.
     */
    public static String bytesToHex(final byte[] bytes, final int off, final int len) {
        if (bytes == null) {
            throw new NullPointerException(StringDecoder.decode("",
                    ""));
        }
        if (off < 0 || off + len > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] hexChars = new char[len * 2];
        int pos = 0;
        for (int i = off; i < off + len; i++) {
            int hex = 0xFF & bytes[i];
            hexChars[pos++] = DownloadUtils.hexDigits[hex >> 4];
            hexChars[pos++] = DownloadUtils.hexDigits[hex & 0xF];
        }
        return new String(hexChars, 0, hexChars.length);
    }

    /**
     * Like the other message checks, this matches a fixed substring of toString whatever the
     * exception type.
     */
    public static boolean isSocketClosedError(final Throwable ex) {
        if (ex == null) {
            return false;
        }
        final String msg = getThrowableString(ex);
        return !TextUtils.isEmpty(msg)
                && msg.contains(StringDecoder.decode("", ""));
    }

    /**
     * An IllegalArgumentException from StatFs becomes BaseException 1050. Any other throwable
     * becomes 1052, so callers only ever see BaseException.
     */
    public static long getAvailableSpace(final String path) throws BaseException {
        try {
            return new StatFs(path).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            throw new BaseException(1050, e);
        } catch (Throwable e2) {
            throw new BaseException(1052, e2);
        }
    }

    /**
     * Without breakpoint support the result is 0. With more than one chunk, the cached chunks are
     * summed only when their count equals getChunkCount, so 3 expected chunks with 2 cached give
     * 0. A single chunk uses getCurBytes.
     */
    public static long getDownloadedBytes(final DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return 0L;
        }
        final List<DownloadChunk> downloadChunkList = DownloadRuntime.getDownloadCache().getDownloadChunk(downloadInfo.getId());
        boolean chunked = false;
        if (downloadInfo.getChunkCount() > 1) {
            chunked = true;
        }
        long downloadedBytes = 0L;
        if (downloadInfo.isBreakpointAvailable()) {
            if (chunked) {
                if (downloadChunkList != null && downloadInfo.getChunkCount() == downloadChunkList.size()) {
                    downloadedBytes = sumChunkBytes(downloadChunkList);
                }
            } else {
                downloadedBytes = downloadInfo.getCurBytes();
            }
        }
        return downloadedBytes;
    }

    /**
     * Looks up its own pid among the running app processes. A null context, a missing service, no
     * matching entry, or a null list from getRunningAppProcesses (which throws inside the try) all
     * give null.
     */
    private static String getProcessNameFromActivityManager(final Context context) {
        if (context == null) {
            return null;
        }
        try {
            final int currentProcessId = android.os.Process.myPid();
            final ActivityManager activityManager = (ActivityManager)
                    context.getSystemService(
                            StringDecoder.decode("", ""));
            if (activityManager != null) {
                for (final ActivityManager.RunningAppProcessInfo info :
                        activityManager.getRunningAppProcesses()) {
                    if (info.pid == currentProcessId) {
                        if (DownloadLogger.isDebugEnabled()) {
                            DownloadLogger.debug(StringDecoder.decode("", ""),
                                    StringDecoder.decode("", "") +
                                            info.processName);
                        }
                        return info.processName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Loads a class by a decoded name without initializing it, then invokes a declared static
     * no-argument method on it reflectively. Only a String result is returned, even an empty one;
     * any failure or a non-String result gives null.
     */
    private static String getProcessNameByReflection() {
        try {
            final Class<?> clz = Class.forName(StringDecoder.decode("",
                    ""), false, Application.class.getClassLoader());
            final Method method = clz.getDeclaredMethod(StringDecoder.decode("", ""));
            method.setAccessible(true);
            final Object result = method.invoke(null);
            if (result instanceof String) {
                final String processName = (String) result;
                if (!TextUtils.isEmpty(processName) && DownloadLogger.isDebugEnabled()) {
                    DownloadLogger.debug(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + processName);
                }
                return processName;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Leaves the decision entirely to the runtime's exception resolver.
     */
    public static boolean shouldRetry(final Throwable error) {
        return DownloadRuntime.getExceptionResolver().isResolvable(error);
    }

    public static boolean isUnknownFileError(final BaseException error) {
        return error != null && error.getErrorCode() == 1051;
    }

    /**
     * Besides real HTTP responses, rethrowAsBaseException wraps connection-reset and socket-closed
     * messages as HttpResponseException with 412 and 416, so those errors also make this true.
     */
    public static boolean isRangeNotSatisfiable(final BaseException error) {
        if (error instanceof HttpResponseException) {
            final HttpResponseException responseException = (HttpResponseException) error;
            return responseException.getResponseCode() == 412 ||
                    responseException.getResponseCode() == 416;
        }
        return false;
    }

    /**
     * Passes isForce as the new-download flag, so a forced download is never reported as already
     * valid. downloadInfo must be non-null.
     */
    public static boolean isFileValid(final DownloadInfo downloadInfo) {
        return isDownloadedFileValid(downloadInfo, downloadInfo.isForce(),
                downloadInfo.getMd5());
    }

    /**
     * Returns the public Downloads directory only when the external storage state equals a fixed
     * string. If reading the state throws, an empty state is compared instead. Null is returned
     * otherwise.
     */
    public static File getDownloadDir() {
        String state;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception ex) {
            state = "";
        }
        if (StringDecoder.decode("", "").equals(state)) {
            return Environment.getExternalStoragePublicDirectory
                    (Environment.DIRECTORY_DOWNLOADS);
        }
        return null;
    }

    /**
     * Parses consecutive pairs of hex digits and drops an odd trailing character, because the byte
     * count is length / 2, so "414" yields one byte. A pair that fails to parse is logged and
     * leaves that byte at 0. If decoding to a String throws, the input is returned unchanged.
     */
    public static String hexToString(final String bytes) {
        if (TextUtils.isEmpty(bytes)) {
            return null;
        }
        final byte[] baKeyword = new byte[bytes.length() / 2];
        for (int i = 0; i < baKeyword.length; ++i) {
            try {
                baKeyword[i] = (byte) (0xFF & Integer.parseInt(bytes.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            return new String(baKeyword, StringDecoder.decode("", ""));
        } catch (Exception ex2) {
            ex2.printStackTrace();
            return bytes;
        }
    }

    /**
     * The check applies only when the setting is above 0, the context is present and the path is
     * non-empty. The path must then either start with a fixed prefix or contain a fixed fragment
     * followed by the package name. In every other case the path is allowed.
     */
    public static boolean isPathAllowed(final String path) {
        if (DownloadSettings.getDefault().getInt(StringDecoder.decode
                ("", "")) > 0) {
            final Context context = DownloadRuntime.getAppContext();
            if (context != null && !TextUtils.isEmpty(path)) {
                if (!path.startsWith(StringDecoder.decode("", ""))
                        && !path.contains(StringDecoder.decode("",
                        "") +
                        context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * The hash result is accepted only when isIdleOrDone holds, that is for 0 or 2.
     */
    public static boolean isFileMatch(final String downloadPath, final String name, final String md5) {
        final int result = verifyFileHash(downloadPath, name, md5);
        return isIdleOrDone(result);
    }

    /**
     * String.split treats the separator as a regular expression. Only the second field is parsed,
     * so "a:12:b" would give 12 if the separator were a colon. Null input, fewer than two fields,
     * or a non-numeric field give -1.
     */
    public static long parseLongField(final String str) {
        if (str == null) {
            return -1L;
        }
        final String[] arr = str.split(StringDecoder.decode("", ""));
        if (arr.length >= 2) {
            try {
                return Long.parseLong(arr[1]);
            } catch (NumberFormatException ex) {
                DownloadLogger.warn(DownloadUtils.logTag,
                        StringDecoder.decode("", "") + str);
            }
        }
        return -1L;
    }

    /**
     * Only BaseException codes are considered. The list covers codes produced by mapIOException
     * (1041, 1048, 1055 to 1061, 1067, 1011), by rethrowAsBaseException (1004, 1047, 1049) and
     * 1023. Codes 1062 to 1066 and 1006 are not on the list.
     */
    public static boolean isRecoverableError(final Throwable e) {
        if (e instanceof BaseException) {
            final int code = ((BaseException) e).getErrorCode();
            return code == 1055 || code == 1023 || code == 1041 || code == 1022
                    || code == 1048 || code == 1056 || code == 1057 ||
                    code == 1058 || code == 1059
                    || code == 1060 || code == 1061 || code == 1067 ||
                    code == 1049 || code == 1047
                    || code == 1051 || code == 1004 || code == 1011 ||
                    code == 1002 || code == 1013;
        }
        return false;
    }

    /**
     * Application.getProcessName exists from API 28, so older devices return null at once. On
     * newer ones the value is returned even when it is empty.
     */
    private static String getProcessNameApi28() {
        if (Build.VERSION.SDK_INT < 28) {
            return null;
        }
        try {
            final String processName = Application.getProcessName();
            if (!TextUtils.isEmpty(processName)) {
                if (DownloadLogger.isDebugEnabled()) {
                    DownloadLogger.debug(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + processName);
                }
            }
            return processName;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Passes isSaveDir as false, so the public Downloads directory is never chosen as a fallback
     * for temp files.
     */
    public static String getGlobalTempDirPath() {
        return getDownloadDirectory(Downloader.getInstance(DownloadRuntime.getAppContext()).getGlobalSaveTempDir(), false);
    }

    /**
     * Tries four sources in fixed order: the API 28 method, reflection, the ActivityManager list
     * and the file read by readProcessNameFromProc. Each result overwrites the cache, and the
     * first non-empty one is returned. When all four fail, the last result is cached and returned,
     * and the next call repeats the chain.
     */
    public static String getProcessName(final Context context) {
        if (!TextUtils.isEmpty(DownloadUtils.processNameCache)) {
            return DownloadUtils.processNameCache;
        }
        DownloadUtils.processNameCache = getProcessNameApi28();
        if (!TextUtils.isEmpty(DownloadUtils.processNameCache)) {
            return DownloadUtils.processNameCache;
        }
        DownloadUtils.processNameCache = getProcessNameByReflection();
        if (!TextUtils.isEmpty(DownloadUtils.processNameCache)) {
            return DownloadUtils.processNameCache;
        }
        DownloadUtils.processNameCache = getProcessNameFromActivityManager(context);
        if (!TextUtils.isEmpty(DownloadUtils.processNameCache)) {
            return DownloadUtils.processNameCache;
        }
        DownloadUtils.processNameCache = readProcessNameFromProc();
        return DownloadUtils.processNameCache;
    }

    /**
     * Returns the first capture group of the first match as a long. Empty input, no match or a
     * parse error give 0.
     */
    public static long parseFirstLong(final String str) {
        if (TextUtils.isEmpty(str)) {
            return 0L;
        }
        final Matcher matcher = Pattern.compile(StringDecoder.decode("", "")).matcher(str);
        if (matcher.find()) {
            try {
                return Long.parseLong(matcher.group(1));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return 0x0L;
    }

    /**
     * main wins whenever it is non-empty: ("a", "") gives "a", ("a", "b") gives "b", and two empty
     * values give null.
     */
    public static String chooseNonEmpty(final String backup, final String main) {
        if (TextUtils.isEmpty(backup) && TextUtils.isEmpty(main)) {
            return null;
        }
        return TextUtils.isEmpty(main) ? backup : main;
    }

    /**
     * True only when the active network is connected and is not Wi-Fi. A null context gives false.
     */
    public static boolean isNetworkUsable() {
        final Context context = DownloadRuntime.getAppContext();
        return context != null && !isWifiConnected(context) &&
                isNetworkConnected(context);
    }

    /**
     * Type 1 is ConnectivityManager.TYPE_WIFI. The network must be available, which is a weaker
     * test than the isConnected check in isNetworkConnected. Any exception gives false.
     */
    public static boolean isWifiConnected(final Context context) {
        try {
            final ConnectivityManager cm = getConnectivityManager(context);
            if (cm == null) {
                return false;
            }
            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() &&
                    1 == networkInfo.getType();
        } catch (Exception ex) {
        }
        return false;
    }

    /**
     * Uses the cached ConnectivityManager. A missing service, no active network or any exception
     * gives false.
     */
    public static boolean isNetworkConnected(final Context context) {
        try {
            final ConnectivityManager cm = getConnectivityManager(context);
            if (cm == null) {
                return false;
            }
            final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnected();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * A SocketTimeoutException matches by type. Any other throwable matches when its toString
     * contains either of two fixed markers.
     */
    public static boolean isNetworkTimeout(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        final String msg = getThrowableString(throwable);
        return throwable instanceof SocketTimeoutException ||
                (!TextUtils.isEmpty(msg) && (msg.contains
                        (StringDecoder.decode("", "")) || msg.contains
                        (StringDecoder.decode("", ""))));
    }

    /**
     * The list and every element must be non-null. Transferred bytes are summed without an
     * overflow check.
     */
    public static long sumChunkBytes(final List<DownloadChunk> chunks) {
        long downloadedBytes = 0L;
        for (final DownloadChunk chunk : chunks) {
            downloadedBytes += chunk.getTransferredBytes();
        }
        return downloadedBytes;
    }

    /**
     * toString on a custom throwable can itself throw; in that case a fixed string is returned
     * instead. Null gives the empty string, which the message checks treat as no match.
     */
    public static String getThrowableString(final Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        try {
            return throwable.toString();
        } catch (Throwable e) {
            e.printStackTrace();
            return StringDecoder.decode("", "");
        }
    }

    /**
     * Any ordinal that is neither SUB nor NOTIFICATION maps to MAIN, including values outside the
     * enum.
     */
    public static DownloadListenerType getStatusByOrdinal(final int ordinal) {
        DownloadListenerType type = DownloadListenerType.MAIN;
        if (ordinal == DownloadListenerType.SUB.ordinal()) {
            type = DownloadListenerType.SUB;
        } else if (ordinal == DownloadListenerType.NOTIFICATION.ordinal()) {
            type = DownloadListenerType.NOTIFICATION;
        }
        return type;
    }

    /**
     * Compares the process name with the package name plus a fixed suffix, unlike
     * isMainProcessSafe, which compares with the package name itself. The first result is cached
     * for the life of the process.
     */
    public static boolean isMainProcess() {
        if (DownloadUtils.mainProcessFlag != null) {
            return DownloadUtils.mainProcessFlag;
        }
        final String processName = getProcessName(DownloadRuntime.getAppContext());
        if (processName != null && processName.equals
                (DownloadRuntime.getAppContext().getPackageName() + StringDecoder.decode
                        ("",
                        ""))) {
            DownloadUtils.mainProcessFlag = true;
        } else {
            DownloadUtils.mainProcessFlag = false;
        }
        return DownloadUtils.mainProcessFlag;
    }

    /**
     * Matches code 1011 or a direct SSLHandshakeException cause. rethrowAsBaseException and
     * mapIOException both produce 1011.
     */
    public static boolean isSslHandshakeError(final BaseException error) {
        if (error == null) {
            return false;
        }
        return error.getErrorCode() == 1011 || (error.getCause() != null && error.getCause() instanceof SSLHandshakeException);
    }

    /**
     * Reads the length header first. When it is empty and BufferPool.isEnabled(1) holds, the
     * range-derived length from getContentLength is used. Otherwise the header is parsed, and a
     * null, empty or non-numeric value leaves -1, since Long.parseLong throws
     * NumberFormatException for each.
     */
    public static long getContentLengthOrDefault(final HttpConnection httpConnection) {
        long contentLength = -1L;
        if (httpConnection == null) {
            return -1L;
        }
        final String contentLengthString = getHeaderIgnoreCase(httpConnection,
                StringDecoder.decode("", ""));
        if (TextUtils.isEmpty(contentLengthString) && BufferPool.isEnabled(1)) {
            contentLength = getContentLength(httpConnection);
        } else {
            try {
                contentLength = Long.parseLong(contentLengthString);
            } catch (NumberFormatException nfe) {
            }
        }
        return contentLength;
    }

    /**
     * Always tries the exact name first. If a setting that defaults to true is off, that result is
     * returned as is. Otherwise the all-lowercase and then the all-uppercase spelling are tried,
     * and other mixed cases are never tried.
     */
    public static String getHeaderIgnoreCase(final HttpConnection httpConnection, final String headerName) {
        if (httpConnection == null || TextUtils.isEmpty(headerName)) {
            return null;
        }
        String result = httpConnection.getResponseHeaderField(headerName);
        if (!DownloadSettings.getDefault().getBooleanOrDefault(StringDecoder.decode("", ""), true)) {
            return result;
        }
        if (TextUtils.isEmpty(result)) {
            result = httpConnection.getResponseHeaderField(headerName.toLowerCase());
        }
        if (TextUtils.isEmpty(result)) {
            result = httpConnection.getResponseHeaderField(headerName.toUpperCase());
        }
        return result;
    }

    /**
     * A response whose length resolves to -1 counts as not rangeable. With
     * BufferPool.isEnabled(8), a header holding a fixed value also counts.
     */
    public static boolean isNotRangeable(final HttpConnection response) {
        if (response == null) {
            return false;
        }
        if (BufferPool.isEnabled(8)) {
            return StringDecoder.decode("",
                    "").equals(response.getResponseHeaderField(StringDecoder.decode("", ""))) || getContentLengthOrDefault(response) == -1L;
        }
        return getContentLengthOrDefault(response) == -1L;
    }

    /**
     * A single chunk uses getCurBytes. Several cached chunks use the smallest usable chunk offset
     * from getEarliestChunkOffset. A multi-chunk info with one or no cached chunk gives 0, and a
     * null info gives -1.
     */
    public static long getResumableBytes(final DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return -1L;
        }
        final List<DownloadChunk> downloadChunkList = DownloadRuntime.getDownloadCache().getDownloadChunk(downloadInfo.getId());
        long downloadedBytes = 0L;
        if (downloadInfo.getChunkCount() == 1) {
            downloadedBytes = downloadInfo.getCurBytes();
        } else if (downloadChunkList != null && downloadChunkList.size() > 1) {
            final long offset = getEarliestChunkOffset(downloadChunkList);
            if (offset >= 0L) {
                downloadedBytes = offset;
            }
        }
        return downloadedBytes;
    }

    /**
     * A plain substring test on toString. rethrowAsBaseException maps a match to code 1049.
     */
    public static boolean isHostUnreachableError(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        final String message = getThrowableString(throwable);
        return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
    }

    /**
     * Passes isSaveDir as true, which allows the public Downloads directory as a fallback on
     * legacy storage.
     */
    public static String getGlobalSaveDirPath() {
        return getDownloadDirectory(Downloader.getInstance(DownloadRuntime.getAppContext()).getGlobalSaveDir(), true);
    }

    /**
     * Compares the main Looper with the current thread's, so a worker thread without a Looper
     * gives false.
     */
    public static boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }

    /**
     * A substring test on toString. rethrowAsBaseException maps a match to 1041, the same code
     * mapIOException gives ConnectException.
     */
    public static boolean isConnectionAbortedError(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        final String message = getThrowableString(throwable);
        return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
    }

    /**
     * Reads a name pattern from a settings JSON object and strips one leading fixed character. An
     * empty pattern is returned as is. A pattern without the fixed placeholder marker is combined
     * with the title through a helper; otherwise String.format fills in the title, and a format
     * error keeps the pattern unchanged. Null settings or a missing JSON object give "".
     */
    public static String buildFileName(final String title, final DownloadSettings settings) {
        if (settings == null) {
            return "";
        }
        final JSONObject jsonObject = settings.getJsonObject(StringDecoder.decode("", ""));
        if (jsonObject != null) {
            String patternFileName = jsonObject.optString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(patternFileName) && patternFileName.startsWith(StringDecoder.decode("", ""))) {
                patternFileName = patternFileName.substring(1);
            }
            if (TextUtils.isEmpty(patternFileName)) {
                return patternFileName;
            }
            if (!patternFileName.contains(StringDecoder.decode("", ""))) {
                patternFileName = androidx.concurrent.futures.a_2.a(patternFileName, title);
            } else {
                try {
                    patternFileName = String.format(patternFileName, title);
                } catch (Throwable t) {
                }
            }
            // Keeps the last 255 characters, so a 300-character name loses its first 45.
            if (patternFileName.length() > 255) {
                patternFileName = patternFileName.substring(patternFileName.length() - 255);
            }
            return patternFileName;
        }
        return "";
    }

    /**
     * Candidates are tried in order and the first one ensureDirectory accepts is returned. On API
     * 29+ with scoped storage (target 29 without the legacy flag, or a target above 29), only the
     * app-specific external Downloads folder follows the preferred directory. On legacy storage,
     * save directories may also use the public Downloads folder first. The internal files
     * directory is the last resort.
     */
    private static String getDownloadDirectory(final File preferredDir, final boolean isSaveDir) {
        final Context context = DownloadRuntime.getAppContext();
        if (ensureDirectory(preferredDir)) {
            return preferredDir.getAbsolutePath();
        }
        final int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        if (Build.VERSION.SDK_INT >= 29 && (targetSdkVersion == 29 && !Environment.isExternalStorageLegacy() || targetSdkVersion > 29)) {
            final File appDownloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (ensureDirectory(appDownloadDir)) {
                return appDownloadDir.getAbsolutePath();
            }
        } else {
            if (isSaveDir) {
                final File publicDownloadDir = getDownloadDir();
                if (ensureDirectory(publicDownloadDir)) {
                    return publicDownloadDir.getAbsolutePath();
                }
            }
            final File appDownloadDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (ensureDirectory(appDownloadDir)) {
                return appDownloadDir.getAbsolutePath();
            }
        }
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Creates missing directories. It returns true only when the path then exists as a directory,
     * so a regular file at the path gives false. Exceptions give false.
     */
    public static boolean ensureDirectory(final File dir) {
        if (dir == null) {
            return false;
        }
        try {
            if (!dir.exists()) {
                if (!dir.mkdirs()) {
                    return false;
                }
            }
            if (!dir.isDirectory()) {
                return false;
            }
        } catch (Exception ignore) {
            return false;
        }
        return true;
    }

    /**
     * Adds the header only for a positive speed. downloadInfo must be non-null.
     */
    public static void addThrottleHeader(final List<HttpHeader> headers, final DownloadInfo downloadInfo) {
        final long throttleNetSpeed = downloadInfo.getThrottleNetSpeed();
        if (throttleNetSpeed > 0L) {
            headers.add(new HttpHeader(StringDecoder.decode("",
                    ""), String.valueOf(throttleNetSpeed)));
        }
    }

    /**
     * Only a ClassCastException falls back to the default. A null value is not caught: unboxing it
     * throws NullPointerException.
     */
    public static int toIntOrDefault(final Object value, final int defaultValue) {
        try {
            return (Integer) value;
        } catch (ClassCastException castException) {
            return defaultValue;
        }
    }

    /**
     * A null value is returned as null rather than the default, because casting null never throws.
     */
    public static String toStringOrDefault(final Object value, final String defaultValue) {
        try {
            return (String) value;
        } catch (ClassCastException castException) {
            return defaultValue;
        }
    }

    /**
     * As with toIntOrDefault, a null value throws NullPointerException on unboxing instead of
     * returning the default.
     */
    public static boolean toBooleanOrDefault(final Object value, final boolean defaultValue) {
        try {
            return (Boolean) value;
        } catch (ClassCastException castException) {
            return defaultValue;
        }
    }

    /**
     * True only in a non-main process, with multi-process support on, and while the callback
     * registry reports its service alive.
     */
    public static boolean isNeedStartDownloadInBackground() {
        return !isMainProcess() && DownloadRuntime.isMultiProcessSupported() && CallbackRegistry.getInstance(true).isServiceAlive();
    }

    /**
     * For an HttpResponseException, a 403 code or one fixed marker in the message is enough. For
     * every throwable, a second marker in the message also matches. rethrowAsBaseException maps a
     * match to 1047.
     */
    public static boolean isForbiddenError(final Throwable throwable) {
        if (throwable == null) {
            return false;
        }
        final String message = getThrowableString(throwable);
        if (throwable instanceof HttpResponseException) {
            final HttpResponseException responseException = (HttpResponseException) throwable;
            if (responseException.getResponseCode() == 403 || (!TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", "")))) {
                return true;
            }
        }
        return !TextUtils.isEmpty(message) && message.contains(StringDecoder.decode("", ""));
    }

    /**
     * Delegates to FileHasher. isIdleOrDone and getSuffixForType interpret the returned code.
     */
    public static int checkFileHash(final File file, final String hash) {
        return FileHasher.verifyFile(hash, file);
    }

    public static void deleteDownloadFiles(final DownloadInfo downloadInfo) {
        deleteFiles(downloadInfo, true);
    }

    /**
     * Deletes in this order: the target file when shouldDeleteFile is set, then the temp file,
     * then any redirected directories through restoreFileName. Last, when shouldDeleteFile is set,
     * it removes the save directory itself if its path contains the URL hash, which resolvePath
     * adds. Redirect cleanup runs even when shouldDeleteFile is false. Every throwable is printed
     * and swallowed.
     */
    public static void deleteFiles(final DownloadInfo downloadInfo, final boolean shouldDeleteFile) {
        if (downloadInfo == null) {
            return;
        }
        try {
            if (shouldDeleteFile) {
                deleteFileIfExists(downloadInfo.getSavePath(), downloadInfo.getName());
            }
            deleteFileIfExists(downloadInfo.getTempPath(), downloadInfo.getTempName());
            if (downloadInfo.isSavePathRedirected()) {
                restoreFileName(downloadInfo);
            }
            if (shouldDeleteFile) {
                final String md5 = md5(downloadInfo.getUrl());
                if (!TextUtils.isEmpty(md5) && !TextUtils.isEmpty(downloadInfo.getSavePath()) && downloadInfo.getSavePath().contains(md5)) {
                    deleteDirectory(downloadInfo.getSavePath());
                }
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * 0 is PackageManager.PERMISSION_GRANTED. A null context or an empty permission gives false.
     */
    public static boolean hasPermission(final Context context, final String permission) {
        return context != null && !TextUtils.isEmpty(permission) && context.checkCallingOrSelfPermission(permission) == 0;
    }

    /**
     * A new download, or a missing path or name, is never valid. Otherwise the target file must
     * exist and its hash must pass isFileMatch. An OutOfMemoryError during hashing is caught and
     * gives false.
     */
    public static boolean isDownloadedFileValid(final DownloadInfo downloadInfo, boolean isNewDownload, final String expectedMd5) {
        if (isNewDownload || TextUtils.isEmpty(downloadInfo.getSavePath()) || TextUtils.isEmpty(downloadInfo.getName())) {
            return false;
        }
        try {
            final File targetFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            if (targetFile.exists() && isFileMatch(downloadInfo.getSavePath(), downloadInfo.getName(), expectedMd5)) {
                return true;
            }
        } catch (OutOfMemoryError ex) {
            ex.printStackTrace();
        }
        return false;
    }

    /**
     * Requires code -3 and no file at saveDirPath/fileName; any other code gives false.
     */
    public static boolean isFileMissing(final int code, final String saveDirPath, final String fileName) {
        return code == -3 && !fileExists(saveDirPath, fileName);
    }

    /**
     * Links sub-chunks to their root chunk in one pass, whatever order the list is in. Roots are
     * indexed by chunk index. A sub-chunk whose root was already seen attaches directly; otherwise
     * it waits in parentChunkMap until its root arrives and adopts the whole waiting list. For
     * example, [sub of 0, root 0, sub of 0] gives root 0 with two sub-chunks.
     */
    public static List<DownloadChunk> mergeChunkTree(final List<DownloadChunk> downloadChunkList) {
        final SparseArray<DownloadChunk> rootChunkMap = new SparseArray<>();
        final SparseArray<List<DownloadChunk>> parentChunkMap = new SparseArray<>();
        for (final DownloadChunk downloadChunk : downloadChunkList) {
            if (downloadChunk == null) {
                continue;
            }
            if (downloadChunk.isRoot()) {
                rootChunkMap.put(downloadChunk.getChunkIndex(), downloadChunk);
                final List<DownloadChunk> subChunkList = parentChunkMap.get(downloadChunk.getChunkIndex());
                if (subChunkList != null) {
                    for (final DownloadChunk chunk : subChunkList) {
                        chunk.setListener(downloadChunk);
                    }
                    downloadChunk.setSubChunks(subChunkList);
                }
            } else {
                final DownloadChunk rootChunk = rootChunkMap.get(downloadChunk.getParentIndex());
                if (rootChunk != null) {
                    List<DownloadChunk> subChunkList2 = rootChunk.getSubChunks();
                    if (subChunkList2 == null) {
                        subChunkList2 = new ArrayList<>();
                        rootChunk.setSubChunks(subChunkList2);
                    }
                    downloadChunk.setListener(rootChunk);
                    subChunkList2.add(downloadChunk);
                } else {
                    List<DownloadChunk> subChunkList2 = parentChunkMap.get(downloadChunk.getParentIndex());
                    if (subChunkList2 == null) {
                        subChunkList2 = new ArrayList<>();
                        parentChunkMap.put(downloadChunk.getParentIndex(), subChunkList2);
                    }
                    subChunkList2.add(downloadChunk);
                }
            }
        }
        // SparseArray keeps its keys sorted, so the roots come out in ascending index order.
        // Sub-chunks whose parent never appears are left out. A list with no roots is returned
        // unchanged.
        final List<DownloadChunk> resultList = new ArrayList<>();
        for (int i = 0; i < rootChunkMap.size(); ++i) {
            resultList.add(rootChunkMap.get(rootChunkMap.keyAt(i)));
        }
        if (!resultList.isEmpty()) {
            return resultList;
        }
        return downloadChunkList;
    }

    /**
     * Hashes the file at dirPath/fileName against expectedMd5 and returns FileHasher's raw code.
     */
    public static int verifyFileHash(final String dirPath, final String fileName, final String expectedMd5) {
        return FileHasher.verifyFile(expectedMd5, new File(dirPath, fileName));
    }

    /**
     * The listed codes always allow a retry. Any other code allows one only when it is not 1049,
     * 1055 or 1006, the info is present, and fewer than 8388608 bytes (8 MiB) are downloaded. So
     * code 1023 at 5 MiB retries, but at 10 MiB it does not.
     */
    public static boolean shouldRetryDownload(final BaseException baseException, final DownloadInfo downloadInfo) {
        if (baseException == null) {
            return false;
        }
        final int errorCode = baseException.getErrorCode();
        switch (errorCode) {
            case 1000:
            case 1008:
            case 1020:
            case 1026:
            case 1027:
            case 1032:
            case 1033:
            case 1034:
            case 1044: {
                return true;
            }
            default: {
                return errorCode != 1049 && errorCode != 1055 && errorCode != 1006 && downloadInfo != null && downloadInfo.getCurBytes() < 8388608L;
            }
        }
    }

    /**
     * True when the info is Wi-Fi only and any active network is connected; the error argument
     * does not affect the result.
     */
    public static boolean shouldWaitForWifi(final BaseException error, final DownloadInfo downloadInfo) {
        return downloadInfo != null && downloadInfo.isOnlyWifi() && isNetworkConnected(DownloadRuntime.getAppContext());
    }

    /**
     * A process name containing a fixed marker is never the main process. Otherwise the name must
     * equal the package name exactly. The result is cached after the first call.
     */
    public static boolean isMainProcessSafe() {
        if (DownloadUtils.mainProcessFlagSafe != null) {
            return DownloadUtils.mainProcessFlagSafe;
        }
        final String processName = getProcessName(DownloadRuntime.getAppContext());
        if (processName != null && processName.contains
                (StringDecoder.decode("",
                        ""))) {
            DownloadUtils.mainProcessFlagSafe = false;
        } else {
            DownloadUtils.mainProcessFlagSafe = processName != null &&
                    processName.equals(DownloadRuntime.getAppContext().getPackageName());
        }
        return DownloadUtils.mainProcessFlagSafe;
    }

    /**
     * Returns null for null input. Keys and values are copied pairwise; the values themselves are
     * not copied.
     */
    public static <K> HashMap<Integer, K> sparseArrayToMap(final SparseArray<K> sparseArray) {
        if (sparseArray == null) {
            return null;
        }
        final HashMap<Integer, K> map = new HashMap<>();
        for (int arrayLength = sparseArray.size(), i = 0; i < arrayLength; ++i) {
            final int key = sparseArray.keyAt(i);
            final K value = sparseArray.valueAt(i);
            map.put(key, value);
        }
        return map;
    }

    /**
     * Null keys are skipped, and existing keys in the SparseArray are overwritten.
     */
    public static <K> void putAllToSparseArray(final SparseArray<K> sparseArray, final Map<Integer, K> map) {
        if (map == null || sparseArray == null) {
            return;
        }
        for (final Integer key : map.keySet()) {
            if (key != null) {
                final K value = map.get(key);
                sparseArray.put(key, value);
            }
        }
    }

    /**
     * Only 0 and 2 are accepted. startDownload, isFileMatch and the verify step all rely on this
     * same pair.
     */
    public static boolean isIdleOrDone(final int verifyResult) {
        return verifyResult == 0 || verifyResult == 2;
    }

    public static boolean isSuccessStatus(final int statusCode) {
        return statusCode == 206 || statusCode == 200;
    }

    public static boolean isHttpOkStatus(final int statusCode) {
        // Unlike isSuccessStatus, this accepts 201 and 0 but not 206.
        return statusCode == 200 || statusCode == 201 || statusCode == 0;
    }

    public static boolean isUnknownLength(final long length) {
        return length == -1L;
    }

    /**
     * The chunk's downloaded byte count becomes the range start. An end position of 0 or less
     * gives an open-ended range in buildRangeHeaders.
     */
    public static List<HttpHeader> appendRangeHeaders(final List<HttpHeader> headers, final String header, final DownloadChunk segment) {
        final long downloadedBytes = segment.getDownloadedBytes();
        final long endOffset = segment.getEndPosition();
        return buildRangeHeaders(headers, header, downloadedBytes, endOffset);
    }

    /**
     * Copies the non-null caller headers into a new list, so the input list is not changed. It
     * then appends the optional extra header, a fixed name/value pair, and the range header last.
     */
    public static List<HttpHeader> buildRangeHeaders(final List<HttpHeader> headers, final String header, final long startOffset, final long endOffset) {
        final ArrayList<HttpHeader> headerList = new ArrayList<>();
        if (headers != null && headers.size() > 0) {
            for (final HttpHeader httpHeader : headers) {
                if (httpHeader != null) {
                    headerList.add(httpHeader);
                }
            }
        }
        if (!TextUtils.isEmpty(header)) {
            headerList.add(new HttpHeader(StringDecoder.decode("", ""), header));
        }
        headerList.add(new HttpHeader(StringDecoder.decode("",
                ""), StringDecoder.decode("", "")));
        String headerValue;
        // An end of 0 or less uses the single-placeholder format, so start 100 fills only 100.
        // Otherwise both values are used: start 100 and end 199 fill both placeholders.
        if (endOffset <= 0L) {
            headerValue = String.format(StringDecoder.decode("", ""), String.valueOf(startOffset));
        } else {
            headerValue = String.format(StringDecoder.decode("",
                    ""), String.valueOf(startOffset), String.valueOf(endOffset));
        }
        headerList.add(new HttpHeader(StringDecoder.decode("",
                ""), headerValue));
        DownloadLogger.debug(DownloadUtils.logTag,
                StringDecoder.decode("", "") + startOffset +
                        StringDecoder.decode("", "") + endOffset +
                        StringDecoder.decode("",
                                "") + headerValue);
        return headerList;
    }

    /**
     * Finishes a download by checking the hash of the file and moving the temp file to the target,
     * reporting the outcome to downloadListener and to any listeners queued for the id. The first
     * caller for an id marks it running; concurrent callers only queue and return. notifyListeners
     * is the only place that clears the running flag, and the outer catch does not call it.
     */
    public static void startDownload(final DownloadInfo downloadInfo, final MonitorDepend monitor, final DownloadCallback downloadListener) {
        DownloadLogger.debug(DownloadUtils.logTag, StringDecoder.decode("", "") +
                downloadInfo.getTargetFilePath());
        try {
            synchronized (DownloadUtils.runningTaskFlags) {
                // A task with this id is already being finished: queue the listener instead
                if (DownloadUtils.runningTaskFlags.get(downloadInfo.getId()) == Boolean.TRUE) {
                    DownloadLogger.debug(DownloadUtils.logTag,
                            StringDecoder.decode("", ""));
                    if (downloadListener != null) {
                        List<DownloadCallback> listeners = DownloadUtils.pendingListeners.get(downloadInfo.getId());
                        if (listeners == null) {
                            listeners = new ArrayList<>();
                            DownloadUtils.pendingListeners.put(downloadInfo.getId(), listeners);
                        }
                        listeners.add(downloadListener);
                    }
                    return;
                }
                DownloadLogger.debug(DownloadUtils.logTag,
                        StringDecoder.decode("", "") +
                                downloadInfo.getId());
                DownloadUtils.runningTaskFlags.put(downloadInfo.getId(), Boolean.TRUE);
            }
            // True means the move into place did not succeed, or a caught BaseException should be
            // reported; it selects the failure branch at the end.
            boolean canBeRenamed = false;
            // Set when the temp file exists and still has to be verified and moved.
            boolean hasRealFile = false;
            final File file = new File(downloadInfo.getTempPath(), downloadInfo.getTempName());
            final File targetFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            // Also decides whether a stale target may be deleted, and whether deleteFiles removes
            // the target after a failed verify.
            final boolean pathAllowed = isPathAllowed(downloadInfo.getSavePath());
            if (targetFile.exists()) {
                DownloadLogger.debug(DownloadUtils.logTag,
                        StringDecoder.decode("", ""));
                // An existing target that passes the hash check is reported as success without
                // touching the temp file.
                final int md5Status = checkFileHash(targetFile, downloadInfo.getMd5());
                if (isIdleOrDone(md5Status)) {
                    DownloadLogger.debug(DownloadUtils.logTag,
                            StringDecoder.decode("",
                                    ""));
                    downloadInfo.setTTMd5CheckStatus(md5Status);
                    if (downloadListener != null) {
                        downloadListener.onSuccess();
                    }
                    notifyListeners(downloadInfo.getId(), true, null);
                } else {
                    // With a bad target, a present temp file continues to the move; without one,
                    // failure 1005 is reported right away.
                    if (file.exists()) {
                        hasRealFile = true;
                    } else {
                        final BaseException exception = new BaseException(1005, String.format(StringDecoder.decode("",
                                        ""), downloadInfo.getTempPath(), downloadInfo.getTempName(),
                                downloadInfo.getSavePath(), downloadInfo.getName(), getSuffixForType(md5Status)));
                        if (downloadListener != null) {
                            downloadListener.onFailed(exception);
                        }
                        notifyListeners(downloadInfo.getId(), false, exception);
                    }
                    if (pathAllowed) {
                        // If the stale target cannot be deleted while a temp file is waiting, 1037
                        // is reported and the move is dropped. Without a temp file, the failure is
                        // only logged through the monitor as 1038.
                        final boolean isDeleted = targetFile.delete();
                        if (!isDeleted) {
                            if (hasRealFile) {
                                final BaseException exception = new BaseException(1037, StringDecoder.decode("", "") + getSuffixForType(md5Status));
                                if (downloadListener != null) {
                                    downloadListener.onFailed(exception);
                                }
                                notifyListeners(downloadInfo.getId(), false, exception);
                                hasRealFile = false;
                            } else if (monitor != null) {
                                DownloadEventLogger.logEvent(monitor, downloadInfo, new BaseException(1038, StringDecoder.decode("", "")), downloadInfo.getStatus());
                            }
                        }
                    }
                }
            } else if (file.exists()) {
                hasRealFile = true;
            } else {
                final BaseException exception2 = new BaseException(1005,
                        String.format(StringDecoder.decode("", ""), downloadInfo.getTempPath(),
                                downloadInfo.getTempName(), downloadInfo.getSavePath(), downloadInfo.getName()));
                if (downloadListener != null) {
                    downloadListener.onFailed(exception2);
                }
                notifyListeners(downloadInfo.getId(), false, exception2);
            }
            // Reached when the temp file is present and no earlier failure cancelled the move.
            if (hasRealFile) {
                BaseException baseException = null;
                try {
                    final DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
                    // Defaults to 2. At 0 or less no hashing is done. At 1 the status is only
                    // recorded, so a mismatch is still moved. At 2 or more a mismatch fails with
                    // 1034 and deletes the files.
                    final int verifyMode = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 2);
                    if (verifyMode > 0) {
                        final int md5Status2 = checkFileHash(file, downloadInfo.getMd5());
                        downloadInfo.setTTMd5CheckStatus(md5Status2);
                        if (verifyMode >= 2 && !isIdleOrDone(md5Status2)) {
                            final BaseException exception3 = new BaseException(1034, getSuffixForType(md5Status2));
                            if (downloadListener != null) {
                                downloadListener.onFailed(exception3);
                            }
                            notifyListeners(downloadInfo.getId(), false, exception3);
                            deleteFiles(downloadInfo, pathAllowed);
                            return;
                        }
                    }
                    // renameFile returns false when neither renameTo nor the copy fallback
                    // succeeded, and that becomes true here.
                    canBeRenamed = !renameFile(file, targetFile);
                } catch (BaseException e) {
                    baseException = e;
                    // A BaseException from the move is reported as a failure only when a boolean
                    // setting is true; otherwise the success branch runs.
                    canBeRenamed = DownloadSettings.getById(downloadInfo.getId()).getBoolean(StringDecoder.decode("", ""));
                }
                if (canBeRenamed) {
                    if (baseException == null) {
                        baseException = new BaseException(1038, String.format(StringDecoder.decode("", ""),
                                downloadInfo.getTempPath(), downloadInfo.getTempName(), downloadInfo.getSavePath(),
                                downloadInfo.getName()));
                    }
                    if (downloadListener != null) {
                        downloadListener.onFailed(baseException);
                    }
                    notifyListeners(downloadInfo.getId(), false, baseException);
                } else {
                    if (downloadListener != null) {
                        downloadListener.onSuccess();
                    }
                    notifyListeners(downloadInfo.getId(), true, null);
                }
            }
        } catch (Throwable th) {
            // Any other throwable is reported only to downloadListener, as 1038 with the
            // throwable's string in its message.
            DownloadLogger.debug(DownloadUtils.logTag, StringDecoder.decode("", "") +
                    th.getMessage());
            if (downloadListener != null) {
                downloadListener.onFailed(new BaseException(1038, buildErrorMessage(th,
                        StringDecoder.decode("", ""))));
            }
        }
    }

    /**
     * Runs the queued callbacks while holding the lock, then clears the running flag for the id.
     * The queued list stays in pendingListeners after delivery.
     */
    private static void notifyListeners(final int downloadId, final boolean success, final BaseException baseException) {
        synchronized (DownloadUtils.runningTaskFlags) {
            final List<DownloadCallback> listeners = DownloadUtils.pendingListeners.get(downloadId);
            if (listeners != null) {
                for (final DownloadCallback listener : listeners) {
                    if (listener == null) {
                        continue;
                    }
                    if (success) {
                        listener.onSuccess();
                    } else {
                        listener.onFailed(baseException);
                    }
                }
            }
            DownloadLogger.debug(DownloadUtils.logTag,
                    StringDecoder.decode("", "") + downloadId);
            DownloadUtils.runningTaskFlags.remove(downloadId);
        }
    }

    /**
     * Tries File.renameTo first. If that fails, it copies through moveFile and then attempts to
     * delete the source whether the copy returned true or false. A BaseException thrown by the
     * copy skips the delete.
     */
    public static boolean renameFile(final File source, final File target) throws BaseException {
        Log.e(DownloadUtils.logTag,
                StringDecoder.decode("", "") + source.getPath()
                        + StringDecoder.decode("", "") + target.getPath());
        boolean renameResult = source.renameTo(target);
        if (!renameResult) {
            renameResult = moveFile(source, target);
            try {
                Log.e(DownloadUtils.logTag,
                        StringDecoder.decode("", "") + source.getPath()
                                + StringDecoder.decode("", "") + target.getPath());
                source.delete();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        return renameResult;
    }

    /**
     * Moves the file named newFileName onto the info's current name in the same save directory. It
     * does nothing for a null info, an empty new name or an unchanged name. An existing, read-only
     * destination fails with 1001, and so does a copy that returns false. moveFile leaves the
     * source in place.
     */
    public static void renameDownloadFile(final DownloadInfo downloadInfo, final String newFileName) throws BaseException {
        if (downloadInfo == null || TextUtils.isEmpty(newFileName) || newFileName.equals(downloadInfo.getName())) {
            return;
        }
        final File file = new File(downloadInfo.getSavePath(), newFileName);
        final File dstFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
        Log.e(DownloadUtils.logTag,
                StringDecoder.decode("", "") + file.getPath()
                        + StringDecoder.decode("", "") + dstFile.getPath());
        if (dstFile.exists() && !dstFile.canWrite()) {
            throw new BaseException(1001, StringDecoder.decode("", ""));
        }
        final boolean ret = moveFile(file, dstFile);
        if (!ret) {
            throw new BaseException(1001, String.format(StringDecoder.decode("", ""), downloadInfo.getSavePath(), newFileName, downloadInfo.getSavePath(), downloadInfo.getName()));
        }
    }

    /**
     * Delegates to moveFileSafely and keeps the source's modification time.
     */
    public static boolean moveFile(final File srcFile, final File dstFile) throws BaseException {
        return moveFileSafely(srcFile, dstFile, true);
    }

    /**
     * Copies only when both files are non-null, the source exists as a file, and the canonical
     * paths differ; any other case returns false. A parent that mkdirs cannot create and that is
     * not a directory fails with 1053. The source is never deleted here.
     */
    public static boolean moveFileSafely(final File srcFile, final File dstFile, final boolean preserveFileDate) throws BaseException {
        try {
            if (srcFile != null && dstFile != null && srcFile.exists() && !srcFile.isDirectory() && !srcFile.getCanonicalPath().equals
                    (dstFile.getCanonicalPath())) {
                final File parent = dstFile.getParentFile();
                if (parent != null && !parent.mkdirs()) {
                    if (!parent.isDirectory()) {
                        throw new BaseException(1053, StringDecoder.decode("", "") + parent + StringDecoder.decode("", ""));
                    }
                }
                Log.e(DownloadUtils.logTag,
                        StringDecoder.decode("", "") + srcFile.getPath()
                                + StringDecoder.decode("", "") + dstFile.getPath());
                if (dstFile.exists() && !dstFile.canWrite()) {
                    throw new IOException(StringDecoder.decode("", "") + dstFile + StringDecoder.decode("", ""));
                }
                copyFile(srcFile, dstFile, preserveFileDate);
                return true;
            }
        } catch (BaseException t) {
            throw t;
        } catch (Throwable t2) {
            // rethrowAsBaseException always throws, so false is returned only for the skipped
            // cases above.
            rethrowAsBaseException(t2, StringDecoder.decode("", ""));
        }
        return false;
    }

    /**
     * FileOutputStream truncates an existing destination, and try-with-resources closes all four
     * streams before the lengths are compared. A transfer loop stopped early by a zero-byte call
     * therefore surfaces as the length-mismatch IOException. The modification time is copied only
     * after the sizes match.
     */
    @TargetApi(19)
    private static void copyFile(final File srcFile, final File destFile, final boolean preserveFileDate) throws IOException {
        if (destFile.exists() && destFile.isDirectory()) {
            throw new IOException(StringDecoder.decode("", "") + destFile + StringDecoder.decode("", ""));
        }
        try (final FileInputStream fis = new FileInputStream(srcFile);
             final FileChannel input = fis.getChannel();
             final FileOutputStream fos = new FileOutputStream(destFile);
             final FileChannel output = fos.getChannel()) {
            long size = input.size();
            long pos = 0L;
            long count = 0L;
            // Transfers at most 30 MiB per call and stops when nothing more is transferred
            while (pos < size) {
                // A 70 MiB source is copied as 30, 30 and 10 MiB pieces.
                count = (size - pos > 31457280L) ? 31457280L : (size - pos);
                final long transferred = output.transferFrom(input, pos, count);
                if (transferred == 0L) {
                    break;
                }
                pos += transferred;
            }
        }
        final long srcLen = srcFile.length();
        final long dstLen = destFile.length();
        if (srcLen != dstLen) {
            throw new IOException(l_2.a("", "",
                    new StringBuilder()
                            .append(StringDecoder.decode("", "")).append(srcFile)
                            .append(StringDecoder.decode("", "")).append(destFile)
                            .append(StringDecoder.decode("", "")).append(srcLen), dstLen));
        }
        if (preserveFileDate) {
            destFile.setLastModified(srcFile.lastModified());
        }
    }

    /**
     * Starts from a base string built from the type number. Types 0 through 6 and 99 replace it
     * with a variant derived from that base, and any other type keeps the base string.
     */
    public static String getSuffixForType(final int type) {
        String suffix = e1_2.a("", "", new StringBuilder(), type, "", "");
        if (type != 99) {
            switch (type) {
                case 0:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                case 1:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                case 2:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                case 3:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                case 4:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                case 5:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                case 6:
                    suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
                    break;
                default:
                    break;
            }
        } else {
            suffix = androidx.appcompat.widget.a_2.a("", "", e.a(suffix));
        }
        return suffix;
    }

    /**
     * Formats the directory, File.separator and the name. Returns null if either part is empty.
     */
    public static String joinPath(final String dirPath, final String name) {
        if (TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(name)) {
            return null;
        }
        return String.format(StringDecoder.decode("", ""), dirPath, File.separator, name);
    }

    /**
     * secondaryDir wins whenever it is non-empty. An empty name or two empty directories give
     * null, and the joined path is wrapped in a second fixed format.
     */
    public static String joinPathFallback(final String primaryDir, final String secondaryDir, final String name) {
        if (TextUtils.isEmpty(primaryDir) && TextUtils.isEmpty(secondaryDir)) {
            return null;
        }
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        String targetPath = null;
        if (!TextUtils.isEmpty(secondaryDir)) {
            targetPath = joinPath(secondaryDir, name);
        } else {
            targetPath = joinPath(primaryDir, name);
        }
        if (TextUtils.isEmpty(targetPath)) {
            return null;
        }
        return String.format(StringDecoder.decode("", ""), targetPath);
    }

    /**
     * Appends the hash of filePath as a subdirectory unless rootDir already contains it, so
     * feeding the result back in returns it unchanged. An empty rootDir or an empty hash returns
     * rootDir as is. deleteFiles relies on this hash in the path to find the directory to remove.
     */
    public static String resolvePath(final String rootDir, final String filePath) {
        if (!TextUtils.isEmpty(rootDir)) {
            final String fileName = md5(filePath);
            if (!TextUtils.isEmpty(fileName)) {
                if (!rootDir.contains(fileName)) {
                    final File file = new File(rootDir, fileName);
                    return file.getAbsolutePath();
                }
            }
        }
        return rootDir;
    }

    /**
     * Makes sure the directory and the file exist, then wraps the file in a BufferedFileWriter
     * with the given buffer size. Empty arguments fail with 1021, a directory at the file path
     * fails with 1035, and an IOException from creating the file fails with 1036.
     */
    public static BufferedFileWriter createChunkFile(final DownloadInfo downloadInfo, final String fileDir, final String fileName, final int bufferSize) throws BaseException {
        if (TextUtils.isEmpty(fileDir) || TextUtils.isEmpty(fileName)) {
            throw new BaseException(1021, new IOException(StringDecoder.decode("", "")));
        }
        final File chunkFile = new File(fileDir, fileName);
        if (chunkFile.exists() && chunkFile.isDirectory()) {
            throw new BaseException(1035, new IOException(String.format(StringDecoder.decode("", ""), fileDir, chunkFile.isDirectory())));
        }
        if (!chunkFile.exists()) {
            try {
                final File parentDir = new File(fileDir);
                if (!parentDir.exists() || !parentDir.isDirectory()) {
                    // A non-directory at fileDir is deleted and recreated as a directory, and this
                    // case ends with 1031 on both branches.
                    if (parentDir.exists()) {
                        parentDir.delete();
                        final boolean dirCreated = parentDir.mkdirs();
                        if (!dirCreated && !parentDir.exists()) {
                            throw new BaseException(1031, StringDecoder.decode("", "") + fileDir);
                        }
                        throw new BaseException(1031, StringDecoder.decode("", "") + fileDir);
                    } else {
                        final boolean dirCreated = parentDir.mkdirs();
                        if (!dirCreated && !parentDir.exists()) {
                            final DownloadSettings downloadSettings = DownloadSettings.getByInfo(downloadInfo);
                            // Unless this setting is 1, a failed mkdirs ends with 1030 at once.
                            // When it is 1, up to three more attempts are made 10 ms apart, and an
                            // interrupt stops the retries early.
                            final int result = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0);
                            if (result != 1) {
                                throw new BaseException(1030, StringDecoder.decode("", "") + fileDir);
                            }
                            boolean isCreatedSuccessfully = false;
                            for (int i = 0; !isCreatedSuccessfully && i < 3; ++i) {
                                try {
                                    Thread.sleep(10L);
                                } catch (InterruptedException ignored) {
                                    break;
                                }
                                isCreatedSuccessfully = parentDir.mkdirs();
                            }
                            if (!isCreatedSuccessfully) {
                                // Below 16384 bytes of free space under the save path, the failure
                                // becomes 1006 instead of 1030. getAvailableSpace itself may throw
                                // 1050 or 1052.
                                if (getAvailableSpace(downloadInfo.getSavePath()) < 16384L) {
                                    throw new BaseException(1006, StringDecoder.decode("", "") + fileDir);
                                }
                                throw new BaseException(1030, StringDecoder.decode("", "") + fileDir);
                            }
                        }
                    }
                }
                chunkFile.createNewFile();
            } catch (IOException ex) {
                throw new BaseException(1036, ex);
            }
        }
        return new BufferedFileWriter(chunkFile, bufferSize);
    }

    /**
     * Null arrays and null entries are skipped. A failing close is printed, and the remaining
     * closeables are still closed.
     */
    public static void closeQuietly(final Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (final Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Same rules as the Closeable overload, for database cursors.
     */
    public static void closeQuietly(final Cursor... cursors) {
        if (cursors == null) {
            return;
        }
        for (final Cursor cursor : cursors) {
            if (cursor == null) {
                continue;
            }
            try {
                cursor.close();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * A maxLength of 0 returns "" even for a null source. Otherwise, ("abcdef", 3) gives "abc",
     * and shorter or empty sources are returned unchanged.
     */
    public static String truncate(final String source, final int maxLength) {
        if (maxLength == 0) {
            return "";
        }
        if (!TextUtils.isEmpty(source) && source.length() > maxLength) {
            return source.substring(0, maxLength);
        }
        return source;
    }

    /**
     * A null prefix returns only the throwable string. Otherwise the prefix, a fixed separator and
     * the throwable string are joined in that order.
     */
    public static String buildErrorMessage(final Throwable throwable, final String prefix) {
        if (prefix == null) {
            return getThrowableString(throwable);
        }
        return e.a(prefix).append(StringDecoder.decode("", "")).append(getThrowableString(throwable)).toString();
    }

    /**
     * The checks run in a fixed order, and most are substring tests, so a throwable matching
     * several is classified by the first. A BaseException is rethrown as the same object with the
     * prefix put before its message. A non-IOException that no check matches becomes 1000.
     * IOExceptions go to the resolver and then to mapIOException, which always throws.
     */
    public static void rethrowAsBaseException(final Throwable t, final String prefix) throws BaseException {
        String errMsg = prefix;
        if (TextUtils.isEmpty(prefix)) {
            errMsg = "";
        }
        if (t instanceof BaseException) {
            final BaseException baseEx = (BaseException) t;
            baseEx.setErrorMsg(errMsg + StringDecoder.decode("", "") + baseEx.getErrorMessage());
            throw baseEx;
        }
        if (t instanceof SSLHandshakeException) {
            throw new BaseException(1011, buildErrorMessage(t, errMsg));
        }
        if (isNetworkTimeout(t)) {
            throw new BaseException(1048, buildErrorMessage(t, errMsg));
        }
        if (isConnectionResetError(t)) {
            throw new HttpResponseException(1004, 412, buildErrorMessage(t, errMsg));
        }
        if (isSocketClosedError(t)) {
            throw new HttpResponseException(1004, 416, buildErrorMessage(t, errMsg));
        }
        if (isForbiddenError(t)) {
            throw new BaseException(1047, buildErrorMessage(t, errMsg));
        }
        if (isHostUnreachableError(t)) {
            throw new BaseException(1049, buildErrorMessage(t, errMsg));
        }
        if (isConnectionAbortedError(t)) {
            throw new BaseException(1041, buildErrorMessage(t, errMsg));
        }
        if (!(t instanceof IOException)) {
            throw new BaseException(1000, buildErrorMessage(t, errMsg));
        }
        throwMappedException(t, prefix);
        mapIOException((IOException) t, prefix);
    }

    /**
     * Asks the resolver about the throwable, then about its cause. A mapping is rethrown as a new
     * MappedException with the prefixed message and the same extra info. Returning normally leaves
     * the exception to mapIOException.
     */
    private static void throwMappedException(final Throwable t, final String prefix) throws MappedException {
        MappedException mapped =
                DownloadRuntime.getExceptionResolver().resolve(t, null);
        if (mapped == null) {
            mapped = DownloadRuntime.getExceptionResolver().resolve(t.getCause(), null);
        }
        if (mapped != null) {
            final String err = buildErrorMessage(mapped, prefix);
            throw new MappedException(mapped.getErrorCode(), err).setExtraInfo(mapped.getExtraInfo());
        }
    }

    /**
     * Subclasses are tested before their supertypes. ConnectException, NoRouteToHostException and
     * PortUnreachableException come before SocketException, and SocketTimeoutException before
     * InterruptedIOException. Anything unmatched becomes 1023, unless isNoSpaceError finds its
     * marker, which gives 1006.
     */
    public static void mapIOException(final IOException e, String prefix) throws BaseException {
        if (prefix == null) {
            prefix = "";
        }
        final String err = buildErrorMessage(e, prefix);
        if (e instanceof ConnectException) {
            throw new BaseException(1041, err);
        }
        if (e instanceof UnknownHostException) {
            throw new BaseException(1055, err);
        }
        if (e instanceof NoRouteToHostException) {
            throw new BaseException(1056, err);
        }
        if (e instanceof UnknownServiceException) {
            throw new BaseException(1057, err);
        }
        if (e instanceof PortUnreachableException) {
            throw new BaseException(1058, err);
        }
        if (e instanceof SocketTimeoutException) {
            throw new BaseException(1048, err);
        }
        if (e instanceof SocketException) {
            throw new BaseException(1059, err);
        }
        if (e instanceof HttpRetryException) {
            throw new BaseException(1060, err);
        }
        if (e instanceof ProtocolException) {
            throw new BaseException(1061, err);
        }
        if (e instanceof MalformedURLException) {
            throw new BaseException(1062, err);
        }
        if (e instanceof FileNotFoundException) {
            throw new BaseException(1063, err);
        }
        if (e instanceof InterruptedIOException) {
            throw new BaseException(1064, err);
        }
        if (e instanceof UnsupportedEncodingException) {
            throw new BaseException(1065, err);
        }
        if (e instanceof EOFException) {
            throw new BaseException(1066, err);
        }
        if (e instanceof IoUtils) {
            throw new BaseException(1067, err);
        }
        if (e instanceof SSLException) {
            throw new BaseException(1011, err);
        }
        if (isNoSpaceError((Throwable) e)) {
            throw new BaseException(1006, err);
        }
        throw new BaseException(1023, err);
    }

    /**
     * Meaningful only when startTime also came from System.currentTimeMillis. Changes to the wall
     * clock can make the result negative.
     */
    public static long getElapsedTime(long startTime) {
        return System.currentTimeMillis() - startTime;
    }

    /**
     * Null entries and headers with an empty name or value are skipped. True needs one header
     * whose name and value both equal fixed strings.
     */
    public static boolean containsKeyPair(final List<HttpHeader> headers) {
        if (headers == null || headers.size() == 0) {
            return false;
        }
        for (final HttpHeader header : headers) {
            if (header != null && !TextUtils.isEmpty(header.getName()) &&
                    !TextUtils.isEmpty(header.getValue())) {
                if (StringDecoder.decode("", "").equals(header.getName()) && StringDecoder.decode("", "").equals(header.getValue())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Compares sizes first, then the distinct elements, relying on HttpHeader's equals and
     * hashCode. So [a, a, b] and [a, b, b] count as the same, while [a, a] and [a, b] do not.
     */
    public static boolean isSameHeaderSet(final List<HttpHeader> list1, final List<HttpHeader> list2) {
        if (list1 == list2) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        final HashSet<HttpHeader> set1 = new HashSet<>(list1);
        final HashSet<HttpHeader> set2 = new HashSet<>(list2);
        return set1.equals(set2);
    }

    /**
     * Empty arguments are ignored, and the result of File.delete is not checked.
     */
    public static void deleteFileIfExists(final String savePath, final String fileName) {
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(fileName)) {
            return;
        }
        final File file = new File(savePath, fileName);
        if (file.exists()) {
            Log.e(DownloadUtils.logTag,
                    StringDecoder.decode("",
                            "") + savePath
                            + StringDecoder.decode("", "") + fileName);
            file.delete();
        }
    }

    /**
     * Considers chunks whose downloaded total is at most their end position, or whose end position
     * is 0, and returns the smallest such total. Totals 150 (end 199), 350 (end 299) and 500 (end
     * 0) give 150, because 350 passes its end. No candidate gives -1.
     */
    private static long getEarliestChunkOffset(final List<DownloadChunk> downloadChunkList) {
        if (downloadChunkList == null || downloadChunkList.isEmpty()) {
            return -1L;
        }
        long offset = -1L;
        for (final DownloadChunk chunk : downloadChunkList) {
            if (chunk != null) {
                if (chunk.getTotalDownloadedBytes() <= chunk.getEndPosition() || chunk.getEndPosition() == 0L) {
                    if (offset == -1L || offset > chunk.getTotalDownloadedBytes()) {
                        offset = chunk.getTotalDownloadedBytes();
                    }
                }
            }
        }
        return offset;
    }

    /**
     * Takes the name from a response header through extractFileName and keeps only the part after
     * the last '/' or '\'. So "dir/../a.apk" becomes "a.apk", and "." or ".." are rejected. If
     * nothing is left, the URL hash is used, which is null for an empty URL. response must be
     * non-null.
     */
    public static String getFileNameFromResponse(final HttpConnection response, final String url) {
        final String contentDisposition = response.getResponseHeaderField(StringDecoder.decode("", ""));
        String fileName = extractFileName(contentDisposition);
        if (!TextUtils.isEmpty(fileName)) {
            fileName = fileName.substring(Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\')) + 1);
            if (".".equals(fileName) || "..".equals(fileName)) {
                fileName = null;
            }
        }
        if (TextUtils.isEmpty(fileName)) {
            fileName = md5(url);
        }
        return fileName;
    }

    /**
     * The context is used only on the first call. Later calls return the cached service even for a
     * different context, and a null service is looked up again next time.
     */
    public static ConnectivityManager getConnectivityManager(Context context) {
        ConnectivityManager cm = connectivityManager;
        if (cm == null) {
            cm = connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.
                    decode("", ""));
        }
        return cm;
    }

}
