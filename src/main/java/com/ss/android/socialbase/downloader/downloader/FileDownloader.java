/*
 * Streams one chunk of a download from an open connection into the task's temp file, starting at
 * the chunk's saved offset and tracking the absolute write position. download() opens the file
 * writer and picks a reader in openChunkReader, either prefetching or plain. It then loops: take a
 * buffer, write it, report the bytes to the ProgressReporter, and persist progress at intervals
 * through saveProgress, flushProgress and notifyProgress. pause() and cancel() set volatile flags
 * that the loop checks before each buffer, and they disconnect the connection on an executor
 * thread. When the loop ends, the connection is closed, the file is flushed and closed, and an
 * event is logged; if the stream ended or the expected length was reached, the byte count is
 * checked against expectedLength.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.os.SystemClock;

import com.ss.android.socialbase.downloader.chunk.Chunk;
import com.ss.android.socialbase.downloader.constants.DownloadConstants2;
import com.ss.android.socialbase.downloader.database.DownloadDatabase;
import com.ss.android.socialbase.downloader.dispatch.ProgressReporter;
import com.ss.android.socialbase.downloader.exception.AbortedException;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.ByteCheckException;
import com.ss.android.socialbase.downloader.exception.PausedException;
import com.ss.android.socialbase.downloader.impls.CallbackRegistry;
import com.ss.android.socialbase.downloader.impls.DownloadInfoManager;
import com.ss.android.socialbase.downloader.impls.DownloadStore;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.BufferedFileWriter;
import com.ss.android.socialbase.downloader.model.DownloadChunk;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.network.Connection;
import com.ss.android.socialbase.downloader.network.ErrorAwareConnection;
import com.ss.android.socialbase.downloader.prefetch.ChunkQueue;
import com.ss.android.socialbase.downloader.prefetch.PrefetchBuffer;
import com.ss.android.socialbase.downloader.prefetch.StreamChunkReader;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.BufferPool;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

/**
 * 文件下载器。
 * <p>说明：
 * <ul>
 * <li>该类负责具体的文件下载：从连接中读取数据写入临时文件，并保存下载进度。</li>
 * </ul>
 */
public class FileDownloader {
    private static String TAG = StringDecoder.decode("", "");
    /**
     * Set by cancel() while it holds the progressReporter monitor; volatile so the download loop
     * sees it before taking the next buffer.
     */
    private volatile boolean canceled;
    /**
     * Nanosecond totals for read, sync and write; they grow only when monitorEnabled is true and
     * are passed to the event logger.
     */
    private long readTime;
    private long syncTime;
    /**
     * The BaseException that download() last rethrew, reported to the event logger from the
     * finally block.
     */
    private BaseException failedException;
    /**
     * True when openChunkReader returned a PrefetchBuffer; download() copies it into downloadInfo.
     */
    private boolean rwConcurrent;
    private long writeTime;
    /**
     * 临时文件写入器
     */
    private BufferedFileWriter fileWriter;
    private volatile boolean paused;
    private long downloadDuration;
    /**
     * Copied from downloadInfo at the start of every download() call; when true the loop throttles
     * writes per speed interval.
     */
    public boolean openLimitSpeed = false;
    /**
     * curOffset at the last successful flushProgress; saveProgress compares it with curOffset to
     * get the unsaved byte count.
     */
    private volatile long lastSavedBytes = 0;
    /**
     * SystemClock uptime in milliseconds of the last save; starting at 0 means the first
     * comparison measures from boot.
     */
    private volatile long lastSaveTime = 0;
    private final DownloadInfo downloadInfo;
    private final String url;
    /**
     * downloadStore and downloadCache are assigned only when the runtime store is a
     * DownloadInfoManager and stay null otherwise; notifyProgress returns early on a null store.
     */
    private DownloadDbStore downloadDbStore;
    private DownloadStore downloadStore;
    private DownloadCache downloadCache;
    /**
     * 下载连接
     */
    private final Connection connection;
    private final DownloadChunk downloadChunk;
    private final ProgressReporter progressReporter;
    /**
     * Absolute position in the temp file; startOffset keeps its value at the start of this run, so
     * curOffset minus startOffset is the number of bytes written by this run.
     */
    private long curOffset;
    private long startOffset;
    /**
     * Bytes this run should write. A negative value turns off the buffer trimming, the early stop
     * and the final length check.
     */
    private volatile long expectedLength;
    private volatile long endOffset;
    private final ForegroundMonitor foregroundMonitor;
    private final DownloadSettings settings;
    /**
     * When true, saveProgress saves on a time interval alone and ignores the byte count and the
     * force flag.
     */
    private final boolean intervalSaveEnabled;
    private final long foregroundSaveInterval;
    private final long backgroundSaveInterval;
    private final boolean monitorEnabled;
    /**
     * When true, progress updates inside the loop and in the finally block are skipped once
     * canceled is set.
     */
    private final boolean useReporterLock;

