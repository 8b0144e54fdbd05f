/*
 * Fills a byte range from an InputStream completely or fails, checking its arguments before
 * reading anything.
 */
package com.bytedance.pangle.res.arsc;

import decoder.StringDecoder;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class StreamHelper {

    private static <T> T checkNotNull(T reference) {
        return Objects.requireNonNull(reference);
    }

    public static void readFully(InputStream is, byte[] b, int off, int len) throws IOException {
        checkNotNull(is);
        checkNotNull(b);
        if (len < 0) {
            throw new IndexOutOfBoundsException(String.format(StringDecoder.decode("", ""), Integer.valueOf(len)));
        }
        int end = off + len;
        int temLen = b.length;
        // The end < off test catches int overflow of off + len. For example, off 4 and len 8 on a
        // 10-byte array give end 12, which throws.
        if (off < 0 || end < off || end > temLen) {
            throw new IndexOutOfBoundsException("" + off + end + temLen);
        }
        int count = 0;
        // read may return fewer bytes than requested, so the loop continues until len bytes arrive
        // or the stream ends; a len of 0 reads nothing.
        while (count < len) {
            int n = is.read(b, off + count, len - count);
            if (n == -1) {
                break;
            }
            count += n;
        }
        // A short count means the stream ended early, and this is reported as EOFException.
        if (count != len) {
            throw new EOFException(new StringBuilder(StringDecoder.decode("", "")).append(count).append(StringDecoder.decode("", "")).append(len).append(StringDecoder.decode("", "")).toString());
        }
    }
}
