package com.ss.android.filehash;

import java.io.Closeable;
import java.io.IOException;

/** A file that FileHasher reads in sampled blocks. */
public interface RandomAccessSource extends Closeable {

    long length() throws IOException;

    int read(byte[] b, int off, int len) throws IOException;

    void seek(long offset, long length) throws IOException;
}