    /**
     * @param info     下载信息
     * @param url      下载链接
     * @param conn     连接
     * @param chunk    下载段
     * @param progress 下载进度（段）
     */
    public FileDownloader(DownloadInfo info, String url, Connection conn, DownloadChunk chunk, ProgressReporter progress) {
        this.downloadInfo = info;
        this.url = url;
        this.downloadDbStore = DownloadRuntime.getDownloadDbStore();
        if (this.downloadDbStore instanceof DownloadInfoManager) {
            DownloadInfoManager manager = (DownloadInfoManager) this.downloadDbStore;
            this.downloadStore = manager.getDownloadCache();
            this.downloadCache = manager.getDelegate();
        }
        this.connection = conn;
        this.downloadChunk = chunk;
        this.progressReporter = progress;
        // Resumes from the bytes the chunk has already downloaded, so the writer seeks past data
        // written by earlier runs.
        this.curOffset = chunk.getTotalDownloadedBytes();
        this.startOffset = this.curOffset;
        if (chunk.isRoot()) {
            this.expectedLength = chunk.getThreshold();
        } else {
            this.expectedLength = chunk.getRemainingTime(false);
        }
        this.endOffset = chunk.getEndPosition();
        this.foregroundMonitor = ForegroundMonitor.getInstance();
        this.settings = DownloadSettings.getById(info.getId());
        boolean monitor = false;
        // Interval saving is on only when the setting is exactly 1.
        this.intervalSaveEnabled = this.settings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
        if (this.intervalSaveEnabled) {
            // Both intervals are floored at 500 ms, so a configured 200 becomes 500; the defaults
            // are 5000 ms in the foreground and 1000 ms in the background.
            this.foregroundSaveInterval = Math.max((long) this.settings.getIntOrDefault(StringDecoder.decode("", ""), 5000), (long) 500);
            this.backgroundSaveInterval = Math.max((long) this.settings.getIntOrDefault(StringDecoder.decode("", ""), 1000), (long) 500);
        } else {
            this.foregroundSaveInterval = 0;
            this.backgroundSaveInterval = 0;
        }
        if (this.settings.getInt(StringDecoder.decode("", "")) == 1) {
            monitor = true;
        }
        this.monitorEnabled = monitor;
        // 8192 << 3 is 65536, the size passed to BufferPool.shouldUseBuffer.
        this.useReporterLock = BufferPool.shouldUseBuffer(8192 << 3);
    }

    /**
     * 将写入的数据同步到文件，并保存下载进度
     */
    private void flushProgress() {
        long start = 0;
        if (this.monitorEnabled) {
            start = System.nanoTime();
        }
        boolean flushed = false;
        try {
            // A flush failure is swallowed; nothing is saved and lastSavedBytes stays unchanged,
            // so the next saveProgress check will try again.
            this.fileWriter.flushAndSync();
            flushed = true;
        } catch (Exception ignored) {
        }
        if (flushed) {
            this.downloadInfo.updateRealDownloadTime(true);
            // With several chunks, this chunk's segment is pushed to downloadCache and the whole
            // task's byte count is saved. With a single chunk, curOffset is itself the task's byte
            // count.
            boolean multiChunk = this.downloadInfo.getChunkCount() > 1;
            IDownloadCore downloadCore = CallbackRegistry.getDownloadCore(DownloadUtils.canDownloadInBackground());
            if (multiChunk) {
                notifyProgress(this.downloadCache);
                if (downloadCore != null) {
                    downloadCore.notifyInfo(this.downloadInfo);
                } else {
                    this.downloadCache.saveCurBytes(this.downloadInfo.getId(), this.downloadInfo.getCurBytes());
                }
            } else if (downloadCore != null) {
                downloadCore.notifyInfo(this.downloadInfo);
            } else {
                this.downloadCache.saveCurBytes(this.downloadChunk.getTaskId(), this.curOffset);
            }
            // Advanced only after a successful sync, so unsavedBytes in saveProgress counts bytes
            // not yet durable.
            this.lastSavedBytes = this.curOffset;
        }
        if (this.monitorEnabled) {
            long elapsed = System.nanoTime() - start;
            this.syncTime += elapsed;
        }
    }

