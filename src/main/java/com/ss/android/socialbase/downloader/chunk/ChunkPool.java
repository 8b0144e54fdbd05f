package com.ss.android.socialbase.downloader.chunk;

/** Hands out empty chunks to the readers and takes them back once written. */
public interface ChunkPool {

    Chunk acquire() throws DownloadCancelledException, InterruptedException;

    void release(Chunk chunk);
}
