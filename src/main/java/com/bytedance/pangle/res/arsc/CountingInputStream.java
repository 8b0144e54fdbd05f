/*
 * Wraps an InputStream and keeps a running total of the bytes consumed, fed by the parent's read
 * callback and by skip. The total can be read as a long or, when small enough, as an int.
 */
package com.bytedance.pangle.res.arsc;

import decoder.StringDecoder;

import java.io.InputStream;

public final class CountingInputStream extends FilterInput {

    private long bytesRead;

    public CountingInputStream(InputStream inputStream) {
        super(inputStream);
    }

    @Override
    public final synchronized void onRead(int bytes) {
        // A -1 end-of-stream result is not added to the total.
        if (bytes != -1) {
            bytesRead += bytes;
        }
    }

    @Override
    public final synchronized long skip(long n) {
        long skip = super.skip(n);
        bytesRead += skip;
        return skip;
    }

    public final int getCount() {
        long countLong = getCountLong();
        // Counts above Integer.MAX_VALUE throw ArithmeticException instead of wrapping to a
        // negative int.
        if (countLong <= 2147483647L) {
            return (int) countLong;
        }
        throw new ArithmeticException(new StringBuilder(StringDecoder.decode("", "")).append(countLong).append(StringDecoder.decode("", "")).toString());
    }

    public final synchronized long getCountLong() {
        return bytesRead;
    }
}
