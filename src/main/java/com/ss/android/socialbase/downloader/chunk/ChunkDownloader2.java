/*
 * Takes ready chunks from a SegmentSource, writes each one through its segment's file writer and
 * returns it to the pool. Progress is reported in batches of at least 64 KB, and at most once per
 * 100 ms. After each report, maybeFlush decides whether to flush and sync every pending writer and
 * save the per-segment offsets and the download info to the store. That decision uses either a
 * time interval chosen by foreground state or a byte-and-time threshold. pause and cancel set
 * volatile flags that the loop checks after each write; on exit, leftover progress is reported,
 * buffers are flushed unless paused, pending writers are closed and a download event is logged.
 */
package com.ss.android.socialbase.downloader.chunk;

import android.os.SystemClock;

import com.ss.android.socialbase.downloader.dispatch.ProgressReporter;
import com.ss.android.socialbase.downloader.downloader.DownloadDbStore;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.exception.AbortedException;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.exception.PausedException;
import com.ss.android.socialbase.downloader.monitor.DownloadEventLogger;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetworkUtils;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import strings.StringDecoder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

class ChunkDownloader2 {
    private final DownloadDbStore downloadStore;
    private final ProgressReporter progressReporter;
    private final ChunkPool chunkPool;
    /**
     * Writers added through addPendingSegment, guarded by this; every flush flushes, syncs and
     * collects progress from all of them, and all are closed and dropped when download ends.
     */
    private final List<FileSegmentWriter> pendingSegments = new LinkedList<>();
    /**
     * Writers whose source sent a chunk of length -1; they are closed and removed from
     * pendingSegments at the next flushBuffers, under the same lock.
     */
    private final List<FileSegmentWriter> deferredSegments = new ArrayList<>();
    /**
     * Set by pause and cancel so the loop checks the cancelled and paused flags after its current
     * write; it is cleared again if neither is set.
     */
    private volatile boolean interrupted = false;
    private volatile boolean cancelled = false;
    private volatile boolean paused = false;
    private final ForegroundMonitor connectivityMonitor;
    /**
     * Interval used while in the foreground, and below it the one used otherwise; both are 0
     * unless adaptive flushing is on, and then at least 500 ms.
     */
    private final long flushIntervalMs;
    private final long flushIntervalDefaultMs;
    private final boolean adaptiveFlush;
    private final DownloadSettings downloadSettings;
    private final DownloadInfo downloadInfo;
    /**
     * Current byte count of the download info at the last successful flush; the non-adaptive byte
     * threshold is measured from it.
     */
    private volatile long lastFlushBytes = 0;
    /**
     * Uptime in ms of the last flush; starting at 0 makes the first check see a large elapsed
     * time.
     */
    private volatile long lastFlushTime = 0;
    /**
     * Error recorded by the latest download call before rethrowing; it goes to the event logger
     * and stops a later flush failure from being rethrown over it.
     */
    private BaseException lastError;
    private final boolean timingEnabled;
    /**
     * Total nanoseconds spent in flushBuffers across calls, added only when timing is enabled.
     */
    private long writeTimeNanos;

