package com.ss.android.socialbase.downloader.prefetch;

import com.ss.android.socialbase.downloader.chunk.Chunk;
import com.ss.android.socialbase.downloader.exception.BaseException;

/** Chunks read from a response stream, taken in order by the file writer and handed back when written. */
public interface ChunkQueue {

    Chunk takeChunk() throws BaseException, InterruptedException;

    void offer(Chunk chunk);

    void cancel();
}
