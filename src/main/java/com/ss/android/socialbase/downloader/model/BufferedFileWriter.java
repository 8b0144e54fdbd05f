/*
 * Writes bytes to a file through a BufferedOutputStream built on the descriptor of a
 * RandomAccessFile, so buffered writes, seek and setLength all act on one open file. Callers
 * write, then flush to push buffered bytes to the descriptor and sync to force them to the device,
 * and close releases both handles.
 */
package com.ss.android.socialbase.downloader.model;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

public class BufferedFileWriter implements Closeable {

    private BufferedOutputStream output;
    private FileDescriptor fileDescriptor;
    private RandomAccessFile randomAccessFile;

    public BufferedFileWriter(File file, int bufferSize) throws BaseException {
        try {
            // The open mode comes from a decoded string, and the descriptor is kept so sync can
            // reach it later.
            randomAccessFile = new RandomAccessFile(file, StringDecoder.decode("", ""));
            fileDescriptor = randomAccessFile.getFD();
            // A positive size is clamped to 8192..131072 bytes: 4096 becomes 8192 and 200000
            // becomes 131072. Zero or a negative size uses BufferedOutputStream's default size.
            if (bufferSize > 0) {
                if (bufferSize < 8192) {
                    bufferSize = 8192;
                } else if (bufferSize > 128 * 1024) {
                    bufferSize = 128 * 1024;
                }
                output = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()), bufferSize);
            } else {
                output = new BufferedOutputStream(new FileOutputStream(randomAccessFile.getFD()));
            }
        } catch (IOException e) {
            // Any failure to open the file or read its descriptor surfaces as BaseException with
            // code 1039.
            throw new BaseException(1039, e);
        }
    }

    public void flush() throws IOException {
        if (output != null) {
            output.flush();
        }
    }

    public void sync() throws IOException {
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    /**
     * Bytes go to the buffer first and reach the file only when the buffer fills or is flushed, at
     * whatever position the shared descriptor then has, so flush before seek.
     */
    public void write(byte[] buffer, int offset, int length) throws IOException {
        output.write(buffer, offset, length);
    }

    /**
     * Flush must come before sync, or bytes still in the buffer would not yet be in the file when
     * the descriptor is synced.
     */
    public void flushAndSync() throws IOException {
        if (output != null) {
            output.flush();
        }
        if (fileDescriptor != null) {
            fileDescriptor.sync();
        }
    }

    public void setLength(long newLength) throws IOException {
        randomAccessFile.setLength(newLength);
    }

    public void seek(long pos) throws IOException {
        randomAccessFile.seek(pos);
    }

    @Override
    public void close() throws IOException {
        // Both handles share one descriptor and are handed to DownloadUtils.closeQuietly together.
        DownloadUtils.closeQuietly(new Closeable[]{randomAccessFile, output});
    }
}
