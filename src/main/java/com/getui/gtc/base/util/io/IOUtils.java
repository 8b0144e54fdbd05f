/*
 * Gathers small file and stream helpers. readFile and saveToFile each open one stream, move the
 * whole byte array through it, and close it in a finally block through safeClose. encode hands off
 * to Android's Base64.
 */
package com.getui.gtc.base.util.io;

import android.util.Base64;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/** File and stream helpers of the GTC layer. */
public final class IOUtils {
    private IOUtils() {
    }

    /**
     * A null argument is ignored, and an IOException thrown by close is dropped, so closing never
     * hides the caller's own result or exception.
     */
    public static void safeClose(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static byte[] encode(byte[] data, int flags) {
        return Base64.encode(data, flags);
    }

    public static byte[] readFile(File file) throws IOException {
        FileInputStream input = new FileInputStream(file);
        try {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                // read may return fewer bytes than asked for, so the loop goes on until the buffer
                // is full. At end of stream (-1) it stops early, and the rest of the array stays
                // zero.
                int n = input.read(bytes, read, bytes.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return bytes;
        } finally {
            safeClose(input);
        }
    }

    public static void saveToFile(byte[] bytes, File file) throws IOException {
        // Opening the stream creates the file or truncates it, so old content is replaced.
        FileOutputStream output = new FileOutputStream(file);
        try {
            output.write(bytes);
        } finally {
            safeClose(output);
        }
    }
}
