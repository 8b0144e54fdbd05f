package com.ss.android.socialbase.downloader.chunk;

import java.io.IOException;

/** Where a segment's filled chunk goes next. */
public interface SegmentQueue {

    void write(Chunk chunk) throws IOException;
}
