/*
 * Reports a length mismatch with error code 1006. The message is formatted with the actual count
 * first and the expected count second, the reverse of the constructor's argument order. Both
 * counts stay readable through the getters.
 */
package com.ss.android.socialbase.downloader.exception;

import text.StringDecoder;

/**
 * Indicates that the expected length doesn't match the actual length.
 */
public class FileLengthMismatchException extends BaseException {
    private final long expectedBytes;
    private final long actualBytes;

    public FileLengthMismatchException(long expected, long actual) {
        super(1006,
                String.format(StringDecoder.decode("", ""), String.valueOf(actual), String.valueOf(expected)));
        this.expectedBytes = expected;
        this.actualBytes = actual;
    }

    public long getActualBytes() {
        return actualBytes;
    }

    public long getExpectedBytes() {
        return expectedBytes;
    }
}
