/*
 * Finds the ZIP end-of-central-directory record at the tail of a file. readEocdRecord reads the
 * last 22 bytes plus room for a comment into a little-endian buffer, and findEocdOffset scans that
 * buffer backwards for the record. The caller gets a slice starting at the record together with
 * its absolute file offset. The remaining helpers check byte order, read unsigned 32-bit fields
 * and close a zip without raising errors.
 */
package com.bytedance.pangle.util.zipeocd;

import android.util.Pair;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.ZipFile;

public final class ZipEocdUtils {

    /**
     * Returns null when the file is shorter than 22 bytes or no matching record lies within the
     * tail that was read.
     */
    public static Pair<ByteBuffer, Long> readEocdRecord(RandomAccessFile raf, int expectedMaxCommentLength) throws IOException {

        // The comment length is a 16-bit field, so only 0..65535 is accepted.
        if (expectedMaxCommentLength < 0 || expectedMaxCommentLength > 65535) {
            throw new IllegalArgumentException(text.StringDecoder.decode("", "").concat(String.valueOf(expectedMaxCommentLength)));
        }

        long fileSize = raf.length();
        if (fileSize < 22) return null;

        // Example: a 100-byte file with expectedMaxCommentLength 65535 gives maxCommentLength 78,
        // so all 100 bytes are read starting at offset 0.
        int maxCommentLength = (int) Math.min(expectedMaxCommentLength, fileSize - 22);
        ByteBuffer buffer = ByteBuffer.allocate(22 + maxCommentLength);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        long readOffset = fileSize - buffer.capacity();
        raf.seek(readOffset);
        raf.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity());
        int pos = findEocdOffset(buffer);
        if (pos == -1) return null;

        ((Buffer) buffer).position(pos);
        ByteBuffer eocd = buffer.slice();
        // A slice does not inherit the parent's byte order, so little-endian is set again.
        eocd.order(ByteOrder.LITTLE_ENDIAN);
        return Pair.create(eocd, readOffset + pos);
    }


    private static int findEocdOffset(ByteBuffer buffer) {
        checkLittleEndian(buffer);

        int capacity = buffer.capacity();
        if (capacity < 22) return -1;

        int start = capacity - 22;
        // n counts the bytes that follow the 22-byte record. A real record stores n as its comment
        // length at offset 20. Example: with capacity 30, start is 8, and n=3 tests pos 5, which
        // matches only if that record's comment length is 3.
        int count = Math.min(start, 65535);
        // Scan backwards for the EOCD signature whose comment length matches the trailing bytes.
        for (int n = 0; n <= count; ++n) {
            int pos = start - n;
            if (buffer.getInt(pos) == 0x06054b50) {
                int expected = n & 0xffff;
                int value = buffer.getShort(pos + 20) & 0xffff;
                if (value == expected) return pos;
            }
        }
        return -1;
    }

    public static void checkLittleEndian(ByteBuffer buffer) {
        if (buffer.order() != ByteOrder.LITTLE_ENDIAN)
            throw new IllegalArgumentException(text.StringDecoder.decode("", ""));
    }

    public static long readUnsignedInt(ByteBuffer buffer, int offset) {
        // Masking stops sign extension, so 0xFFFFFFFF yields 4294967295 and not -1.
        return buffer.getInt(offset) & 0xffffffffL;
    }


    public static void closeQuietly(ZipFile file) {
        if (file == null) return;
        try {
            file.close();
        } catch (Throwable ignored) {
        }
    }
}
