package com.ss.android.socialbase.downloader.chunk;

/** A buffer of read bytes on its way from a connection to the file: length -1 marks the end of a segment. */
public class Chunk {

    public final byte[] buffer;
    public int length;
    public Chunk next;
    public SegmentQueue writer;

    public Chunk(int size) {
        this.buffer = new byte[size];
    }
}
