/*
 * Collects static helpers for splitting an address string into six indexed parts and joining them
 * back, for big-endian reading and writing of 16, 32 and 64-bit values in byte arrays, for a
 * 7-bit-group varint, and for in-memory Base64 and GZIP conversion. The Base64 routines run
 * through the Base64InputStream and Base64OutputStream classes and share one chunked copy loop.
 * Stream failures are logged through LogUtil: the Base64 routines then rethrow them as
 * RuntimeException, gzip and gunzip return null, and gunzipBuffered lets them propagate.
 */
package com.igexin.c.codec;

import android.database.Cursor;

import com.igexin.log.LogUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class AddressParser {

    /**
     * Log tag passed to LogUtil.error by both close helpers.
     */
    private static final String TAG = text.StringDecoder.decode("", "");
    public static final String DEFAULT_STRING = text.StringDecoder.decode("", "");

    /**
     * Indices into the six-element array that parseAddress returns and buildAddress reads.
     */
    public static final int PART_SCHEME = 0;
    public static final int PART_HOST = 1;
    public static final int PART_PORT = 2;
    public static final int PART_PATH = 3;
    public static final int PART_FILE = 4;
    public static final int PART_QUERY = 5;
    public static final int MODE_ENCODE = 1;
    public static final int MODE_DECODE = 2;

    public static final int DEFAULT_BUFFER_SIZE = 512;

    public static final char PAD_CHAR = '=';

    private static int[] codeTable;


    /**
     * Catches Throwable, so any failure while closing the cursor is logged rather than thrown; a
     * null cursor is ignored.
     */
    private static void closeQuietly(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Throwable e) {
                LogUtil.error(TAG, e.toString());
            }
        }

    }

    /**
     * Only IOException is caught and logged here; a RuntimeException from close still reaches the
     * caller, and null is a no-op.
     */
    public static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                LogUtil.error(TAG, e.toString());
            }
        }

    }

    /**
     * Any Throwable from decoding is logged and rethrown as a RuntimeException that keeps it as
     * the cause, while the finally block still closes both in-memory streams.
     */
    private static byte[] decodeBase64(byte[] data) throws RuntimeException {
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            decodeStream(input, output);
            return output.toByteArray();
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            throw new RuntimeException(text.StringDecoder.decode("", ""), e);
        } finally {
            close(input);
            close(output);
        }
    }

    /**
     * Every slot starts as an empty string, so absent parts come back as "" and not null; a null
     * address fails at toLowerCase. Only the scheme is cut from the original text; all later parts
     * come from the lowercased copy, so they are returned in lower case.
     */
    public static String[] parseAddress(String address) {
        StringBuilder remaining = new StringBuilder(address.toLowerCase());
        String[] parts = new String[6];

        int index;
        for (index = 0; index < 6; ++index) {
            parts[index] = "";
        }

        // 解析URI的方案部分
        index = address.indexOf(text.StringDecoder.decode("", ""));
        // A positive index means a scheme was found and the first index+1 characters are dropped;
        // a negative index leaves the whole string for the later steps.
        if (index > 0) {
            parts[PART_SCHEME] = address.substring(0, index);
            remaining.delete(0, index + 1);
        } else if (index == 0) {
            throw new IllegalArgumentException(text.StringDecoder.decode("", ""));
        }

        // 解析URI的主机和端口部分
        if (remaining.length() >= 2 && remaining.charAt(0) == '/' && remaining.charAt(1) == '/') {
            remaining.delete(0, 2);
            int authorityEnd = remaining.toString().indexOf(47);
            if (authorityEnd < 0) {
                authorityEnd = remaining.length();
            }

            // An end of 0 means the authority is empty (three slashes in a row), so nothing is
            // taken and that slash is left for the path.
            if (authorityEnd != 0) {
                // The last ':' (code 58) is searched in the whole rest, not just the authority, so
                // a colon anywhere past the first '/' causes the rejection below. For
                // "//host:8080/a/b.html?x=1" the rest is "host:8080/a/b.html?x=1": end 9, colon 4,
                // port "8080", host "host", leaving "/a/b.html?x=1".
                int colonIndex = remaining.toString().lastIndexOf(58);
                if (colonIndex < 0) {
                    colonIndex = authorityEnd;
                } else {
                    if (colonIndex > authorityEnd) {
                        throw new IllegalArgumentException(text.StringDecoder.decode("", ""));
                    }

                    parts[PART_PORT] = remaining.toString().substring(colonIndex + 1, authorityEnd);
                }

                parts[PART_HOST] = remaining.toString().substring(0, colonIndex);
                remaining.delete(0, authorityEnd);
            }
        }

        if (remaining.length() > 0) {
            String rest = remaining.toString();
            // The last slash is searched across the rest, query included. For "/a/b.html?x=1" it
            // is at 2, so the path becomes "/a" and "b.html?x=1" is split below.
            int lastSlash = rest.lastIndexOf(47);
            if (lastSlash > 0) {
                parts[PART_PATH] = rest.substring(0, lastSlash);
            } else if (lastSlash == 0) {
                if (rest.indexOf(63) > 0) {
                    throw new IllegalArgumentException(text.StringDecoder.decode("", ""));
                }

                parts[PART_PATH] = rest;
                return parts;
            }

            // With no slash at all (index -1) the whole rest becomes file and query; with a
            // trailing slash the file stays empty.
            if (lastSlash < rest.length() - 1) {
                String fileAndQuery = rest.substring(lastSlash + 1);
                int queryIndex = fileAndQuery.indexOf(63);
                if (queryIndex >= 0) {
                    parts[PART_FILE] = fileAndQuery.substring(0, queryIndex);
                    parts[PART_QUERY] = fileAndQuery.substring(queryIndex + 1);
                } else {
                    parts[PART_FILE] = fileAndQuery;
                }
            }
        } else {
            parts[PART_PATH] = text.StringDecoder.decode("", "");
        }

        return parts;
    }

    /**
     * Arguments run target, replacement, source; any null gives null. After each match source is
     * cut to the text after it, so start stays 0 and substring(0, found) is the text before the
     * match: "ab", "X", "1ab2ab3" gives "1X2X3".
     */
    private static String replaceAll(String target, String replacement, String source) {
        if (source != null && target != null && replacement != null) {
            if (!source.contains(target)) {
                return source;
            } else {
                int start = 0;
                StringBuilder builder = new StringBuilder();

                while (true) {
                    int found = source.indexOf(target);
                    if (found == -1) {
                        return builder.append(source).toString();
                    }

                    builder.append(source.substring(start, found));
                    builder.append(replacement);
                    source = source.substring(target.length() + found);
                }
            }
        } else {
            return null;
        }
    }

    /**
     * Joins the parts in parseAddress order, skipping empty ones. The port gets a ':' prefix and
     * the query a '?' prefix, and a slash follows the path unless the path equals the decoded
     * value compared below. Path "/a" with file "b.html" thus becomes "/a/b.html".
     */
    private static String buildAddress(String[] parts) {
        StringBuilder builder = new StringBuilder();

        if (!parts[AddressParser.PART_SCHEME].equals("")) {
            androidx.appcompat.app.f_2.a(builder, parts[AddressParser.PART_SCHEME], "", "");
        }

        if (!parts[AddressParser.PART_HOST].equals("")) {
            builder.append(parts[AddressParser.PART_HOST]);
        }

        if (!parts[AddressParser.PART_PORT].equals("")) {
            builder.append(':').append(parts[AddressParser.PART_PORT]);
        }

        if (!parts[AddressParser.PART_PATH].equals("")) {
            builder.append(parts[AddressParser.PART_PATH]);
            if (!parts[AddressParser.PART_PATH].equals(text.StringDecoder.decode("", ""))) {
                builder.append('/');
            }
        }

        if (!parts[AddressParser.PART_FILE].equals("")) {
            builder.append(parts[AddressParser.PART_FILE]);
        }

        if (!parts[AddressParser.PART_QUERY].equals("")) {
            builder.append('?').append(parts[AddressParser.PART_QUERY]);
        }

        return builder.toString();
    }

    /**
     * Base64InputStream decodes as it is read, and copyStream drains it into out.
     */
    private static void decodeStream(InputStream in, OutputStream out) throws IOException {
        Base64InputStream decoder = new Base64InputStream(in);
        copyStream(decoder, out);
    }

    /**
     * flushGroup runs only after all input has been copied; the encoder itself is not closed here.
     */
    private static void encodeStream(InputStream in, OutputStream out, int flags) throws IOException {
        Base64OutputStream encoder = new Base64OutputStream(out, flags);
        copyStream(in, encoder);
        encoder.flushGroup();
    }

    /**
     * Moves data in 1024-byte chunks until read returns -1; neither stream is closed.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        int size;
        while ((size = in.read(buffer)) != -1) {
            out.write(buffer, 0, size);
        }

    }

    private static int readUnsignedByte(byte[] data, int offset) {
        // Masking with 255 removes sign extension, so the byte -16 reads as 240.
        return data[offset] & 255;
    }

    public static int readUnsignedShort(byte[] data, int offset) {
        int high = readUnsignedByte(data, offset);
        int low = readUnsignedByte(data, offset + 1);
        // Big-endian: the bytes 0x12, 0x34 give 0x1234 (4660). Both offset and offset+1 must lie
        // inside the array.
        return high << 8 | low;
    }

    public static short readShort(byte[] data, int offset) {
        int high = readUnsignedByte(data, offset);
        int low = readUnsignedByte(data, offset + 1);
        // The cast to short keeps the sign, so 0xFF, 0xFE reads as -2 rather than 65534.
        return (short) (high << 8 | low);
    }

    public static int readInt(byte[] data, int offset) {
        int b0 = readUnsignedByte(data, offset);
        int b1 = readUnsignedByte(data, offset + 1);
        int b2 = readUnsignedByte(data, offset + 2);
        int b3 = readUnsignedByte(data, offset + 3);
        // A first byte of 128 or more gives a negative int, since it lands in bit 31.
        return b0 << 24 | b1 << 16 | b2 << 8 | b3;
    }

    public static long readLong(byte[] data, int offset) {
        // Each byte is widened to long before shifting; an int shift by 56 would only move by 24,
        // because int shifts use the low five bits.
        long b0 = (long) readUnsignedByte(data, offset);
        long b1 = (long) readUnsignedByte(data, offset + 1);
        long b2 = (long) readUnsignedByte(data, offset + 2);
        long b3 = (long) readUnsignedByte(data, offset + 3);
        long b4 = (long) readUnsignedByte(data, offset + 4);
        long b5 = (long) readUnsignedByte(data, offset + 5);
        long b6 = (long) readUnsignedByte(data, offset + 6);
        long b7 = (long) readUnsignedByte(data, offset + 7);
        return b0 << 56 | b1 << 48 | b2 << 40 | b3 << 32 | b4 << 24 | b5 << 16 | b6 << 8 | b7;
    }

    /**
     * Returns the count written so callers can add it to their offset, as the wider writers do.
     */
    private static int writeByte(int value, byte[] buffer, int offset) {
        buffer[offset] = (byte) value;
        return 1;
    }

    public static int writeShort(int value, byte[] buffer, int offset) {
        // Only the low 16 bits are stored, high byte first: 0x1234 becomes 0x12, 0x34.
        writeByte(value >> 8 & 255, buffer, offset);
        writeByte(value & 255, buffer, offset + 1);
        return 2;
    }

    public static int writeInt(int value, byte[] buffer, int offset) {
        // Stores the int high byte first, the mirror of readInt.
        writeByte(value >> 24 & 255, buffer, offset);
        writeByte(value >> 16 & 255, buffer, offset + 1);
        writeByte(value >> 8 & 255, buffer, offset + 2);
        writeByte(value & 255, buffer, offset + 3);
        return 4;
    }

    public static int writeLong(long value, byte[] buffer, int offset) {
        // Stores the long high byte first, the mirror of readLong, and reports 8 bytes.
        writeByte((int) (value >> 56 & 255L), buffer, offset);
        writeByte((int) (value >> 48 & 255L), buffer, offset + 1);
        writeByte((int) (value >> 40 & 255L), buffer, offset + 2);
        writeByte((int) (value >> 32 & 255L), buffer, offset + 3);
        writeByte((int) (value >> 24 & 255L), buffer, offset + 4);
        writeByte((int) (value >> 16 & 255L), buffer, offset + 5);
        writeByte((int) (value >> 8 & 255L), buffer, offset + 6);
        writeByte((int) (value & 255L), buffer, offset + 7);
        return 8;
    }

    public static int copyBytes(byte[] source, byte[] target, int offset, int length) {
        // Always copies from index 0 of source; offset applies only to target.
        System.arraycopy(source, 0, target, offset, length);
        return length;
    }

    // 每7位一组，高位组在前，除最后一个字节外最高位为1
    public static byte[] encodeVarint(int value) {
        // Each pass puts the low 7 bits into the top byte of packed and, if more bits remain,
        // shifts everything down a byte and sets bit 31. For 300: 0x2C000000, then 0x802C0000,
        // then 0x822C0000, giving 0x82, 0x2C. A value of 0 still runs once and yields one zero
        // byte.
        byte count = 0;
        int packed = 0;

        int shift;
        do {
            packed |= (value & 127) << 24;
            // The unsigned shift makes a negative value reach 0 and end the loop.
            value >>>= 7;
            ++count;
            if (value > 0) {
                packed = packed >>> 8 | Integer.MIN_VALUE;
            }
        } while (value > 0);

        byte[] result = new byte[count];
        shift = 24;

        for (int i = 0; i < count; ++i) {
            result[i] = (byte) (packed >>> shift);
            shift -= 8;
        }

        return result;
    }


    /**
     * Encodes with flags 0. The array is read after the finally block, which is fine because
     * closing a ByteArrayOutputStream keeps its contents.
     */
    public static byte[] encodeBase64(byte[] data) throws RuntimeException {
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            Base64OutputStream encoder = new Base64OutputStream(output, 0);
            copyStream(input, encoder);
            encoder.flushGroup();
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
            throw new RuntimeException(text.StringDecoder.decode("", ""), e);
        } finally {
            close(input);
            close(output);

        }

        return output.toByteArray();
    }

    /**
     * finish writes the GZIP trailer before the bytes are taken; any failure, including a null
     * input, is logged and yields null.
     */
    public static byte[] gzip(byte[] data) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        GZIPOutputStream gzipStream = null;
        byte[] result = null;

        try {
            gzipStream = new GZIPOutputStream(output);
            gzipStream.write(data);
            gzipStream.finish();
            result = output.toByteArray();
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        } finally {
            close(gzipStream);
            close(output);
        }

        return result;
    }

    /**
     * Decompresses one byte at a time; input that is not valid GZIP is logged and returns null.
     */
    public static byte[] gunzip(byte[] data) {
        // 初始化字节数组输入流并封装压缩字节数组
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        InputStream gzipStream = null;
        ByteArrayOutputStream output = null;
        byte[] result = null;

        try {
            gzipStream = new GZIPInputStream(input); // 初始化 GZIP 解压流
            output = new ByteArrayOutputStream(); // 初始化字节数组输出流

            int read; // read 为读取到的字节，如果未到流末尾，将字节写入 output
            while ((read = gzipStream.read()) != -1) {
                output.write(read);
            }

            result = output.toByteArray(); // 将 output 流转成字节数组
        } catch (Throwable e) {
            LogUtil.logThrowable(e);
        } finally {
            close(output); // 关闭输出流
            close(gzipStream); // 关闭解压流
            close(input); // 关闭输入流
        }

        return result; // 返回解压数据
    }

    /**
     * Unlike gunzip, exceptions reach the caller, and the streams are closed only when
     * decompression completes.
     */
    private static byte[] gunzipBuffered(byte[] data) throws IOException {
        ByteArrayInputStream input = new ByteArrayInputStream(data);
        GZIPInputStream gzipStream = new GZIPInputStream(input);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];

        int size;
        while ((size = gzipStream.read(buffer)) != -1) {
            output.write(buffer, 0, size);
        }

        byte[] result = output.toByteArray();
        input.close();
        gzipStream.close();
        output.close();
        return result;
    }


    public static byte[] intToBytes(int value) {
        // Same layout as writeInt into a new array: 258 gives 0, 0, 1, 2.
        byte[] result = new byte[]{
                (byte) (value >> 24 & 255),
                (byte) (value >> 16 & 255),
                (byte) (value >> 8 & 255),
                (byte) (value & 255)};
        return result;
    }


}
