package com.ss.android.socialbase.downloader.chunk;

/** A segment's queue on the reader side: tags each chunk with the segment's file writer and hands it to the writer thread. */
class SegmentBuffer implements SegmentQueue {
    private final SegmentSource source;
    private final SegmentQueue fileWriter;

    SegmentBuffer(SegmentSource source, SegmentQueue fileWriter) {
        this.source = source;
        this.fileWriter = fileWriter;
    }

    @Override
    public void write(Chunk chunk) {
        chunk.writer = fileWriter;
        source.submit(chunk);
    }
}
