/*
 * Finds the APK signing block of a ZIP file through its end of central directory record, then
 * scans the block's ID-value pairs for either of two scheme IDs. openSigningBlock reads the whole
 * block into a little-endian buffer, sliceBuffer cuts out the pair region between the leading size
 * field and the 24-byte footer, and readSigningInfo walks the pairs and, on a match, hashes the
 * entire block. The result is an array of hash, scheme label and error message, and the label is
 * kept in a static field.
 */
package com.bytedance.pangle.util.zipeocd;

import android.util.Pair;

import com.bytedance.pangle.util.HashUtils;

import decoder.StringDecoder;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class ApkSigningBlockReader {
    /**
     * Static and assigned only when a matching pair is found, so every call shares it and its
     * value lasts from one call to the next.
     */
    private static String schemeVersion = "";

    /**
     * Any exception is swallowed and leaves hash and error empty, so an empty error alone does not
     * mean a scheme block was found.
     */
    public static String[] readSigningInfo(File file) {
        String hash = "";
        String errorMessage = "";
        try {
            ByteBuffer openSigningBlock = openSigningBlock(file);
            if (openSigningBlock.order() != ByteOrder.LITTLE_ENDIAN) {
                throw new IllegalArgumentException(StringDecoder.a("", ""));
            }
            // Pair region from byte 8 up to capacity minus 24, skipping the leading size and the
            // footer; for a 4096-byte block that is bytes 8 to 4072, 4064 bytes.
            ByteBuffer sliceBuffer = sliceBuffer(openSigningBlock, openSigningBlock.capacity() - 24);
            boolean found;
            int entryCount = 0;
            // Walk the length-prefixed ID-value pairs of the signing block
            while (true) {
                if (!sliceBuffer.hasRemaining()) {
                    found = false;
                    break;
                }
                entryCount++;
                // Each pair starts with an 8-byte length, and fewer bytes left means a truncated
                // entry; entryCount is the 1-based index used in messages.
                if (sliceBuffer.remaining() < 8) {
                    throw new Exception(StringDecoder.a("", "").concat(String.valueOf(entryCount)));
                }
                long pairLength = sliceBuffer.getLong();
                // The length must cover at least the 4-byte ID and fit in an int.
                if (pairLength < 4 || pairLength > 2147483647L) {
                    throw new Exception(new StringBuilder(StringDecoder.a("", "")).append(entryCount)
                            .append(StringDecoder.a("", "")).append(pairLength).toString());
                }
                int length = (int) pairLength;
                // Start of the next pair, since the length counts ID and value from just after the
                // length field.
                int position = sliceBuffer.position() + length;
                if (length > sliceBuffer.remaining()) {
                    throw new Exception(new StringBuilder(StringDecoder.a("", "")).append(entryCount)
                            .append(StringDecoder.a("", "")).append(length)
                            .append(StringDecoder.a("", "")).append(sliceBuffer.remaining())
                            .toString());
                }
                // Reading the ID moves 4 bytes into the pair, so skipping jumps to the precomputed
                // next-pair position rather than adding the length.
                int id = sliceBuffer.getInt();
                // Signature scheme block IDs
                if (id == -262969152) {
                    schemeVersion = StringDecoder.a("", "");
                } else {
                    if (id != 1896449818) {
                        ((Buffer) sliceBuffer).position(position);
                        continue;
                    }
                    schemeVersion = StringDecoder.a("", "");
                }
                found = true;
                break;
            }
            if (found) {
                // The hash covers the whole backing array: leading size, every pair and the
                // footer, not only the matched pair.
                hash = HashUtils.hashBytes(openSigningBlock.array());
                errorMessage = "";
            } else {
                errorMessage = StringDecoder.a("", "");
            }
        } catch (Exception unused) {
        }
        return new String[]{hash, schemeVersion, errorMessage};
    }

    /**
     * Returns the full signing block, leading size field included, in a little-endian buffer sized
     * to the block. The file is closed on success and on failure, and failures are rethrown after
     * closing.
     */
    private static ByteBuffer openSigningBlock(File file) throws Exception {
        RandomAccessFile randomAccessFile = null;
        Pair eocd = null;
        ByteBuffer first;
        try {
            randomAccessFile = new RandomAccessFile(file, StringDecoder.a("", ""));
            // 22 bytes is the smallest possible end of central directory record; shorter files
            // skip the search and fail below.
            if (randomAccessFile.length() >= 22L) {
                eocd = ZipEocdUtils.findEocdRecord(randomAccessFile, 0);
                if (eocd == null) {
                    // Retried with 65535 as the second argument when the first search finds
                    // nothing.
                    eocd = ZipEocdUtils.findEocdRecord(randomAccessFile, 65535);
                }
            }
            if (eocd == null) {
                throw new Exception(StringDecoder.a("", ""));
            }
            ByteBuffer eocdBuffer = (ByteBuffer) eocd.first;
            long eocdOffset = (Long) eocd.second;
            // Reads the 4 bytes 20 bytes before the EOCD, so archives carrying this ZIP64 locator
            // are rejected.
            long locatorOffset = eocdOffset - 20L;
            boolean hasZip64Locator;
            // ZIP64 end of central directory locator signature
            if (locatorOffset >= 0L) {
                randomAccessFile.seek(locatorOffset);
                hasZip64Locator = randomAccessFile.readInt() == 1347094023;
            } else {
                hasZip64Locator = false;
            }
            if (hasZip64Locator) {
                throw new Exception(StringDecoder.a("", ""));
            }
            ZipEocdUtils.checkByteOrder(eocdBuffer);
            // EOCD offset 16 holds where the central directory starts, which cannot lie past the
            // EOCD itself.
            long centralDirOffset = ZipEocdUtils.getUnsignedInt32(eocdBuffer, eocdBuffer.position() + 16);
            if (centralDirOffset > eocdOffset) {
                throw new Exception(new StringBuilder(StringDecoder.a("", "")).append(centralDirOffset)
                        .append(StringDecoder.a("", ""))
                        .append(eocdOffset).toString());
            }
            ZipEocdUtils.checkByteOrder(eocdBuffer);
            // EOCD offset 12 holds the central directory size; start plus size must land exactly
            // on the EOCD, leaving no gap between them.
            if (ZipEocdUtils.getUnsignedInt32(eocdBuffer, eocdBuffer.position() + 12) + centralDirOffset != eocdOffset) {
                throw new Exception(StringDecoder.a("", ""));
            }
            // At least 32 bytes must precede the central directory: the 24-byte footer plus the
            // 8-byte leading size.
            if (centralDirOffset < 32L) {
                throw new Exception(StringDecoder.a("", "").concat(String.valueOf(centralDirOffset)));
            }
            // Footer read directly before the central directory: an 8-byte block size at 0 and 16
            // magic bytes at 8 and 16.
            ByteBuffer footer = ByteBuffer.allocate(24);
            footer.order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.seek(centralDirOffset - footer.capacity());
            randomAccessFile.readFully(footer.array(), footer.arrayOffset(), footer.capacity());
            // APK signing block magic
            if (footer.getLong(8) != 2334950737559900225L || footer.getLong(16) != 3617552046287187010L) {
                throw new Exception(StringDecoder.a("", ""));
            }
            long blockSize = footer.getLong(0);
            // The upper bound keeps 8 + blockSize within int range for the allocation below.
            if (blockSize < footer.capacity() || blockSize > 2147483639L) {
                throw new Exception(StringDecoder.a("", "").concat(String.valueOf(blockSize)));
            }
            // The stored size leaves out the leading 8-byte size field. Example: blockSize 4088
            // gives 4096 bytes, and with the central directory at 10000 the block starts at 5904.
            int totalSize = (int) (8L + blockSize);
            long blockOffset = centralDirOffset - totalSize;
            if (blockOffset < 0L) {
                throw new Exception(StringDecoder.a("", "").concat(String.valueOf(blockOffset)));
            }
            ByteBuffer block = ByteBuffer.allocate(totalSize);
            block.order(ByteOrder.LITTLE_ENDIAN);
            randomAccessFile.seek(blockOffset);
            randomAccessFile.readFully(block.array(), block.arrayOffset(), block.capacity());
            long headerSize = block.getLong(0);
            // The copy of the size at the start of the block must equal the footer's copy.
            if (headerSize != blockSize) {
                throw new Exception(new StringBuilder(StringDecoder.a("", "")).append(headerSize)
                        .append(StringDecoder.a("", "")).append(blockSize).toString());
            }
            // Only the buffer is kept; the block offset is dropped.
            first = (ByteBuffer) Pair.create(block, blockOffset).first;
        } catch (Throwable t) {
            if (randomAccessFile != null) {
                randomAccessFile.close();
            }
            throw t;
        }
        randomAccessFile.close();
        return first;
    }

    /**
     * Returns a view sharing the buffer's content from byte 8 up to end, with the source order
     * copied because slice() starts out big-endian. end must lie between 8 and the capacity, or
     * IllegalArgumentException is thrown. The finally block restores the caller's position and
     * limit.
     */
    private static ByteBuffer sliceBuffer(ByteBuffer byteBuffer, int end) {
        if (end >= 8) {
            int capacity = byteBuffer.capacity();
            if (end <= byteBuffer.capacity()) {
                int limit = byteBuffer.limit();
                int position = byteBuffer.position();
                try {
                    ((Buffer) byteBuffer).position(0);
                    ((Buffer) byteBuffer).limit(end);
                    ((Buffer) byteBuffer).position(8);
                    ByteBuffer slice = byteBuffer.slice();
                    slice.order(byteBuffer.order());
                    return slice;
                } finally {
                    ((Buffer) byteBuffer).position(0);
                    ((Buffer) byteBuffer).limit(limit);
                    ((Buffer) byteBuffer).position(position);
                }
            }
            throw new IllegalArgumentException(new StringBuilder(StringDecoder.a("", "")).append(end)
                    .append(StringDecoder.a("", "")).append(capacity).toString());
        }
        throw new IllegalArgumentException(android.support.v4.media.c_2.a(new StringBuilder(StringDecoder.a("", "")), end, "", ""));
    }
}
