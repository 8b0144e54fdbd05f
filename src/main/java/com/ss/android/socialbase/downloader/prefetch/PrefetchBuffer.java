/*
 * Reads an InputStream on an executor thread into a bounded pool of reusable Chunk buffers, so the
 * consumer can take filled chunks while later reads proceed. Chunks circulate between two linked
 * queues. The reader takes empty chunks from the pending queue, or allocates new ones up to
 * maxChunks, fills them and appends them to the ready queue; the consumer takes them with
 * takeChunk and returns them with offer. Each side removes a whole queue in one locked step and
 * then works from a private list. End of stream or a read failure sets endOfStream, after which
 * takeChunk drains what is left and then throws.
 */
package com.ss.android.socialbase.downloader.prefetch;

import android.os.Process;

import com.ss.android.socialbase.downloader.chunk.Chunk;
import com.ss.android.socialbase.downloader.chunk.DownloadCancelledException;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.Closeable;
import java.io.InputStream;
import java.util.concurrent.Future;

public class PrefetchBuffer implements ChunkQueue {

    private final InputStream source;
    private final int chunkSize;
    /**
     * Caps the chunks ever allocated, so buffered memory stays at most maxChunks times chunkSize
     * bytes.
     */
    private final int maxChunks;

    @Override
    public void offer(Chunk chunk) {
        enqueuePending(chunk);
    }

    private volatile boolean cancelled;
    /**
     * Written under readyLock together with a notify, so a consumer waiting in takeReady cannot
     * miss it.
     */
    private volatile boolean endOfStream;
    private volatile Throwable readError;
    private volatile Future readerFuture;

    // Chunks handed back by the consumer, waiting to be refilled by the reader.
    private Chunk pendingHead;
    private Chunk pendingTail;
    private final Object pendingLock = new Object();

    // Filled chunks waiting for the consumer.
    private Chunk readyHead;
    private Chunk readyTail;
    private final Object readyLock = new Object();

    // Reader-local list taken from the pending queue in one batch.
    private Chunk recycledHead;
    /**
     * Touched only by the reader inside acquireChunk; once it reaches maxChunks the reader must
     * wait for the consumer to offer chunks back.
     */
    private int allocatedChunks;

    // Consumer-local list taken from the ready queue in one batch.
    private Chunk readCacheHead;

    public PrefetchBuffer(InputStream source, int chunkSize, int maxChunks) throws Throwable {
        this.source = source;
        this.chunkSize = chunkSize;
        // Clamps the pool size to the range 1 to 64: a value of 0 becomes 1, and 100 becomes 64.
        this.maxChunks = maxChunks < 1 ? 1 : (maxChunks > 64 ? 64 : maxChunks);
        // Runs last so that source, chunkSize and maxChunks are already set when the reader thread
        // reads them.
        startReader();
    }

    @Override
    public void cancel() {
        // The flag is set and notify is called under pendingLock, so a reader waiting in
        // acquireChunk wakes and throws DownloadCancelledException.
        synchronized (pendingLock) {
            cancelled = true;
            pendingLock.notify();
        }
        Future f = readerFuture;
        if (f != null) {
            try {
                // cancel(true) interrupts the reader thread, which reaches a reader blocked inside
                // source.read rather than on pendingLock.
                f.cancel(true);
            } catch (Throwable ignored) {
            }
            readerFuture = null;
        }
    }

    @Override
    public Chunk takeChunk() throws BaseException, InterruptedException {
        return takeReady();
    }

    private Chunk takeReady() throws BaseException, InterruptedException {
        Chunk cacheHead = this.readCacheHead;
        // Serves from the private batch first; no lock is needed because only the consumer touches
        // readCacheHead.
        if (cacheHead != null) {
            this.readCacheHead = cacheHead.next;
            cacheHead.next = null;
            return cacheHead;
        }
        synchronized (readyLock) {
            Chunk head = this.readyHead;
            // endOfStream is checked only when the ready queue is empty, so chunks filled before
            // the end or a failure are still handed out first. The check comes before each wait
            // under the same lock that sets it, so the consumer never sleeps past the final
            // notify.
            if (head == null) {
                while (true) {
                    if (endOfStream) {
                        throwReadError();
                    }
                    readyLock.wait();
                    head = this.readyHead;
                    if (head != null)
                        break;
                }
            }
            // Takes the whole queue: the head is returned, the rest becomes the private batch, and
            // the shared queue is left empty for the reader.
            this.readCacheHead = head.next;
            this.readyTail = null;
            this.readyHead = null;
            head.next = null;
            return head;
        }
    }

