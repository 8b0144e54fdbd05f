/*
 * Runs one worker thread that keeps taking byte ranges from a segment dispatcher and streams each
 * range over an HTTP range connection into pooled chunks, which it writes to a per-segment queue.
 * run() pulls ranges with getNextSegment; downloadWithRetry wraps startChunk (connect, then report
 * the response) and downloadChunk (read and write), and retries failures through handleError and
 * an optional URL-prefix fallback. Other threads steer the worker through cancel, stop and
 * setPendingLimit. These set volatile flags plus a pendingWake marker, which the read loop polls
 * between reads. Progress lives in currentOffset, rangeStart and carriedBytes, which are read and
 * folded under the dispatcher's monitor.
 */
package com.ss.android.socialbase.downloader.chunk;

import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ByteCheckException;
import com.ss.android.socialbase.downloader.exception.ResponseException;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.model.ResponseInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.network.Connection;
import com.ss.android.socialbase.downloader.network.UrlConnection;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.SpeedCalculator;

import text.StringDecoder;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * A Runnable executed once per worker; the executor's Future is handed in through setFuture so
 * that cancel() can cancel it with interruption.
 */
class ChunkDownloader implements Runnable {

    private final DownloadInfo downloadInfo;
    private final SegmentDispatcher scheduler;
    private final ChunkPool bufferPool;
    public DownloadTaskKey listener;
    /**
     * Holds the range being worked on while run() is inside downloadWithRetry, and is null between
     * ranges; volatile so other threads can observe it.
     */
    public volatile SegmentRange currentChunk;
    /**
     * Ranges that downloadWithRetry finished with success; only appended to.
     */
    private final List<SegmentRange> finishedChunks = new ArrayList<>();
    /**
     * Copied from the range in connect(); rangeEnd is volatile because setPendingLimit reads it
     * from other threads, and a value of zero or less means the range has no fixed end.
     */
    private long rangeStart;
    private volatile long rangeEnd;

    /**
     * 当前读取的字节偏移量（包含起始字节），值为 -1 表示尚未开始。
     */
    private volatile long currentOffset = -1L;

    /**
     * Bytes from earlier ranges that saveProgress folded in; getTotalBytes adds the live range's
     * bytes on top.
     */
    private volatile long carriedBytes;
    public final int taskId;
    private SpeedCalculator speedRecorder;
    private boolean ignoreRangeCheck;
    /**
     * Set when connect() starts; resetTimers copies it into previousStartTime and sets it to -1.
     */
    public volatile long connectStartTime;

    /**
     * Set by stop() and cleared by downloadWithRetry once it has handled the interruption.
     */
    private volatile boolean interrupted;
    /**
     * Set by cancel() and never cleared, so a cancelled worker gives up its current range and
     * stops taking new ones.
     */
    private volatile boolean cancelled;
    /**
     * Chosen by stop(); decides whether the interrupted attempt throws ResponseCodeException or
     * simply reconnects.
     */
    private volatile boolean deleteData;

    /**
     * Per-attempt timestamps; downloadChunk uses connectStartMs and endTimeMs for the logged
     * duration, and all three go back to -1 after each attempt.
     */
    public volatile long connectStartMs;
    public volatile long connectEndMs;
    public volatile long endTimeMs;

    private Future future;

    /**
     * Counts changeListener calls over the worker's whole life, capped at 30; never reset.
     */
    private int redirectCount;
    /**
     * retryAttempt counts retries against maxRetryCount for the current handle; rangeRetryCount
     * counts ResponseCodeExceptions seen in run(), capped at 50.
     */
    private int retryAttempt;
    private int maxRetryCount;
    private int rangeRetryCount;
    private boolean autoResume;
    private Connection connection;
    public String currentUrl;
    public String currentHost;
    public String responseUrl;
    private ResponseInfo responseInfo;
    private BaseException lastException;
    private Thread workThread;
    /**
     * Enables the URL prefix rewrite in connect(); set at most once per range by
     * shouldFallbackToHttp and cleared by resetState.
     */
    private boolean useHttpFallback;

