/*
 * Reads an InputStream into memory until end of stream, then decodes all the bytes at once.
 * Decoding once means a multi-byte UTF-8 character split across two 4096-byte reads still decodes
 * correctly. The stream is not closed here, so the caller still owns it.
 */
package com.kwad.sdk.crash.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Reads a whole stream as UTF-8 text.
public final class StreamUtils {
    private StreamUtils() {
    }

    public static String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = inputStream.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
