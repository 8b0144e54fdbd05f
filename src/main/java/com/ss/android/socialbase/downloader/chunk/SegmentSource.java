package com.ss.android.socialbase.downloader.chunk;

/** Filled chunks, in the order the readers submit them, for the writer thread. */
public interface SegmentSource {

    Chunk acquireReady() throws DownloadCancelledException, InterruptedException;

    void submit(Chunk chunk);
}
