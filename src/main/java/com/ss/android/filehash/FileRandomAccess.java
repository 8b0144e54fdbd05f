/*
 * Adapts a RandomAccessFile to RandomAccessSource so that FileHasher can read sampled blocks from
 * a file. Reads pass straight through and may return fewer bytes than asked, or -1 at end of file;
 * FileHasher.updateDigest checks for both.
 */
package com.ss.android.filehash;

import text.StringDecoder;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileRandomAccess implements RandomAccessSource {

    private final RandomAccessFile file;

    public FileRandomAccess(File file) throws FileNotFoundException {
        this.file = new RandomAccessFile(file, StringDecoder.decode("", ""));
    }

    @Override
    public long length() throws IOException {
        return file.length();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return file.read(b, off, len);
    }

    @Override
    public void seek(long offset, long length) throws IOException {
        // Only the offset is used and the length argument is ignored, because the caller bounds
        // each read itself.
        file.seek(offset);
    }

    @Override
    public void close() throws IOException {
        file.close();
    }

}
