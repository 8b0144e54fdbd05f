package com.ss.android.socialbase.downloader.dispatch;

/** Told when a download chunk splits off a new chunk. */
public interface ChunkProgressListener {

    void onChunkSplit(long position, long length);
}