    /**
     * 待应用的分段结束位置；0 表示没有待处理的修改，负数表示不限制结束位置。
     */
    private volatile long pendingLimit;
    /**
     * Tells the read loop to check the flags and pendingLimit before its next read; set by cancel,
     * stop and setPendingLimit, and cleared only by the loop.
     */
    private volatile boolean pendingWake;
    /**
     * Start time of the previous attempt, compared in connect() to decide one of the
     * createConnection arguments.
     */
    private long previousStartTime;

    private final DownloadSettings downloadStats;

    public ChunkDownloader(DownloadInfo downloadInfo, MultiSegmentDispatcher scheduler,
                    ChunkPool bufferPool, DownloadTaskKey listener, int taskId) {
        this.downloadInfo = downloadInfo;
        this.scheduler = scheduler;
        this.bufferPool = bufferPool;
        // Settings are looked up by download id and used both for a connection option and for
        // event logging.
        downloadStats = DownloadSettings.getById(downloadInfo.getId());
        this.listener = listener;
        this.taskId = taskId;
    }

    /**
     * Connect to the server for a range and notify scheduler
     */
    private void startChunk(SegmentRange range) throws BaseException, ResponseException {
        // Must run first: downloadChunk reads the connection and responseInfo that connect()
        // stores.
        connect(range);
        scheduler.onSegmentResponse(this, range, listener, responseInfo);
        listener.stop();
    }

