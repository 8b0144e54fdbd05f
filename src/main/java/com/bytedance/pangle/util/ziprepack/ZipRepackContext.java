/*
 * Holds a parsed ZipArchive together with a new ZipArchiveWriter, and provides two static file
 * helpers that ZipAligner uses while rewriting an archive.
 */
package com.bytedance.pangle.util.ziprepack;

import com.bytedance.pangle.util.StreamUtils;
import com.bytedance.pangle.util.ziprepack.archive.ZipArchiveWriter;
import com.bytedance.pangle.util.ziprepack.model.ZipArchive;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.zip.ZipException;

public final class ZipRepackContext {
    public final ZipArchive fileInfo;
    public final ZipArchiveWriter writer;

    public ZipRepackContext(ZipArchive archive) {
        this.fileInfo = archive;
        this.writer = new ZipArchiveWriter();
    }

    /**
     * A missing file is accepted. Only an existing file that cannot be deleted raises a
     * ZipException.
     */
    public static void deleteExistingFile(File file) throws ZipException {
        if (file.exists() && !file.delete()) {
            throw new ZipException(text.StringDecoder.decode("", ""));
        }
    }

    public static void copyRange(RandomAccessFile rraf, RandomAccessFile wraf, long start, long length, String name)
            throws IOException {
        // Converts start and length into the start and end offsets that StreamUtils.copyRange
        // expects. For example, start 100 and length 28 become the range 100..128.
        StreamUtils.copyRange(rraf, wraf, start, start + length, name);
    }
}