    /**
     * 在后台线程中断开下载连接
     */
    private void postFinish() {
        // Disconnects off the calling thread. If no executor is available nothing is posted, and
        // the loop still stops on the flag while the finally block in download() disconnects.
        if (this.connection != null) {
            Executor executor = DownloadRuntime.getExecutor();
            if (executor != null) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            connection.disconnect();
                        } catch (Throwable t) {
                        }
                    }
                });
            }
        }
    }

    /**
     * 暂停
     */
    public void pause() {
        // Only the first call sets the flag and posts a disconnect.
        if (!this.paused) {
            this.paused = true;
            postFinish();
        }
    }

    /**
     * 下载过程
     *
     * @throws BaseException BaseException
     */
    public void download() throws BaseException {
        // Returns without an exception when already paused or canceled, so no file is opened and
        // no event is logged.
        if (isStopped() || this.downloadChunk == null) {
            return;
        }
        long contentLength = DownloadUtils.getConnectionLength(this.connection);
        // A connection reporting zero content length fails with code 1004 before any file work.
        if (contentLength == 0) {
            throw new ByteCheckException(1004, StringDecoder.decode("", ""));
        }
        long chunkStartOffset = this.downloadChunk.getStartOffset();
        long startTime = System.nanoTime();
        boolean monitor = this.monitorEnabled;
        boolean errorAware = this.connection instanceof ErrorAwareConnection;
        ChunkQueue chunkQueue = null;
        // 只有读完数据（或已达到预期长度）时才校验实际下载长度
        boolean checkLength = false;
        try {
            this.fileWriter = DownloadUtils.createChunkFile(this.downloadInfo, this.downloadInfo.getTempPath(), this.downloadInfo.getTempName(), this.settings.getIntOrDefault(StringDecoder.decode("", ""), -1));
            try {
                // Seeks to curOffset so resumed bytes follow those already on disk; an I/O failure
                // is reported as code 1054.
                this.fileWriter.seek(this.curOffset);
            } catch (IOException e) {
                throw new BaseException(1054, e);
            }
            InputStream inputStream = this.connection.getInputStream();
            // A null stream fails with code 1042.
            if (inputStream == null) {
                throw new BaseException(1042, new IOException(StringDecoder.decode("", "")));
            }
            this.downloadInfo.updateRealStartDownloadTime();
            chunkQueue = openChunkReader(inputStream);
            this.downloadInfo.setIsRwConcurrent(this.rwConcurrent);
            this.openLimitSpeed = this.downloadInfo.getOpenLimitSpeed();
            long speedInterval = DownloadConstants2.SPEED_INTERVAL_MS;
            // Splits SPEED_LIMIT_BYTES into a per-interval quota; for example, with a 100 ms
            // interval 1000 / 100 = 10, so each interval may take a tenth of the limit.
            long bytesPerInterval = DownloadConstants2.SPEED_LIMIT_BYTES / (1000L / speedInterval);
            long intervalStart = System.currentTimeMillis();
            long nanoStart = 0;
            long intervalBytes = 0;
            while (!isStopped()) {
                if (monitor) {
                    nanoStart = System.nanoTime();
                }
                Chunk dataChunk = chunkQueue.takeChunk();
                if (monitor) {
                    this.readTime += System.nanoTime() - nanoStart;
                }
                int length = dataChunk.length;
                // A length of -1 marks end of stream; the loop exits and the final length check is
                // enabled.
                if (length == -1) {
                    checkLength = true;
                    break;
                }
                // Trims a buffer that would cross expectedLength. For example, with expectedLength
                // 1000, 900 bytes already written and a 300-byte buffer, only 100 bytes are
                // written.
                if (!this.downloadInfo.isIgnoreDataVerify() && this.expectedLength > this.curOffset - this.startOffset && this.expectedLength < (this.curOffset - this.startOffset) + length) {
                    length = (int) (this.expectedLength - (this.curOffset - this.startOffset));
                }
                if (monitor) {
                    nanoStart = System.nanoTime();
                }
                this.fileWriter.write(dataChunk.buffer, 0, length);
                if (monitor) {
                    this.writeTime += System.nanoTime() - nanoStart;
                }
                // The buffer is handed back to the queue after its bytes are written.
                chunkQueue.offer(dataChunk);
                long written = length;
                this.curOffset += written;
                intervalBytes += written;
                // Reporting, notification and saving run under the reporter lock, which cancel()
                // also takes. With useReporterLock they are skipped once canceled is set, so an
                // update cannot begin after cancel() returns.
                synchronized (this.progressReporter) {
                    if (this.useReporterLock) {
                        if (!this.canceled) {
                            // reportBytes returning true forces saveProgress to save now rather
                            // than wait for its thresholds.
                            boolean reached = this.progressReporter.reportBytes(written);
                            notifyProgress(this.downloadStore);
                            saveProgress(reached);
                        }
                    } else {
                        boolean reached = this.progressReporter.reportBytes(written);
                        notifyProgress(this.downloadStore);
                        saveProgress(reached);
                    }
                }
                // Network-condition checks run after each buffer: one stops the run with
                // PausedException, the other with AbortedException.
                if (!this.downloadInfo.isDownloadWithWifiValid()) {
                    throw new PausedException();
                }
                if (!this.downloadInfo.isPauseReserveWithWifiValid()) {
                    throw new AbortedException();
                }
                // Stops once this run has written expectedLength bytes, even if the stream has
                // more data.
                if (!this.downloadInfo.isIgnoreDataVerify() && this.expectedLength >= 0 && this.expectedLength <= this.curOffset - this.startOffset) {
                    checkLength = true;
                    break;
                }
                // Once the interval quota is exceeded, sleeps for what remains of the interval and
                // then starts a new one. For example, quota hit after 30 ms of a 100 ms interval
                // means sleeping 70 ms.
                if (this.openLimitSpeed && intervalBytes > bytesPerInterval) {
                    long elapsed = System.currentTimeMillis() - intervalStart;
                    if (elapsed < speedInterval) {
                        try {
                            Thread.sleep(speedInterval - elapsed);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    intervalStart = System.currentTimeMillis();
                    intervalBytes = 0;
                }
            }
        } catch (BaseException e) {
            DownloadLogger.warn(TAG, StringDecoder.decode("", "") + e);
            // The exception is swallowed only when the setting is true and the downloader is
            // already stopped; otherwise it is recorded and rethrown.
            if (!this.settings.getBoolean(StringDecoder.decode("", "")) || !isStopped()) {
                if (DownloadLogger.isDebugEnabled()) {
                    e.printStackTrace();
                }
                this.failedException = e;
                throw e;
            }
        } catch (Throwable t) {
            // Other throwables are first passed to the connection's onError when it supports that.
            if (errorAware) {
                ((ErrorAwareConnection) this.connection).onError(t);
            }
            DownloadLogger.warn(TAG, StringDecoder.decode("", "") + t);
            if (!isStopped()) {
                if (DownloadLogger.isDebugEnabled()) {
                    t.printStackTrace();
                }
                try {
                    // Converts the throwable into a BaseException, which is recorded and rethrown;
                    // the line setting checkLength runs only if the helper returns without
                    // throwing. If already stopped, the throwable is swallowed.
                    DownloadUtils.rethrowAsBaseException(t, StringDecoder.decode("", ""));
                } catch (BaseException e) {
                    this.failedException = e;
                    throw e;
                }
                checkLength = true;
            }
        } finally {
            // Cleanup runs on every exit path: disconnect, cancel the reader, push final progress
            // and flush unless canceled, then close the writer in an inner finally so it closes
            // even if flushing throws.
            if (this.connection != null) {
                this.connection.disconnect();
            }
            if (chunkQueue != null) {
                chunkQueue.cancel();
            }
            try {
                if (this.useReporterLock) {
                    synchronized (this.progressReporter) {
                        if (!this.canceled) {
                            notifyProgress(this.downloadStore);
                            if (this.fileWriter != null) {
                                flushProgress();
                            }
                        }
                    }
                } else {
                    notifyProgress(this.downloadStore);
                    if (this.fileWriter != null) {
                        flushProgress();
                    }
                }
            } finally {
                DownloadUtils.closeQuietly(new Closeable[]{this.fileWriter});
            }
            this.downloadDuration = System.nanoTime() - startTime;
            DownloadEventLogger.logDownloadEvent(this.settings, this.downloadInfo, this.url, this.connection, this.paused, this.canceled, this.failedException, this.curOffset - this.startOffset, this.downloadDuration, monitor, this.readTime, this.writeTime, this.syncTime, null);
        }
        // Length is verified only when the stream ended or expectedLength was reached, and data
        // verification is not ignored.
        if (!checkLength || this.downloadInfo.isIgnoreDataVerify()) {
            return;
        }
        long downloaded = this.curOffset - this.startOffset;
        // Any mismatch fails with code 1051. For example, expectedLength 1000 with 800 bytes
        // downloaded throws; a negative expectedLength skips the check.
        if (downloaded >= 0 && this.expectedLength >= 0 && this.expectedLength != downloaded) {
            throw new BaseException(1051, String.format(StringDecoder.decode("", ""), Long.valueOf(downloaded), Long.valueOf(contentLength), Long.valueOf(this.expectedLength), Long.valueOf(chunkStartOffset), Long.valueOf(this.endOffset), Long.valueOf(this.curOffset), Long.valueOf(this.startOffset)));
        }
    }

    /**
     * The flag is set under the reporter lock, so it waits for any update already in progress. The
     * disconnect is then posted like pause().
     */
    public void cancel() {
        if (!this.canceled) {
            synchronized (this.progressReporter) {
                this.canceled = true;
            }
            postFinish();
        }
    }

    /**
     * Returns the absolute file position, not the bytes written by this run.
     */
    public long getDownloadedBytes() {
        return this.curOffset;
    }

    /**
     * 恢复下载进度。
     * <li>该方法会赋值当前下载位置{@link #curOffset}及本次下载的起始位置{@link #startOffset}</li>
     * <li>该方法会赋值片段结束位置{@link #endOffset}</li>
     * <li>该方法会赋值预期下载长度{@link #expectedLength}</li>
     *
     * @param downloadedBytes 已下载字节
     * @param endOffset       片段结束位置
     * @param expectedLength  预期下载长度
     */
    public void restoreProgress(long downloadedBytes, long endOffset, long expectedLength) {
        this.curOffset = downloadedBytes;
        this.startOffset = downloadedBytes;
        this.endOffset = endOffset;
        this.expectedLength = expectedLength;
    }

    /**
     * 与{@link #restoreProgress}方法的区别在于，该方法不修改当前下载位置，
     * 只更新片段结束位置和预期下载长度
     *
     * @param endOffset      片段结束位置
     * @param expectedLength 预期下载长度
     */
    public void setExpectedProgress(long endOffset, long expectedLength) {
        // Both fields are volatile, so a change during download() takes effect at the next
        // buffer's trim and stop checks.
        this.endOffset = endOffset;
        this.expectedLength = expectedLength;
    }

    /**
     * Picks a PrefetchBuffer only when the setting is 1, the task has one chunk and its total is
     * over 20971520 bytes (20 × 1024 × 1024), with 4 buffers by default. If building it throws, it
     * falls back to a plain StreamChunkReader.
     */
    private ChunkQueue openChunkReader(InputStream inputStream) {
        int bufferSize = DownloadRuntime.getReadBufferSize();
        if (this.settings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1 && this.downloadInfo.getChunkCount() == 1 && this.downloadInfo.getTotalBytes() > 20971520L) {
            int bufferCount = this.settings.getIntOrDefault(StringDecoder.decode("", ""), 4);
            try {
                PrefetchBuffer prefetchBuffer = new PrefetchBuffer(inputStream, bufferSize, bufferCount);
                this.rwConcurrent = true;
                return prefetchBuffer;
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        StreamChunkReader streamChunkReader = new StreamChunkReader(inputStream, bufferSize);
        this.rwConcurrent = false;
        return streamChunkReader;
    }

    /**
     * In interval mode, saves only when the time since the last save exceeds the foreground or
     * background interval. Otherwise force saves at once, and without force shouldSave decides;
     * for example, 70000 unsaved bytes after 600 ms saves, but after 400 ms it waits.
     */
    private void saveProgress(boolean force) {
        long uptimeMillis = SystemClock.uptimeMillis();
        long sinceLastSave = uptimeMillis - this.lastSaveTime;
        if (this.intervalSaveEnabled) {
            if (sinceLastSave > (this.foregroundMonitor.onForeground() ? this.foregroundSaveInterval : this.backgroundSaveInterval)) {
                flushProgress();
                this.lastSaveTime = uptimeMillis;
                return;
            }
            return;
        }
        long unsavedBytes = this.curOffset - this.lastSavedBytes;
        if (!force) {
            if (shouldSave(unsavedBytes, sinceLastSave)) {
                flushProgress();
                this.lastSaveTime = uptimeMillis;
                return;
            }
            return;
        }
        flushProgress();
        this.lastSaveTime = uptimeMillis;
    }

    /**
     * 通知下载进度
     *
     * @param store 下载存储
     */
    private void notifyProgress(DownloadDbStore store) {
        // Progress for a DownloadDatabase store is routed through the download core, and nothing
        // is written when no core is registered.
        if (store == null) {
            return;
        }
        IDownloadCore downloadCore = null;
        if (store instanceof DownloadDatabase) {
            downloadCore = CallbackRegistry.getDownloadCore(DownloadUtils.canDownloadInBackground());
            if (downloadCore == null) {
                return;
            }
        }
        DownloadChunk chunk = this.downloadChunk;
        // A root chunk records progress on its first child. If it has no child, the root's own
        // offset is updated at the end of this method.
        if (this.downloadChunk.isRoot()) {
            chunk = this.downloadChunk.getFirstChild();
        }
        if (chunk != null) {
            chunk.setDownloadedBytes(this.curOffset);
            if (downloadCore != null && (store instanceof DownloadDatabase)) {
                downloadCore.updateSegmentProgress(chunk.getTaskId(), chunk.getChunkIndex(), chunk.getParentIndex(), this.curOffset);
            } else {
                store.updateSegmentProgress(chunk.getTaskId(), chunk.getChunkIndex(), chunk.getParentIndex(), this.curOffset);
            }
            // For the chunk marked next to download, the segment offset becomes the next sibling's
            // downloaded bytes when the threshold is reached and that sibling is ahead of
            // curOffset; otherwise it becomes curOffset.
            if (chunk.isNextToDownload()) {
                boolean offsetUpdated = false;
                if (chunk.isThresholdReached()) {
                    long nextSiblingBytes = chunk.getNextSiblingDownloadedBytes();
                    if (nextSiblingBytes > this.curOffset) {
                        if (downloadCore != null && (store instanceof DownloadDatabase)) {
                            downloadCore.updateSegmentOffset(chunk.getTaskId(), chunk.getParentIndex(), nextSiblingBytes);
                        } else {
                            store.updateSegmentOffset(chunk.getTaskId(), chunk.getParentIndex(), nextSiblingBytes);
                        }
                        offsetUpdated = true;
                    }
                }
                if (!offsetUpdated) {
                    if (downloadCore != null && (store instanceof DownloadDatabase)) {
                        downloadCore.updateSegmentOffset(chunk.getTaskId(), chunk.getParentIndex(), this.curOffset);
                        return;
                    }
                    store.updateSegmentOffset(chunk.getTaskId(), chunk.getParentIndex(), this.curOffset);
                    return;
                }
                return;
            }
            return;
        }
        if (this.downloadChunk.isRoot()) {
            if (downloadCore != null && (store instanceof DownloadDatabase)) {
                downloadCore.updateSegmentOffset(this.downloadChunk.getTaskId(), this.downloadChunk.getChunkIndex(), this.curOffset);
            } else {
                store.updateSegmentOffset(this.downloadChunk.getTaskId(), this.downloadChunk.getChunkIndex(), this.curOffset);
            }
        }
    }


    /**
     * 是否保存：未保存的字节超过 64KB 且距上次保存超过 500ms
     *
     * @param bytesDelta    已下载字节增量
     * @param timeDelta     保存时间增量
     * @return 是否保存
     */
    private boolean shouldSave(long bytesDelta, long timeDelta) {
        // Both limits are strict: exactly 65536 bytes or exactly 500 ms does not trigger a save.
        return bytesDelta > 65536L && timeDelta > 500L;
    }

    /**
     * True once pause() or cancel() has run; the download loop checks it before each buffer.
     */
    private boolean isStopped() {
        return this.paused || this.canceled;
    }

    /**
     * Returns the curOffset recorded at the last successful flush, which can trail
     * getDownloadedBytes().
     */
    public long getLastSavedBytes() {
        return this.lastSavedBytes;
    }

}