    @Override
    public void run() {
        // Lowers the worker thread's priority so downloads yield CPU to foreground work.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        try {
            // Recorded so that stop() can interrupt this thread while it is blocked in a read.
            workThread = Thread.currentThread();
            scheduler.onWorkerStarted(this);
            listener.addSegment(this);
            while (true) {
                // A null range means the dispatcher has no work left for this worker, which ends
                // the loop.
                SegmentRange range = scheduler.getNextSegment(this, listener);
                if (range == null) {
                    DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + taskId);
                    break;
                }
                currentChunk = range;
                try {
                    // False means the worker was cancelled or its retries ran out; either way it
                    // stops taking ranges.
                    boolean success = downloadWithRetry(range);
                    if (success) {
                        finishedChunks.add(range);
                    } else {
                        if (!cancelled) {
                            DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + range
                                    + StringDecoder.decode("", "") + taskId + StringDecoder.decode("", "") + lastException);
                        }
                        break;
                    }
                } catch (ResponseCodeException e) {
                    DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + e);
                    if (rangeRetryCount >= 50) {
                        DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + rangeRetryCount
                                + StringDecoder.decode("", "") + taskId);
                        break;
                    }
                    ++rangeRetryCount;
                } finally {
                    // Runs on every outcome, so the dispatcher always gets the range back, even
                    // when an unexpected throwable leaves the loop.
                    currentChunk = null;
                    scheduler.releaseSegment(this, range);
                }
            }
        } catch (Throwable t) {
            // Any other throwable ends this worker after the cleanup below.
            t.printStackTrace();
        } finally {
            try {
                // Deregistration errors are swallowed so that workThread is still cleared.
                listener.removeSegment(this);
                scheduler.onWorkerFinished(this);
            } catch (Throwable ignore) {
            }
            workThread = null;
        }
    }

    public void cancel() {
        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + taskId);
        // Both flags are set under this object's lock, the same lock the read loop takes, so the
        // loop sees them together.
        synchronized (this) {
            cancelled = true;
            pendingWake = true;
        }
        // Closing the connection unblocks a read in progress; the Future is then cancelled with
        // interruption, and only once because the field is nulled first.
        closeConnection();
        Future f = future;
        if (f != null) {
            future = null;
            try {
                f.cancel(true);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    /**
     * Stops the current transfer. When {@code deleteData} is true the interrupted
     * attempt is reported as a {@link ResponseCodeException}; otherwise it is retried.
     */
    public void stop(boolean deleteData) {
        // Unlike cancel, this interruption is temporary: downloadWithRetry clears the flag and
        // either reconnects to the same range or throws, depending on deleteData. The connection
        // is closed and the thread interrupted so that a blocked read returns.
        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + taskId);
        synchronized (this) {
            this.deleteData = deleteData;
            interrupted = true;
            pendingWake = true;
        }
        closeConnection();
        Thread t = workThread;
        if (t != null) {
            try {
                Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + taskId);
                t.interrupt();
            } catch (Throwable ignore) {
            }
        }
    }

    public void interruptKeepingData() {
        stop(false);
    }

    public long getCurrentOffset() {
        return currentOffset;
    }

    public long getRangeStart() {
        return rangeStart;
    }

    /**
     * currentOffset is the range start plus the bytes read so far. For example, with start 1000
     * and 500 bytes read it is 1500, giving 500. When it is -1 or not past the start, the result
     * is 0. The dispatcher lock keeps this consistent with saveProgress.
     */
    public long getBytesWritten() {
        synchronized (scheduler) {
            long writeOffset = currentOffset;
            long start = rangeStart;
            if (start >= 0 && writeOffset > start) {
                return writeOffset - start;
            }
            return 0L;
        }
    }

    public long getTotalBytes() {
        // Bytes carried from earlier ranges plus the live range's bytes, read under the same lock
        // that saveProgress holds when it moves bytes between the two.
        synchronized (scheduler) {
            return carriedBytes + getBytesWritten();
        }
    }

    /**
     * Reads one range from the open connection and writes its chunks to the dispatcher's queue,
     * stopping at end of stream, at the range's inclusive end, or at a tightened end set through
     * setPendingLimit. Throws BaseException with code 1051 if a bounded end is not reached.
     */
    private void downloadChunk(SegmentRange range) throws BaseException {
        // 数据拼装成 Chunk 队列
        SegmentQueue queue = null;
        ChunkPool pool = bufferPool;
        InputStream inputStream = null;
        // Restarted here so that the logged duration covers only the transfer of this attempt.
        connectStartMs = System.currentTimeMillis();

        long startOffset = range.getStartOffset();
        // Starts at the range start so that the logged byte count is zero if nothing is read.
        long totalProcessed = startOffset;
        Chunk chunk = null;

        try {
            inputStream = connection.getInputStream();
            if (inputStream == null) {
                throw new BaseException(1042, new IOException(StringDecoder.decode("", "")));
            }
            long contentLength = responseInfo.getContentLength();
            // A declared length of zero is rejected before any read.
            if (contentLength == 0L) {
                throw new ByteCheckException(1004, StringDecoder.decode("", "") + contentLength);
            }
            // The first block is read before the dispatcher is involved, so a stream that ends at
            // once fails with 1073 without a queue ever being taken.
            chunk = readFirstBlock(pool, inputStream);
            // Checked after the blocking read, because cancel or stop may have closed the
            // connection during it.
            if (interrupted || cancelled) {
                throw new DownloadCancelledException(StringDecoder.decode("", ""));
            }

            // From here on a queue is held, so the finally block must send it an end marker.
            scheduler.reassignSegment(this, range);
            queue = scheduler.acquireSegment(this, range);

            // expectedSize is the inclusive last byte offset: the range end when positive,
            // otherwise derived from the content length, otherwise unbounded. For example, start
            // 1000 with content length 500 gives 1499.
            long segmentEnd = range.getEndOffset();
            long expectedSize;
            if (segmentEnd > 0) {
                expectedSize = segmentEnd;
            } else if (contentLength > 0) {
                expectedSize = startOffset + contentLength - 1;
            } else {
                expectedSize = Long.MAX_VALUE;
            }
            totalProcessed = startOffset + chunk.length;
            if (totalProcessed <= expectedSize) {
                currentOffset = totalProcessed;
                queue.write(chunk);
            } else {
                // Trims a first block that runs past the end. With expectedSize 1499, start 1000
                // and a 600 byte block, totalProcessed is 1600, excess is 100 and 500 bytes are
                // kept, so totalProcessed becomes 1500. A block is written untrimmed if keep falls
                // outside that open interval.
                long excess = totalProcessed - (expectedSize + 1);
                if (excess > 0) {
                    int keep = (int) (chunk.length - excess);
                    if (keep > 0 && keep < chunk.length) {
                        chunk.length = keep;
                        totalProcessed = expectedSize + 1;
                    }
                }
                currentOffset = totalProcessed;
                queue.write(chunk);
            }

            // 首块已超出分段结束位置时不再继续读取
            if (totalProcessed <= expectedSize) {
                while (true) {
                    chunk = null;
                    // The flags are checked under this object's lock, matching cancel and stop,
                    // and the new end is then taken under the dispatcher lock that progress reads
                    // also hold.
                    if (pendingWake) {
                        synchronized (this) {
                            pendingWake = false;
                            if (interrupted || cancelled) {
                                throw new DownloadCancelledException(StringDecoder.decode("", ""));
                            }
                        }
                        synchronized (scheduler) {
                            if (pendingLimit != 0L) {
                                DownloadLogger.info(StringDecoder.decode("", ""),
                                        StringDecoder.decode("", "") + expectedSize + StringDecoder.decode("", "")
                                                + pendingLimit + StringDecoder.decode("", "") + range);
                                // A new end of zero or less becomes unbounded; if the bytes
                                // already written pass the new end, progress is clamped to end + 1
                                // and reading stops, and the surplus is only logged.
                                expectedSize = takePendingLimit();
                                if (totalProcessed > expectedSize) {
                                    long over = totalProcessed - (expectedSize + 1);
                                    if (over > 0) {
                                        DownloadLogger.error(StringDecoder.decode("", ""),
                                                StringDecoder.decode("", "") + over);
                                    }
                                    totalProcessed = expectedSize + 1;
                                    currentOffset = totalProcessed;
                                    break;
                                }
                            }
                        }
                    }

                    // Each read fills a fresh pooled chunk, and the queue takes ownership of it
                    // once written.
                    chunk = pool.acquire();
                    int read = inputStream.read(chunk.buffer);
                    chunk.length = read;
                    if (read == -1) {
                        // The -1 chunk written here is itself the end marker; clearing queue keeps
                        // the finally block from sending a second one.
                        queue.write(chunk);
                        queue = null;
                        break;
                    }

                    totalProcessed += read;
                    if (totalProcessed <= expectedSize) {
                        currentOffset = totalProcessed;
                        queue.write(chunk);
                    } else {
                        // Same trimming as for the first block, applied to the read that crosses
                        // the end.
                        long over = totalProcessed - (expectedSize + 1);
                        if (over > 0) {
                            int keep = (int) (read - over);
                            if (keep > 0 && keep < read) {
                                chunk.length = keep;
                                totalProcessed = expectedSize + 1;
                            }
                        }
                        currentOffset = totalProcessed;
                        queue.write(chunk);
                        // Cleared because the queue now owns the chunk and the finally block must
                        // not return it to the pool.
                        chunk = null;
                        DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "")
                                + (totalProcessed - startOffset) + StringDecoder.decode("", "") + listener.url);
                        break;
                    }
                }
            }

            // 已读取的块都交给了队列，结束标记使用新的块
            chunk = null;
            // A bounded end counts as reached only when totalProcessed is past it. For example,
            // expectedSize 1499 with the stream ending at 1400 throws 1051, while 1500 is
            // complete.
            if (expectedSize > 0 && expectedSize != Long.MAX_VALUE && totalProcessed <= expectedSize) {
                throw new BaseException(1051,
                        String.format(StringDecoder.decode("", ""), startOffset,
                                expectedSize, totalProcessed, startOffset));
            }
        } catch (BaseException e) {
            // Recorded so that handleError and the event log see the cause.
            lastException = e;
            throw e;
        } catch (Throwable t) {
            DownloadLogger.error(StringDecoder.decode("", ""), StringDecoder.decode("", "") + t
                    + StringDecoder.decode("", "") + Log.getStackTraceString(t));
            t.printStackTrace();
            try {
                // Converts any other throwable into a BaseException, which is caught here only to
                // record it before rethrowing.
                DownloadUtils.rethrowAsBaseException(t, StringDecoder.decode("", ""));
            } catch (BaseException e) {
                lastException = e;
                throw e;
            }
        } finally {
            // After an early exit the still-held queue gets an end marker with length -1, reusing
            // an unwritten chunk or taking a new one; a chunk still owned here goes back to the
            // pool.
            DownloadUtils.closeQuietly(new Closeable[]{inputStream});
            if (queue != null) {
                try {
                    if (chunk == null) {
                        chunk = pool.acquire();
                    }
                    chunk.length = -1;
                    queue.write(chunk);
                    chunk = null;
                } catch (Throwable ignore) {
                }
            }
            if (chunk != null) {
                pool.release(chunk);
            }
            endTimeMs = System.currentTimeMillis();
            // Logged only when bytes arrived; the millisecond span from connectStartMs to
            // endTimeMs is converted to nanoseconds.
            if (totalProcessed > startOffset) {
                DownloadEventLogger.logDownloadEvent(downloadStats, downloadInfo, currentUrl, currentHost,
                        responseUrl, cancelled || interrupted, connection, lastException,
                        totalProcessed - startOffset, TimeUnit.MILLISECONDS.toNanos(endTimeMs - connectStartMs));
            }
            // Runs on every exit path, so the dispatcher always learns that this attempt let go of
            // the range.
            scheduler.onSegmentReleased(this, range);
        }
    }

    /**
     * Returns a chunk holding at least one byte. If read throws, read stays -1, so the finally
     * block returns the chunk to the pool on both end of stream and failure.
     */
    private Chunk readFirstBlock(ChunkPool pool, InputStream inputStream) throws InterruptedException, BaseException, IOException {
        Chunk chunk = pool.acquire();
        int read = -1;
        try {
            read = inputStream.read(chunk.buffer);
            if (read == -1) {
                throw new BaseException(1073, StringDecoder.decode("", ""));
            }
            chunk.length = read;
        } finally {
            if (read == -1) {
                pool.release(chunk);
            }
        }
        return chunk;
    }

    private void resetState() {
        // Each range starts without the URL fallback and with a fresh retry budget.
        useHttpFallback = false;
        resetRetryCount();
    }

    /**
     * Loops until the range completes (true), is cancelled or out of retries (false), or a
     * ResponseCodeException ends it.
     */
    private boolean downloadWithRetry(SegmentRange range) throws BaseException {
        resetState();
        while (true) {
            try {
                startChunk(range);
                downloadChunk(range);
                return true;
            } catch (ResponseCodeException e) {
                lastException = e;
                throw e;
            } catch (Throwable t) {
                DownloadLogger.error(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + t + StringDecoder.decode("", "") + taskId
                                + StringDecoder.decode("", "") + interrupted
                                + StringDecoder.decode("", "") + cancelled);
                if (cancelled) {
                    return false;
                }
                BaseException be;
                // An interruption from stop() is consumed here: the flag and the thread's
                // interrupt status are cleared so the next connect is not hit by it. It then
                // either throws code 5 when data is to be dropped or reconnects without using a
                // retry.
                if (interrupted) {
                    interrupted = false;
                    try {
                        Thread.interrupted();
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                    if (deleteData) {
                        deleteData = false;
                        throw new ResponseCodeException(5, StringDecoder.decode("", ""));
                    }
                    continue;
                }
                t.printStackTrace();
                if (t instanceof BaseException) {
                    be = (BaseException) t;
                } else {
                    try {
                        DownloadUtils.rethrowAsBaseException(t, StringDecoder.decode("", ""));
                        // rethrowAsBaseException is expected to throw; if it returns, there is no
                        // exception to hand to handleError and the range fails.
                        be = null;
                    } catch (BaseException ce) {
                        be = ce;
                    }
                }
                if (be != null && handleError(range, be)) {
                    continue;
                }
                return false;
            } finally {
                // Runs after every attempt, including a successful one, so each connection is
                // closed and the timers read -1 between attempts.
                resetTimers();
            }
        }
    }

    private void resetTimers() {
        previousStartTime = connectStartTime;
        connectStartTime = -1L;
        connectEndMs = -1L;
        connectStartMs = -1L;
        endTimeMs = -1L;
        // Also serves as the per-attempt close of the connection used by downloadChunk.
        closeConnection();
    }

    /**
     * Builds range headers for this range, using the stored eTag, plus headers carrying the range
     * index and the task id, then opens the connection and stores it along with responseInfo.
     * Host-related values come from the current handle.
     */
    private void connect(SegmentRange range) throws BaseException {
        Connection conn = null;
        try {
            long startTime = System.currentTimeMillis();
            connectEndMs = 0L;
            connectStartTime = startTime;
            rangeStart = range.getStartOffset();
            rangeEnd = range.getEndOffset();
            // Only a bounded range can be inverted; this throws ResponseCodeException code 6,
            // which run() handles without a retry.
            if (rangeEnd > 0 && rangeStart > rangeEnd) {
                throw new ResponseCodeException(6, StringDecoder.decode("", "") + range);
            }
            // A fresh calculator for each attempt, so speed figures never span two connections.
            speedRecorder = new SpeedCalculator();
            List<HttpHeader> headers = DownloadUtils.buildRangeHeaders(
                    downloadInfo.getExtraHeaders(),
                    downloadInfo.geteTag(),
                    rangeStart,
                    rangeEnd
            );
            headers.add(new HttpHeader(StringDecoder.decode("", ""), String.valueOf(range.getIndex())));
            headers.add(new HttpHeader(StringDecoder.decode("", ""), String.valueOf(taskId)));
            DownloadUtils.addThrottleHeader(headers, downloadInfo);
            DownloadUtils.addTtnetTimeoutHeader(headers, downloadInfo);

            String urlStr = listener.url;
            // The prefix is rewritten only once shouldFallbackToHttp has enabled the fallback.
            if (useHttpFallback && !TextUtils.isEmpty(urlStr) &&
                    urlStr.startsWith(StringDecoder.decode("", ""))) {
                urlStr = urlStr.replaceFirst(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            String host = listener.filename;

            DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + urlStr
                    + StringDecoder.decode("", "") + host + StringDecoder.decode("", "") + range
                    + StringDecoder.decode("", "") + taskId);
            currentUrl = urlStr;
            currentHost = host;
            conn = DownloadRuntime.createConnection(downloadInfo.isNeedDefaultHttpServiceBackUp(),
                    downloadInfo.getMaxBytes(), urlStr, host, headers, 0,
                    startTime - previousStartTime > 3000L &&
                            downloadStats.getInt(StringDecoder.decode("", "")) > 0,
                    downloadInfo);
            if (conn == null) {
                // A null connection fails with code 1022, which handleError may retry.
                throw new BaseException(1022, new IOException(StringDecoder.decode("", "")));
            }
            connection = conn;
            responseInfo = new ResponseInfo(urlStr, conn);
            // Checked after the connection is stored, so the following resetTimers still closes
            // it.
            if (cancelled) {
                throw new DownloadCancelledException(StringDecoder.decode("", ""));
            }
            if (conn instanceof UrlConnection) {
                responseUrl = ((UrlConnection) conn).getResponseUrl();
            }
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + urlStr
                    + StringDecoder.decode("", "") + host + StringDecoder.decode("", "") + responseUrl
                    + StringDecoder.decode("", "") + taskId);

        } catch (BaseException e) {
            throw e;
        } catch (Throwable t) {
            DownloadUtils.rethrowAsBaseException(t, StringDecoder.decode("", ""));
        } finally {
            // Always set, so connectEndMs records when connecting finished or failed.
            connectEndMs = System.currentTimeMillis();
        }
    }

    /**
     * Called from cancel and stop on other threads to unblock reads, and from resetTimers;
     * disconnect and release failures are ignored.
     */
    private void closeConnection() {
        Connection conn = connection;
        if (conn != null) {
            try {
                DownloadLogger.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + taskId);
                conn.disconnect();
                conn.release();
            } catch (Throwable ignore) {
            }
        }
    }

    public long calculateSpeed(long writeOffset, long time) {
        SpeedCalculator recorder = speedRecorder;
        if (recorder == null) {
            // -1 means no connection has been attempted yet, so there are no samples.
            return -1;
        }
        return recorder.computeSpeed(writeOffset, time);
    }

    public void recordSpeed(long time) {
        long writeOffset = currentOffset;
        SpeedCalculator recorder = speedRecorder;
        // Skipped while currentOffset is -1, before the first block or after saveProgress.
        if (writeOffset >= 0 && recorder != null) {
            Log.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + writeOffset
                    + StringDecoder.decode("", "") + taskId);
            recorder.record(writeOffset, time);
        }
    }

    private void resetRetryCount() {
        DownloadTaskKey dh = listener;
        // The retry budget depends on whether the current handle is resumable; retryAttempt starts
        // over.
        maxRetryCount = dh.resumable ? downloadInfo.getRetryCount() : downloadInfo.getBackUpUrlRetryCount();
        retryAttempt = 0;
    }

    /**
     * Moves this worker to another handle at most 30 times over its life, unregistering from the
     * old handle first and resetting the retry budget for the new one.
     */
    public boolean changeListener(DownloadTaskKey handle) {
        if (redirectCount >= 30) {
            return false;
        }
        ++redirectCount;
        DownloadTaskKey old = listener;
        if (old != null) {
            old.removeSegment(this);
        }
        handle.addSegment(this);
        listener = handle;
        resetRetryCount();
        return true;
    }

    public boolean isIgnoreRangeCheck() {
        return ignoreRangeCheck;
    }

    public void setIgnoreRangeCheck(boolean ignore) {
        ignoreRangeCheck = ignore;
    }

    public void setAutoResume(boolean resume) {
        autoResume = resume;
    }

    /**
     * Records the error, calls start() on the handle, and reports the attempt counts to the
     * dispatcher. It allows retries while retryAttempt is below maxRetryCount, so a budget of 3
     * permits three retries. After that it tries the URL fallback once, and otherwise reports the
     * failure and returns false.
     */
    private boolean handleError(SegmentRange range, BaseException e) {
        String tag = StringDecoder.decode("", "");
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("", ""));
        builder.append(e);
        builder.append(StringDecoder.decode("", ""));
        android.support.v4.media.f_2.a(builder, retryAttempt, "", "");
        DownloadLogger.error(tag, builder.append(maxRetryCount).toString());
        lastException = e;
        DownloadTaskKey handle = listener;
        handle.start();
        scheduler.onSegmentErrorRetry(this, handle, range, e, retryAttempt, maxRetryCount);
        if (retryAttempt < maxRetryCount) {
            ++retryAttempt;
            return true;
        }
        if (shouldFallbackToHttp(e)) {
            return true;
        }
        scheduler.onSegmentFailed(this, listener, range, e);
        return false;
    }

    /**
     * Permits one fallback per range, and only for a host-unreachable error on a URL with the
     * matching prefix when the download allows it; the retry budget is refilled for the rewritten
     * URL.
     */
    private boolean shouldFallbackToHttp(BaseException e) {
        if (!DownloadUtils.isHostUnreachableError(e)) {
            return false;
        }
        String url = listener.url;
        if (TextUtils.isEmpty(url) || !url.startsWith(StringDecoder.decode("", ""))) {
            return false;
        }
        if (!downloadInfo.isNeedHttpsToHttpRetry()) {
            return false;
        }
        if (useHttpFallback) {
            return false;
        }
        useHttpFallback = true;
        resetRetryCount();
        return true;
    }

    private long takePendingLimit() {
        long v = pendingLimit;
        pendingLimit = 0L;
        // A stored value of zero or less means no end, mapped to Long.MAX_VALUE; the field goes
        // back to 0, meaning nothing pending.
        return v <= 0 ? Long.MAX_VALUE : v;
    }

    /**
     * Only tightens a bounded range. With rangeEnd 1999, 1500 is accepted while 2500 and 0 are
     * rejected. With no fixed end, any value is accepted, and the read loop applies it at its next
     * pendingWake check.
     */
    public boolean setPendingLimit(long value) {
        long end = rangeEnd;
        if (value <= 0 && end > 0) {
            return false;
        }
        if (value > end && end > 0) {
            return false;
        }
        pendingLimit = value;
        pendingWake = true;
        return true;
    }

    /**
     * Moves the live range's bytes into carriedBytes and the handle's total, then sets
     * currentOffset to -1 so the same bytes are not counted twice. Both steps happen under the
     * dispatcher lock used by the progress getters.
     */
    public void saveProgress() {
        DownloadTaskKey listener = this.listener;
        try {
            synchronized (scheduler) {
                long bytes = getBytesWritten();
                if (bytes > 0) {
                    carriedBytes += bytes;
                    listener.addDownloadedBytes(bytes);
                }
                currentOffset = -1L;
            }
        } catch (Throwable ignore) {
        }
    }

    public void setFuture(Future f) {
        // Used only by cancel(), which cancels the stored Future once.
        future = f;
    }

}