    public ChunkDownloader2(DownloadInfo info, ProgressReporter reporter, ChunkPool pool) {
        this.downloadInfo = info;
        this.downloadStore = DownloadRuntime.getInstance();
        this.progressReporter = reporter;
        this.chunkPool = pool;
        connectivityMonitor = ForegroundMonitor.getInstance();
        downloadSettings = DownloadSettings.getById(info.getId());
        // Adaptive flushing is on only when this setting is exactly 1; the default 0 leaves it
        // off.
        adaptiveFlush = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
        if(adaptiveFlush){
            long normalTime = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 5000);
            long defaultTime = downloadSettings.getIntOrDefault(StringDecoder.decode("", ""), 1000);
            // Clamping means a configured 100 becomes 500, so flushes never come closer than 500
            // ms apart in this mode.
            flushIntervalMs = Math.max(normalTime,500L);
            flushIntervalDefaultMs = Math.max(defaultTime,500L);
        }else{
            flushIntervalMs = 0L;
            flushIntervalDefaultMs  = 0L;
        }
        timingEnabled = downloadSettings.getInt(StringDecoder.decode("", "")) == 1;
    }

    /**
     * Synchronized because flushBuffers and the cleanup in download walk this list under the same
     * lock, possibly while another thread adds.
     */
    public void addPendingSegment(FileSegmentWriter writer){
        synchronized (this) {
            pendingSegments.add(writer);
        }
    }

    /**
     * Also raises interrupted so the loop notices right after its next write.
     */
    public void cancel() {
        cancelled = true;
        interrupted = true;
    }

    /**
     * Returns at once if already paused or cancelled. Otherwise it loops until a pause or cancel
     * is seen after a write, or an exception escapes. A cancellation exception is always rethrown.
     * Other errors are swallowed only when the download was paused or cancelled, with a setting
     * also required for BaseException. Anything else is rethrown as a BaseException.
     */
    public void download(SegmentSource source) throws BaseException{
        if (cancelled || paused) {
            return;
        }
        NetworkUtils.refreshNetworkState();
        lastError = null;
        DownloadInfo info = downloadInfo;
        ProgressReporter reporter = progressReporter;
        ChunkPool pool = chunkPool;
        // Bytes written since the last progress report; an int is enough because it is reset once
        // it passes 64 KB.
        int accumulatedBytes = 0;


        // Baseline for the bytes-downloaded figure sent to the event log.
        long startBytes = info.getCurBytes();
        long startTime = System.nanoTime();
        long captureTimeNanos = 0L;
        long aggregateWriteNanos = 0L;
        long lastOperationStart = 0L;
        boolean localTimingEnabled = timingEnabled;
        try {
            info.updateRealStartDownloadTime();
            long segmentWriteStart = 0;
            long lastProgressReport = 0L;
            while(true) {
                lastOperationStart = captureTimeNanos;
                if (localTimingEnabled) {
                    segmentWriteStart = System.nanoTime();
                }
                // Time spent waiting here is counted as capture time when timing is on.
                Chunk chunk = source.acquireReady();
                if (localTimingEnabled) {
                    captureTimeNanos += (System.nanoTime() - segmentWriteStart);
                }
                lastOperationStart = captureTimeNanos;
                int bytesRead = chunk.length;
                // A length of -1 ends that writer's data. The writer is queued for closing at the
                // next flush rather than closed now, so that flush still syncs it and records its
                // final offsets.
                if (bytesRead == -1) {
                    // 长度为-1时，将写入器加入待关闭列表
                    addDeferredSegment(chunk.writer);
                    pool.release(chunk);
                    continue;
                }
                lastOperationStart = captureTimeNanos;
                if(localTimingEnabled) {
                    segmentWriteStart = System.nanoTime();
                }
                // Writes the bytes to the segment's file and advances its progress; the chunk goes
                // back to the pool right after, so it must not be touched later.
                chunk.writer.write(chunk);
                if (localTimingEnabled) {
                    aggregateWriteNanos += (System.nanoTime() - segmentWriteStart);
                }
                pool.release(chunk);
                // Checked only after a write, so a pause or cancel takes effect once the chunk in
                // hand is written.
                if (interrupted) {
                    if (cancelled || paused) {
                        break;
                    }
                    interrupted = false;
                }
                accumulatedBytes += bytesRead;
                // Example: with 16 KB chunks, the fourth chunk brings the count to 65536; a report
                // follows if over 100 ms passed since the last one, otherwise bytes keep
                // accumulating.
                if (accumulatedBytes >= 65536) {
                    long now = SystemClock.uptimeMillis();
                    if ((now - lastProgressReport) > 100) {
                        // The reporter's result reaches maybeFlush as bufferFull, which forces a
                        // flush in non-adaptive mode.
                        boolean shouldRedirect = reporter.reportProgress(accumulatedBytes);
                        accumulatedBytes = 0;
                        maybeFlush(now, shouldRedirect);
                        // After each report, losing Wi-Fi pauses a Wi-Fi-only download, and aborts
                        // one started from reserve Wi-Fi when its pause-reserve flag is set.
                        if (!NetworkUtils.wifiAvailable) {
                            if (info.isOnlyWifi()) {
                                throw new PausedException();
                            }
                            if (info.isDownloadFromReserveWifi() && info.isPauseReserveOnWifi()) {
                                throw new AbortedException();
                            }
                        }
                        // Updated only when a report happens, so the 100 ms gap is measured
                        // between reports.
                        lastProgressReport = now;
                    }
                }
            }
        } catch (DownloadCancelledException e) {
            captureTimeNanos = lastOperationStart;
            lastError = e;
            throw e;
        } catch (BaseException e) {
            captureTimeNanos = lastOperationStart;
            // Swallowed only when the setting is on and the download was cancelled or paused;
            // otherwise the error is logged, recorded and rethrown.
            if (!downloadSettings.getBoolean(StringDecoder.decode("", "")) || (!cancelled && !paused)) {
                if (DownloadLogger.isDebugEnabled()) {
                    e.printStackTrace();
                }
                DownloadLogger.warn(StringDecoder.decode("", ""),StringDecoder.decode("", "") + e);
                lastError = e;
                throw e;
            }
            // 如果下载被强制取消/主动暂停，吃掉所有异常
        }catch(Throwable e){
            // When paused or cancelled, such failures are swallowed; otherwise they are converted
            // into a BaseException, recorded and rethrown.
            if(!cancelled && !paused){
                if (DownloadLogger.isDebugEnabled()) {
                    e.printStackTrace();
                }
                DownloadLogger.warn(StringDecoder.decode("", ""),StringDecoder.decode("", "") + e);
                try{
                    DownloadUtils.rethrowAsBaseException(e,StringDecoder.decode("", ""));
                }catch (BaseException ex){
                    lastError = ex;
                    throw ex;
                }
            }
        } finally {
            // Reports the bytes not yet reported so totals stay complete; a failure here is
            // ignored so it cannot replace the exception already in flight.
            if (accumulatedBytes > 0) {
                long bytes = accumulatedBytes;
                try {
                    progressReporter.reportProgress(bytes);
                } catch (Throwable ignored) {
                }
            }
            Throwable localThrowable = null;
            if (!paused) { //如果没有暂停的话执行一次刷新
                try {
                    // A failure is held and rethrown only after writers are closed and the event
                    // is logged.
                    flushBuffers();
                } catch (Throwable t) {
                    localThrowable = t;
                    DownloadLogger.warn(StringDecoder.decode("", ""), StringDecoder.decode("", "") + localThrowable);
                }
            }
            // Every pending writer is closed and forgotten at the end of each call, so a later
            // call needs writers added again.
            synchronized (this) {
                closeSegments(pendingSegments);
                pendingSegments.clear();
            }
            long bytesDownloaded = info.getCurBytes() - startBytes;
            long durationNanos = System.nanoTime() - startTime;
            DownloadEventLogger.logDownload(
                    downloadSettings, info, info.getUrl(), null,
                    cancelled, paused, lastError,
                    bytesDownloaded, durationNanos,
                    localTimingEnabled, captureTimeNanos, aggregateWriteNanos, writeTimeNanos,
                    null);
            // A flush failure is rethrown only if nothing else ended the download: no pause, no
            // cancel and no recorded error.
            if (localThrowable != null && !(cancelled || paused || lastError != null)) {
                try{
                    DownloadUtils.rethrowAsBaseException(localThrowable, StringDecoder.decode("", ""));
                }catch (BaseException e){
                    lastError = e;
                    throw e;
                }
            }
        }
    }

    /**
     * finish syncs each writer's file to storage; the first failure stops the loop.
     */
    private void flushSegments(List<FileSegmentWriter> segments) throws IOException {
        for (FileSegmentWriter writer : segments) {
            writer.finish();
        }
    }

    /**
     * Flushes and then syncs every pending writer, merges their offsets into the stored segment
     * map and closes deferred writers. The map and info are saved only if the sync succeeded.
     */
    private void flushBuffers() throws IOException {
        boolean localTimingEnabled = timingEnabled;
        long writeTime = 0L;
        if(localTimingEnabled){
            writeTime = System.nanoTime();
        }
        DownloadInfo info = this.downloadInfo;
        DownloadDbStore store = this.downloadStore;
        List<FileSegmentWriter> writers = pendingSegments;
        List<FileSegmentWriter> deferredWriters = deferredSegments;
        // Loaded outside the lock; a null result starts an empty map, so the save holds only
        // segments of the current writers.
        Map<Long, SegmentRange> segments = store.loadSegments(info.getId());
        if (segments == null) {
            segments = new HashMap<>(4);
        }
        boolean hasError = false;
        synchronized (this) {
            // Buffered bytes must reach the file before the sync can make them durable, so flush
            // comes first.
            syncSegments(writers);
            try {
                flushSegments(writers);
            } catch (Throwable t) {
                hasError = true;
                t.printStackTrace();
            }
            collectProgress(writers, segments);
            // Closing comes after collecting progress, so a finished writer's last offsets are
            // still recorded.
            if(deferredWriters.size() > 0){
                closeSegments(deferredWriters);
                writers.removeAll(deferredWriters);
                deferredWriters.clear();
            }
        }
        if (!hasError) {
            info.updateRealDownloadTime(true);
            store.saveSegments(info.getId(), segments);
            store.updateDownloadInfo(info);
            // Resets the base for the non-adaptive byte threshold.
            lastFlushBytes = info.getCurBytes();
        }
        if(localTimingEnabled){
            writeTime = System.nanoTime() - writeTime;
            writeTimeNanos += writeTime;
        }
    }

    /**
     * In adaptive mode only elapsed time counts, with the interval chosen by foreground state.
     * Otherwise bufferFull forces a flush, or more than 64 KB and 500 ms since the last flush
     * trigger one.
     */
    private void maybeFlush(long now, boolean bufferFull) throws IOException {
        long timeSinceLastFlush = now - lastFlushTime;
        if (adaptiveFlush) {
            // 根据当前前后台状态，动态调整写入间隔
            boolean foreground;
            // Despite its name, foreground holds whether the chosen interval has passed.
            if (connectivityMonitor.onForeground()) {
                foreground = timeSinceLastFlush > flushIntervalMs;
            } else {
                foreground = timeSinceLastFlush > flushIntervalDefaultMs;
            }
            if(foreground){
                //执行一次刷盘操作，并且更新时间，使得下一次进入这里的时间可以根据正确的时间差做判断
                flushBuffers();
                // Set only after flushBuffers returns, so if it throws the next report tries
                // again.
                lastFlushTime = now;
            }
        } else {
            // Example: 200 KB now and 100 KB at the last flush with 600 ms elapsed gives 100 KB
            // over 64 KB and 600 over 500, so it flushes.
            long bytesWritten = downloadInfo.getCurBytes() - lastFlushBytes;
            if (bufferFull || shouldFlush(bytesWritten, timeSinceLastFlush)) {
                //执行一次刷盘操作，并且更新时间，使得下一次进入这里的时间可以根据正确的时间差做判断
                flushBuffers();
                lastFlushTime = now;
            }
        }
    }

    private void addDeferredSegment(SegmentQueue writer) {
        synchronized (this) {
            deferredSegments.add((FileSegmentWriter) writer);
        }
    }

    private void syncSegments(List<FileSegmentWriter> segments) throws IOException {
        for (FileSegmentWriter writer : segments) {
            writer.flush();
        }
    }

    /**
     * Unlike cancel, pause also skips the final flush in download, so unsynced data is not saved.
     */
    public void pause() {
        paused = true;
        interrupted = true;
    }

    /**
     * close ignores errors, so one failing file does not stop the rest from closing.
     */
    private void closeSegments(List<FileSegmentWriter> segments) {
        for (FileSegmentWriter writer : segments) {
            writer.close();
        }
    }

    /**
     * Keyed by segment index. An unseen segment gets a copy of the writer's progress; a stored one
     * has its offsets set in place, so the map later saved carries the new values.
     */
    private void collectProgress(List<FileSegmentWriter> segments, Map<Long, SegmentRange> dst) {
        for (FileSegmentWriter writer : segments) {
            SegmentRange segment = writer.getProgress();
            // 拿到存储进度的记录
            SegmentRange stored = dst.get(segment.getIndex());

            // 记录的分段为空，说明这次要记录下来的
            if (stored == null) {
                stored = new SegmentRange(segment);
                dst.put(segment.getIndex(), stored);
            } else {
                stored.setCurrentOffset(segment.getCurrentOffset());
                stored.setCommittedOffset(segment.getEndOffset());
            }
        }
    }

    private boolean shouldFlush(long bytesWritten, long timeSinceLastFlush) {
        // Flush only when more than 64KB written AND more than 500ms elapsed since last flush
        return bytesWritten > 64 * 1024L && timeSinceLastFlush > 500;
    }
}