    private void throwReadError() throws BaseException {
        Throwable err = this.readError;
        if (err != null) {
            // A cancellation surfaces as BaseException code 1068, and other failures go through
            // rethrowAsBaseException. With no stored error, the result is code 1069.
            if (err instanceof DownloadCancelledException) {
                throw new BaseException(1068, StringDecoder.decode("", ""));
            }
            DownloadUtils.rethrowAsBaseException(err, StringDecoder.decode("", ""));
        }
        throw new BaseException(1069, StringDecoder.decode("", ""));
    }

    private void enqueuePending(Chunk chunk) {
        synchronized (pendingLock) {
            Chunk tail = this.pendingTail;
            // Notifies only on the change from empty to non-empty, because the reader waits only
            // while the pending queue is empty.
            if (tail == null) {
                this.pendingHead = chunk;
                this.pendingTail = chunk;
                pendingLock.notify();
            } else {
                tail.next = chunk;
                this.pendingTail = chunk;
            }
        }
    }

    private Chunk acquireChunk() throws DownloadCancelledException, InterruptedException {
        Chunk chunk = this.recycledHead;
        if (chunk != null) {
            if (cancelled) {
                throw new DownloadCancelledException("");
            }
            this.recycledHead = chunk.next;
            chunk.next = null;
            return chunk;
        }
        synchronized (pendingLock) {
            if (cancelled) {
                throw new DownloadCancelledException("");
            }
            Chunk head = this.pendingHead;
            // Allocates only when nothing has been returned for reuse and the limit is not
            // reached. For example, with maxChunks 4, the fifth call that finds the pending queue
            // empty blocks until offer supplies a chunk.
            if (head == null && allocatedChunks < maxChunks) {
                allocatedChunks++;
                return new Chunk(chunkSize);
            }
            while (head == null) {
                pendingLock.wait();
                if (cancelled) {
                    throw new DownloadCancelledException("");
                }
                head = this.pendingHead;
            }
            this.recycledHead = head.next;
            this.pendingTail = null;
            this.pendingHead = null;
            head.next = null;
            return head;
        }
    }

    private void enqueueReady(Chunk chunk) {
        synchronized (readyLock) {
            Chunk tail = this.readyTail;
            if (tail == null) {
                this.readyHead = chunk;
                this.readyTail = chunk;
                readyLock.notify();
            } else {
                tail.next = chunk;
                this.readyTail = chunk;
            }
        }
    }

    private final Runnable readerTask = new Runnable() {
        @Override
        public void run() {
            // Lowers the reader to background priority so the read loop does not compete with
            // foreground threads.
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            int n;
            do {
                try {
                    Chunk chunk = PrefetchBuffer.this.acquireChunk();
                    // At end of stream, read returns -1. That chunk is still enqueued with length
                    // -1 and the loop then stops, so the consumer receives it as the last chunk.
                    chunk.length = source.read(chunk.buffer);
                    enqueueReady(chunk);
                    n = chunk.length;
                } catch (Throwable e) {
                    try {
                        // The stored error is what throwReadError later rethrows on the consumer
                        // thread. The finally block makes sure endOfStream is set and the source
                        // closed even if printing fails.
                        readError = e;
                        e.printStackTrace();
                    } finally {
                        synchronized (readyLock) {
                            endOfStream = true;
                            readyLock.notify();
                        }
                        DownloadUtils.closeQuietly(new Closeable[]{source});
                    }
                    return;
                }
            } while (n != -1);
            // Normal end: this wakes a consumer waiting on an empty ready queue, so its next call
            // after draining throws the 1069 exception.
            synchronized (readyLock) {
                endOfStream = true;
                readyLock.notify();
            }
            DownloadUtils.closeQuietly(new Closeable[]{source});
        }
    };

    private void startReader() throws Throwable {
        readerFuture = DownloadRuntime.getExecutor().submit(readerTask);
    }
}
