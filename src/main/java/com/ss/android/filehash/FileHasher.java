/*
 * Computes a content hash of a file from sampled blocks and verifies a file against such a hash.
 * getFileHash opens the file through FileRandomAccess, and computeDigest reads a block at the
 * start, evenly spaced middle blocks and a block at the end, feeding each into a MessageDigest via
 * updateDigest. A whole-file hash is returned bare, while a sampled hash is prefixed with a header
 * holding the block count and block size encoded by encodeValue. verifyFile parses that header
 * into a HashHeader, recomputes the hash with the same count and size, and returns a numeric
 * status code.
 */
package com.ss.android.filehash;

import androidx.appcompat.app.f_2;
import androidx.appcompat.view.a_2;
import androidx.camera.camera2.internal.l_2;

import text.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;

public class FileHasher {

    /**
     * 算法单位大小为8K
     */
    private static final long UNIT = 8 * 1024;

    private static final char[] HEX_DIGITS = new char[]{'0', '1', '2', '3', '4',
            '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * 采样块数，中间均匀采样7块，首部尾部各一块，一共9块
     */
    private static final int UNIT_COUNT = 9;

    /**
     * Opens the file for random access and hands it to computeDigest, which closes it in its
     * finally block even when hashing fails.
     */
    private static String computeFileHash(File source, int count, long size) throws Exception {
        return computeDigest(new FileRandomAccess(source), count, size);
    }

    /**
     * 获取文件HASH，文件不存在或系统异常返回空字符串
     */
    public static String getFileHash(File source) {
        return getFileHash(source, UNIT_COUNT, UNIT);
    }

    /**
     * Any Throwable is printed and swallowed, so callers get an empty string on failure as well as
     * for a null or missing file. A non-positive blockCount or blockSize makes computeDigest hash
     * the whole file instead.
     */
    public static String getFileHash(File source, int blockCount, long blockSize) {
        try {
            if (source != null && source.exists()) {
                return computeFileHash(source, blockCount, blockSize);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 使用根据文件内容计算出来的算法校验文件
     *
     * @return 0 验证成功; 1 hash不匹配; 2 参数异常，无法验证; 3 不支持的版本; 4 错误的hash头; 5 文件不存在; 6 计算文件hash失败;
     * 99 系统异常
     */
    public static int verifyFile(String hash, File source) {
        return verifyFile(hash, source, null);
    }

    /**
     * Reads from raf when it is given, otherwise from the file; computeDigest closes whichever
     * source it used. The hash is recomputed with the count and size carried in the expected
     * hash's header, so the same blocks are sampled as when that hash was made.
     */
    public static int verifyFile(String hash, File source, RandomAccessSource raf) {
        if (hash == null || hash.length() == 0) {
            //参数异常，无法校验
            return 2;
        }

        try {
            // An empty source is closed here because computeDigest, which normally closes it, is
            // never reached on this path.
            if (raf != null && raf.length() <= 0) {
                try {
                    raf.close();
                } catch (Throwable ignored) {
                }
                return 5;
            }
            if (raf == null && (source == null || !source.exists())) {
                return 5;
            }
            // The -1 values stay when the hash has no header, which makes computeDigest hash the
            // whole file.
            int count = -1;
            long size = -1;
            HashHeader header;
            try {
                header = parseHeader(hash);
            } catch (Throwable e) {
                //头解析异常
                return 4;
            }
            if (header != null) {
                // parseHeader stops after the version field for versions above 1, so count and
                // size would still be unset; returning 3 here keeps them from being used.
                if (HashHeader.getVersion(header) > 1) {
                    //不支持的版本
                    return 3;
                }
                count = HashHeader.getCount(header);
                size = HashHeader.getSize(header);
            }
            String fileHash = null;
            try {
                if (raf != null) {
                    fileHash = computeDigest(raf, count, size);
                } else {
                    fileHash = computeFileHash(source, count, size);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            // Failures in computeDigest are printed and leave fileHash null, so both a thrown
            // error and an empty result map to 6.
            if (fileHash == null || fileHash.length() == 0) {
                //计算文件hash失败
                return 6;
            }
            if (header == null || (HashHeader.getVersion(header) == 1 && HashHeader.getMode(header) == 1)) {
                //无头部或版本1模式1时直接比较完整hash
                return fileHash.equals(hash) ? 0 : 1;
            }
            // Only count, size and digest of the recomputed hash are compared, so other header
            // fields such as mode need not match. A recomputed hash that does not parse, or parses
            // to other values, ends at the final return of 1.
            if (HashHeader.getDigest(header) != null) {
                HashHeader fileHashHeader = null;
                try {
                    fileHashHeader = parseHeader(fileHash);
                } catch (Throwable ignored) {
                }
                if (fileHashHeader != null) {
                    if (HashHeader.getCount(header) == HashHeader.getCount(fileHashHeader)
                            && HashHeader.getSize(header) == HashHeader.getSize(fileHashHeader)
                            && HashHeader.getDigest(header).equals(HashHeader.getDigest(fileHashHeader))) {
                        return 0;
                    }
                }
            }
        } catch (Throwable e) {
            // Any Throwable outside the inner catches, such as one from raf.length(), becomes 99.
            return 99;
        }
        return 1;
    }

    private static String computeDigest(RandomAccessSource source, int count, long size) throws Exception {
        MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode("", ""));
        if (digest == null) {
            return "";
        }
        try {
            long fileLength = source.length();
            // With the defaults of 9 blocks of 8192 bytes the samples total 73728 bytes. Any file
            // shorter than 92160 bytes, where 80% of the length drops below 73728, is therefore
            // hashed whole, as is any call with a non-positive count or size.
            if (count <= 0 || size <= 0 || count * size > 8 * fileLength / 10) {
                count = 1;
                size = fileLength;
            }
            // The buffer is always 8192 bytes whatever the block size, so updateDigest reads
            // larger blocks in several passes.
            byte[] buffer = new byte[(int) UNIT];
            long startPos = 0;
            // 该文件的第一部分
            updateDigest(source, digest, buffer, startPos, size);
            if (count > 2) {
                // 内部均匀采样
                long distance = (fileLength - count * size) / (count - 1);
                long currentPos = 0;
                for (int i = 1; i < count - 1; i++) {
                    currentPos = currentPos + distance + size;
                    updateDigest(source, digest, buffer, currentPos, size);
                }
            }
            // With count 2 only the first and last blocks are hashed; with count 1 only the first
            // block is hashed.
            if (count > 1) {
                // 该文件的最后一部分
                startPos = fileLength - size;
                updateDigest(source, digest, buffer, startPos, size);
            }
            String hash = toHex(digest.digest());
            // A whole-file hash has no header, while a sampled hash carries the encoded count and
            // size so that verifyFile can repeat the same sampling.
            if (count == 1 && size == fileLength) {
                return hash;
            }
            return buildHeader(count, size) + StringDecoder.decode("", "") + hash;
        } finally {
            try {
                source.close();
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * Feeds exactly length bytes from offset into the digest, one chunk at a time; a 50000-byte
     * block is read as six 8192-byte chunks plus 848 bytes. A read of zero or fewer bytes before
     * length is reached, as at end of file, throws instead of looping forever.
     */
    private static void updateDigest(RandomAccessSource source, MessageDigest digest,
                                     byte[] buffer, long offset, long length) throws IOException {
        source.seek(offset, length);
        long split = 0;
        while (split < length) {
            int readCount = source.read(
                    buffer,
                    0, (int) Math.min(length - split, buffer.length));
            if (readCount <= 0) {
                throw new IOException(l_2.a("", "",
                        new StringBuilder()
                                .append(StringDecoder.decode("", "")).append(readCount)
                                .append(StringDecoder.decode("", "")).append(split), length));
            }
            digest.update(buffer, 0, readCount);
            split += readCount;
        }
    }

    /**
     * Writes two lowercase hex characters per byte, high nibble first, so 0xAB becomes "ab" and a
     * 16-byte input gives 32 characters.
     */
    private static String toHex(byte[] data) {
        if (data == null) {
            throw new NullPointerException(StringDecoder.decode("", ""));
        }
        int length = data.length;
        char[] out = new char[length << 1];
        int i = 0;
        int index = 0;
        while (i < length) {
            // Masking turns the signed byte into 0..255 so both nibbles index the 16-entry table;
            // without it -85 (0xAB) would shift to the negative index -6.
            int d = data[i++ + 0] & 0xFF;
            out[index++] = HEX_DIGITS[d >> 4];
            out[index++] = HEX_DIGITS[d & 0x0F];
        }
        return new String(out, 0, out.length);
    }

    /**
     * Writes a prefix followed by the count and the unit size, each encoded by encodeValue;
     * parseHeader decodes these fields with decodeValue.
     */
    private static String buildHeader(int count, long unit) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        f_2.a(sb, encodeValue(count), "", "");
        sb.append(encodeValue(unit));
        return sb.toString();
    }

    /**
     * Returns null when the string lacks the header prefix, which verifyFile treats as a bare
     * whole-file hash. Otherwise it splits off the digest and reads the header fields by position:
     * field 1 is the version, field 2 the mode and field 3 the count and size. Missing fields or
     * bad numbers throw, and verifyFile maps that to 4.
     */
    private static HashHeader parseHeader(String fullHash) throws Exception {
        if (!fullHash.startsWith(StringDecoder.decode("", ""))) {
            return null;
        }
        String[] headHash;
        headHash = fullHash.split(StringDecoder.decode("", ""));
        String[] head = headHash[0].split(StringDecoder.decode("", ""));
        HashHeader hashHeader = new HashHeader();
        HashHeader.setVersion(hashHeader,  Integer.parseInt(head[1]));
        // For versions above 1 the header comes back with only the version filled in; verifyFile
        // rejects it with 3 before reading any other field.
        if (HashHeader.getVersion(hashHeader) > 1) {
            return hashHeader;
        }
        HashHeader.setMode(hashHeader, Integer.parseInt(head[2]));
        String[] frameHead = head[3].split(StringDecoder.decode("", ""));
        HashHeader.setCount(hashHeader, (int) decodeValue(frameHead[0]));

        HashHeader.setSize(hashHeader, decodeValue(frameHead[1]));

        HashHeader.setDigest(hashHeader, headHash[1]);
        return hashHeader;
    }

    // 十六进制值还原: (v - 31) >> 4
    private static long decodeValue(String value) throws RuntimeException {
        try {
            // Example: "2001f" parses to 131103, minus 31 gives 131072, and shifting right by 4
            // gives 8192. Parse errors are rethrown as RuntimeException.
            return (Long.parseLong(value, 16) - (1 << 4) - 15) >> 4;
        } catch (Throwable e) {
            throw new RuntimeException(a_2.a("", "", new StringBuilder(), value));
        }
    }

    // 值编码为 (v << 4) + 31 的十六进制字符串
    private static String encodeValue(long value) {
        // Example: 9 becomes 144 + 31 = 175, written "af", and 8192 becomes "2001f".
        return Long.toHexString((value << 4) + (1 << 4) + 15);
    }

    /**
     * Holds the parsed header fields and can only be created inside FileHasher, because the
     * constructor is private. All access goes through static getters and setters that take the
     * instance, and each setter returns the value it stored.
     */
    public static class HashHeader {

        private int version;

        private int count;

        private long size;

        private String digest;

        private int mode;

        private HashHeader() {
        }

        public static int getMode(HashHeader hashHeader) {
            return hashHeader.mode;
        }

        public static int setMode(HashHeader hashHeader, int mode) {
            hashHeader.mode = mode;
            return mode;
        }

        public static int getVersion(HashHeader hashHeader) {
            return hashHeader.version;
        }

        public static int setVersion(HashHeader hashHeader, int version) {
            hashHeader.version = version;
            return version;
        }

        public static int getCount(HashHeader hashHeader) {
            return hashHeader.count;
        }

        public static int setCount(HashHeader hashHeader, int count) {
            hashHeader.count = count;
            return count;
        }

        public static long getSize(HashHeader hashHeader) {
            return hashHeader.size;
        }

        public static long setSize(HashHeader hashHeader, long size) {
            hashHeader.size = size;
            return size;
        }

        public static String setDigest(HashHeader hashHeader, String digest) {
            hashHeader.digest = digest;
            return digest;
        }

        public static String getDigest(HashHeader hashHeader) {
            return hashHeader.digest;
        }
    }
}
