package com.ss.android.socialbase.downloader.prefetch;

import com.ss.android.socialbase.downloader.chunk.Chunk;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import java.io.InputStream;

import text.StringDecoder;

/** The chunk queue without a reader thread: each take reads the stream into one reused chunk. */
public class StreamChunkReader implements ChunkQueue {
    private final InputStream source;
    private final Chunk chunk;
    private volatile boolean cancelled;

    public StreamChunkReader(InputStream source, int chunkSize) {
        this.source = source;
        this.chunk = new Chunk(chunkSize);
    }

    @Override
    public Chunk takeChunk() throws BaseException, InterruptedException {
        if (cancelled) {
            throw new BaseException(1068, StringDecoder.decode("", ""));
        }
        try {
            chunk.length = source.read(chunk.buffer);
        } catch (Throwable e) {
            DownloadUtils.rethrowAsBaseException(e, StringDecoder.decode("", ""));
        }
        return chunk;
    }

    @Override
    public void offer(Chunk chunk) {
    }

    @Override
    public void cancel() {
        cancelled = true;
    }
}
