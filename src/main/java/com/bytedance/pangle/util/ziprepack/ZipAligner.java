/*
 * Rebuilds a zip file in place. Entries are copied one by one into a temporary sibling file,
 * skipping entries that match the alignSo/alignRaw name rules. One named entry has its extra field
 * padded so that its data starts on a 4096-byte boundary. A new central directory and end record
 * are written from the updated entry offsets, and the temporary file is then renamed over the
 * original. The outcome is optionally reported to PangleMonitor.
 */
package com.bytedance.pangle.util.ziprepack;

import com.bytedance.pangle.log.LogFormatter;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.monitor.PangleMonitor;
import com.bytedance.pangle.util.AbiUtils;
import com.bytedance.pangle.util.ziprepack.archive.ZipArchiveReader;
import com.bytedance.pangle.util.ziprepack.archive.ZipArchiveWriter;
import com.bytedance.pangle.util.ziprepack.archive.ZipEocdWriter;
import com.bytedance.pangle.util.ziprepack.model.ZipArchive;
import com.bytedance.pangle.util.ziprepack.model.ZipEntryInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashSet;
import java.util.List;
import java.util.zip.ZipException;

import org.json.JSONException;
import org.json.JSONObject;

public final class ZipAligner {

    /**
     * Returns true on success and false when any Throwable is caught. A reportType of 1 or 2 picks
     * the report codes, and 0 sends no report.
     */
    public static boolean alignZipEntries(String zipPath, boolean alignSo, boolean alignRaw,
                                          String processName, int reportFrom, int reportType) {
        long startTime = System.currentTimeMillis();
        Throwable error = null;
        try {
            ZipArchive zipData = new ZipArchiveReader().read(zipPath);
            ZipRepackContext context = new ZipRepackContext(zipData);

            File corruptedZipFile = new File(context.fileInfo.file.getAbsolutePath() +
                    text.StringDecoder.decode("", ""));

            // Any leftover temporary file is removed before writing begins.
            if (corruptedZipFile.exists()) {
                corruptedZipFile.delete();
            }

            RandomAccessFile wraf = null;
            RandomAccessFile rraf = null;
            try {
                wraf = new RandomAccessFile(corruptedZipFile, text.StringDecoder.decode("", ""));
                rraf = new RandomAccessFile(context.fileInfo.file, text.StringDecoder.decode("", ""));

                // Holds the output offset where the next copied entry begins. It becomes that
                // entry's new localHeaderOffset.
                int pos = 0;
                List<ZipEntryInfo> entries = context.fileInfo.entryIndex.entries;
                HashSet<String> archivedEntries = new HashSet<>();
                for (ZipEntryInfo info : entries) {
                    boolean excluded;
                    // The checks run in order: the first keeps one specific entry when alignSo is
                    // set and the ABI matches, the second skips prefix/suffix-matched entries
                    // under alignSo, and the third skips other prefix/suffix-matched entries under
                    // alignRaw.
                    if (alignSo && AbiUtils.isAbiMatched() && info.name.equals(text.StringDecoder.decode("", ""))) {
                        excluded = false;
                    } else if (alignSo && info.name.startsWith(text.StringDecoder.decode("", ""))
                            && info.name.endsWith(text.StringDecoder.decode("", ""))) {
                        excluded = true;
                    } else {
                        excluded = alignRaw && info.name.startsWith(text.StringDecoder.decode("", ""))
                                && info.name.endsWith(text.StringDecoder.decode("", ""));
                    }
                    if (excluded) {
                        // Skipped entries are not copied, and their names are handed to
                        // entryIndex.collectNames before the central directory is written.
                        archivedEntries.add(info.name);

                    } else {
                        if (text.StringDecoder.decode("", "").equals(info.name)) {
                            // Grow the extra field so the entry data starts on a 4096-byte boundary.
                            long writtenSize = wraf.getFilePointer() + info.headerSize();
                            long paddingContent = writtenSize % 4096 == 0 ? 0 : (4096 - (writtenSize - (info.extraLength)) % 4096);
                            if (paddingContent != 0) {
                                // The old extra length is kept so that the read offset at the
                                // final copy can skip the source's original extra field.
                                int tempOffset = info.extraLength;
                                info.extraLength = (int) paddingContent;

                                // The first 28 local-header bytes, up to and including the name
                                // length, are copied unchanged. Bytes 28-29 hold the extra field
                                // length, which is replaced by the next write.
                                ZipRepackContext.copyRange(rraf, wraf, info.localHeaderOffset, 28, info.name);

                                ZipEocdWriter eocdWriter = context.fileInfo.eocdWriter;
                                ZipEocdWriter.putShort(eocdWriter.shortBuffer, info.extraLength);
                                wraf.write(eocdWriter.shortBuffer);

                                ZipRepackContext.copyRange(rraf, wraf, info.localHeaderOffset + 28 + 2, info.nameLength, info.name);


                                // Zero bytes make up the enlarged extra field.
                                byte[] padding = new byte[(int) paddingContent];
                                wraf.write(padding);

                                ZipRepackContext.copyRange(rraf, wraf, info.localHeaderOffset + 28 + 2 + info.nameLength + tempOffset, info.remainingSize(), info.name);

                            } else {
                                ZipRepackContext.copyRange(rraf, wraf, info.localHeaderOffset, info.totalSize(), info.name);
                            }


                        } else {
                            ZipRepackContext.copyRange(rraf, wraf, info.localHeaderOffset, info.totalSize(), info.name);
                        }
                        // This must come after the copy, because the copy reads from the entry's
                        // original offset in the source file.
                        info.localHeaderOffset = pos;
                        pos += info.totalSize();

                    }
                }
                context.fileInfo.entryIndex.collectNames(archivedEntries);

                ZipArchive archive = context.fileInfo;
                if (archive == null) {
                    throw new IOException(text.StringDecoder.decode("", ""));
                }
                ByteArrayOutputStream buffer = null;
                try {
                    buffer = new ByteArrayOutputStream();
                    // The central directory begins right where the copied entry data ends. The end
                    // record stores this value in a 4-byte field.
                    int centralDirectoryOffset = (int) wraf.getFilePointer();
                    // The directory is built in memory first so that its size is known before the
                    // end record is written.
                    ZipArchiveWriter.writeCentralDirectory(archive, buffer);
                    int centralDirectorySize = buffer.size();

                    // End of central directory record
                    archive.eocdWriter.writeInt(buffer, 0x06054b50);
                    // Both disk numbers are 0, because the archive is written as a single part.
                    archive.eocdWriter.writeShort(buffer, 0);
                    archive.eocdWriter.writeShort(buffer, 0);
                    int totalRecords = archive.entryIndex.entries.size();
                    // The entry count is written twice, once for this disk and once for the total.
                    archive.eocdWriter.writeShort(buffer, totalRecords);
                    archive.eocdWriter.writeShort(buffer, totalRecords);
                    archive.eocdWriter.writeInt(buffer, centralDirectorySize);
                    archive.eocdWriter.writeInt(buffer, centralDirectoryOffset);
                    // The comment length is 0, so the end record is the last 22 bytes of the file.
                    archive.eocdWriter.writeShort(buffer, 0);

                    wraf.write(buffer.toByteArray());
                } finally {
                    if (buffer != null) {
                        buffer.close();
                    }
                }

                // A failed rename becomes a ZipException, which is caught below and turns into a
                // false result.
                if (!corruptedZipFile.renameTo(context.fileInfo.file)) {
                    throw new ZipException(text.StringDecoder.decode("", ""));
                }
            } finally {
                if (rraf != null) {
                    rraf.close();
                }
                if (wraf != null) {
                    wraf.close();
                }
                // After a successful rename the temporary file no longer exists. This call
                // therefore only removes it on failure paths.
                ZipRepackContext.deleteExistingFile(corruptedZipFile);
            }
        } catch (Throwable e) {
            error = e;
        }
        if (error == null) {
            if (reportType != 0) {
                int reportCode = 0;
                if (reportType == 1) {
                    reportCode = PangleMonitor.ReportCode.ALIGN_SUCCESS;
                } else if (reportType == 2) {
                    reportCode = PangleMonitor.ReportCode.ALIGN_SUCCESS_ALT;
                }
                String extra = text.StringDecoder.decode("", "") + alignRaw + text.StringDecoder.decode("", "") + alignSo;
                ZeusLogger.d(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "") + extra);
                reportAlignResult(reportCode, processName, reportFrom, System.currentTimeMillis() - startTime, null, extra);
            }
            return true;
        }
        // If error logging itself throws, the failure is reported and that throwable is rethrown.
        // Otherwise the failure is reported below and false is returned.
        try {
            ZeusLogger.errReport(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "") + zipPath + text.StringDecoder.decode("", "") + alignSo + text.StringDecoder.decode("", "") + alignRaw, error);
        } catch (Throwable th) {
            if (reportType != 0) {
                int reportCode = 0;
                if (reportType == 1) {
                    reportCode = PangleMonitor.ReportCode.ALIGN_FAIL;
                } else if (reportType == 2) {
                    reportCode = PangleMonitor.ReportCode.ALIGN_FAIL_ALT;
                }
                String extra = text.StringDecoder.decode("", "") + alignRaw + text.StringDecoder.decode("", "") + alignSo;
                ZeusLogger.d(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "") + extra);
                reportAlignResult(reportCode, processName, reportFrom, System.currentTimeMillis() - startTime, error, extra);
            }
            throw th;
        }
        if (reportType != 0) {
            int reportCode = 0;
            if (reportType == 1) {
                reportCode = PangleMonitor.ReportCode.ALIGN_FAIL;
            } else if (reportType == 2) {
                reportCode = PangleMonitor.ReportCode.ALIGN_FAIL_ALT;
            }
            String extra = text.StringDecoder.decode("", "") + alignRaw + text.StringDecoder.decode("", "") + alignSo;
            ZeusLogger.d(text.StringDecoder.decode("", ""), text.StringDecoder.decode("", "") + extra);
            reportAlignResult(reportCode, processName, reportFrom, System.currentTimeMillis() - startTime, error, extra);
        }
        return false;
    }

    /**
     * Fills three JSON objects (tags, a cost metric, and a log text made of the align flags plus
     * the throwable) and passes them to PangleMonitor. The caller's reportFrom arrives here as
     * reportType. A JSONException only prints its stack trace, and the report is still sent with
     * whatever fields were set.
     */
    private static void reportAlignResult(int reportCode, String processName, int reportType, long cost, Throwable throwable, String alignType) {
        JSONObject extraJson = new JSONObject();
        JSONObject valueJson = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            extraJson.putOpt(text.StringDecoder.decode("", ""), LogFormatter.format(reportCode));
            extraJson.putOpt(text.StringDecoder.decode("", ""), LogFormatter.format(processName));
            extraJson.putOpt(text.StringDecoder.decode("", ""), LogFormatter.format(reportType));
            valueJson.putOpt(text.StringDecoder.decode("", ""), LogFormatter.formatLong(cost));
            logJson.putOpt(text.StringDecoder.decode("", ""), alignType + LogFormatter.format(throwable));
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        PangleMonitor.getInstance().report(PangleMonitor.ALIGN_REPORT, extraJson, valueJson, logJson);
    }

}
