/*
 * Rewrites resource ids inside a resource package so that they match the ids the running
 * application assigned. rewriteResources loads a JSON mapping from a side file or an archive entry
 * and builds a callback that translates an old id to a new one through the application's
 * Resources. It hands that callback to patchTable, which memory-maps the archive, finds the
 * selected stored entries through the ZIP central directory, lets handlers rewrite their bytes and
 * copies them back in place. The updated mapping is then saved next to the archive, and the
 * outcome is reported as 100, 200 or 300, with details appended to sb.
 */
package com.bytedance.pangle.res.arsc;

import android.text.TextUtils;

import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.util.LibCopier;
import com.bytedance.pangle.util.Pair2;
import com.bytedance.pangle.util.StreamUtils;

import decoder.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.FileChannel;
import java.nio.channels.ReadableByteChannel;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ResourceIdPatcher {

    /**
     * Returns 100 when the table was patched and the updated map saved, and 200 when the archive
     * lacks the expected entry. Every other failure returns 300, including any Throwable from
     * parsing or patching, which is logged and appended to sb.
     */
    public final int rewriteResources(File resPkg, boolean newFormat, StringBuilder sb) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(resPkg);
            ZipEntry resEntry = zipFile.getEntry(StringDecoder.decode("", ""));
            if (resEntry == null) {
                return 200;
            }
            String str;
            // With newFormat the JSON comes from a file beside the archive, read through a
            // read-only mapping. Otherwise it is copied out of the archive entry found above into
            // memory. Both paths decode with the platform default charset.
            if (newFormat) {
                File patchIdFile = new File(resPkg.getParentFile(),
                        StringDecoder.decode("", ""));
                if (!patchIdFile.exists()) {
                    ZeusLogger.errReport(StringDecoder.decode("", ""),
                            new StringBuilder(StringDecoder.decode("", "")).append(patchIdFile.getAbsolutePath()).toString());
                    sb.append(StringDecoder.decode("", "")).append(patchIdFile.getAbsolutePath());
                    return 300;
                }
                FileInputStream fileStream = new FileInputStream(patchIdFile);
                FileChannel fileChannel = fileStream.getChannel();
                ByteBuffer buffer = fileChannel.map(FileChannel.MapMode.READ_ONLY, 0L, fileChannel.size());
                str = Charset.defaultCharset().newDecoder().decode(buffer.asReadOnlyBuffer()).toString();
                fileChannel.close();
                fileStream.close();
            } else {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                InputStream is = zipFile.getInputStream(resEntry);
                if (is != null) {
                    ReadableByteChannel inChannel = Channels.newChannel(is);
                    WritableByteChannel outChannel = Channels.newChannel(baos);
                    LibCopier.copy(inChannel, outChannel);
                    inChannel.close();
                    outChannel.close();
                }
                str = baos.toString();
            }
            if (TextUtils.isEmpty(str)) {
                ZeusLogger.errReport(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + newFormat);
                sb.append(StringDecoder.decode("", "")).append(newFormat);
                return 300;
            }

            // The JSON is parsed twice. data is only read for lookups, while cpData is the copy
            // whose id map the callback edits and which is written out at the end.
            JSONObject data = new JSONObject(str);
            JSONObject cpData = new JSONObject(str);
            JSONArray rClzArr = ((JSONArray) data.get(StringDecoder.decode("", "")));
            // The names in this JSON array select which archive entries get patched, and the same
            // set answers shouldPatch, so every selected entry passes that check.
            final HashSet<String> rClzSet = new HashSet<>();
            for (int i = 0; i < rClzArr.length(); i++) {
                rClzSet.add((String) rClzArr.get(i));
            }
            final JSONObject idNameMap = (JSONObject) data.get(StringDecoder.decode("", ""));
            final JSONObject idChangedMap = (JSONObject) cpData.get(StringDecoder.decode("", ""));
            // A single-element array lets the anonymous callback increment a counter that the
            // enclosing method logs afterwards.
            final int[] changedCount = {0};
            patchTable(resPkg, rClzSet, new PrefsHelper() {
                @Override
                public final boolean shouldPatch(String str2) {
                    return rClzSet.contains(str2);
                }

                @Override
                public final int resolveId(int origInt) {
                    // Keys are a decoded prefix plus the lowercase hex id, for example 0x7f020003
                    // becomes 7f020003 after the prefix. The value holds a type and an entry name
                    // separated by one space.
                    String hexOrigStr = StringDecoder.decode("", "") + Integer.toHexString(origInt);
                    String typeAndEntryName = (String) idNameMap.opt(hexOrigStr);
                    // Ids absent from the map are left unchanged.
                    if (typeAndEntryName == null) {
                        return origInt;
                    }
                    // Looks the name up in the running application's resources under its own
                    // package name; getIdentifier returns 0 when nothing matches.
                    int newId = Zeus.getAppApplication().getResources().getIdentifier(typeAndEntryName.split(" ")[1], typeAndEntryName.split(" ")[0], Zeus.getAppApplication().getPackageName());
                    if (newId == 0) {
                        // A second lookup, with a regex rewrite of the entry name, is tried before
                        // giving up and keeping the original id.
                        newId = Zeus.getAppApplication().getResources().getIdentifier(typeAndEntryName.split(" ")[1].replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", "")), typeAndEntryName.split(" ")[0], Zeus.getAppApplication().getPackageName());
                    }
                    if (newId == 0) {
                        ZeusLogger.w(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeAndEntryName);
                        return origInt;
                    }
                    String newHexStr = StringDecoder.decode("", "") + Integer.toHexString(newId);
                    // The old key is dropped only if it still names the same resource, and then
                    // the new hex key is added. This keeps the saved map keyed by the ids now
                    // written into the archive.
                    if (TextUtils.equals(idChangedMap.optString(hexOrigStr), typeAndEntryName)) {
                        idChangedMap.remove(hexOrigStr);
                    }
                    try {
                        idChangedMap.put(newHexStr, typeAndEntryName);
                    } catch (Throwable th) {
                        ZeusLogger.errReport(StringDecoder.decode("", ""), StringDecoder.decode("", ""), th);
                    }
                    // Only ids that actually moved are counted; a lookup that returns the same id
                    // still updates the map.
                    if (newId != origInt) {
                        changedCount[0]++;
                    }
                    return newId;
                }
            });
            ZeusLogger.d(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(changedCount[0]).toString());
            // The edited copy of the JSON is saved to a file beside the archive, and only a
            // successful save yields 100.
            if (LibCopier.copyLib(cpData.toString(), new File(resPkg.getParentFile(), StringDecoder.decode("", "")), sb)) {
                return 100;
            }
            ZeusLogger.errReport(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(sb.toString()).toString());
            sb.append(StringDecoder.decode("", ""));
            return 300;
        } catch (Throwable th2) {
            ZeusLogger.errReport(StringDecoder.decode("", ""), new StringBuilder(StringDecoder.decode("", "")).append(th2.getMessage()).toString(), th2);
            sb.append(StringDecoder.decode("", "")).append(th2.getMessage());
            return 300;
        } finally {
            // Closes the archive on every path, including the early returns.
            if (zipFile != null) {
                StreamUtils.closeQuietly(zipFile);
            }
        }
    }

    /**
     * Works on the raw archive bytes instead of going through ZipFile, so that stored entries can
     * be overwritten at their exact offsets. Any entry it patches keeps its length.
     */
    private static void patchTable(File file, HashSet<String> idHashSet, PrefsHelper helper) throws Throwable {
        MappedByteBuffer zipBuffer = mapFile(file);
        int fileLength = zipBuffer.capacity();
        // Search backwards for the end-of-central-directory record
        int eocdStart = -1;
        if (fileLength >= 22) {
            // The EOCD record is at least 22 bytes and its trailing comment at most 65535, so
            // candidates run backwards from fileLength - 22. A candidate is accepted only when its
            // comment-length field equals its distance from that start; for example, a 10-byte
            // comment places the record at fileLength - 32 with byteIndex 10.
            int byteStart = fileLength - 22;
            int byteCount = Math.min(byteStart, 65535);
            for (int byteIndex = 0; byteIndex < byteCount; byteIndex++) {
                int candidate = byteStart - byteIndex;
                if (zipBuffer.getInt(candidate) == 101010256 && zipBuffer.getShort(candidate + 20) == byteIndex) {
                    eocdStart = candidate;
                    break;
                }
            }
        }
        if (eocdStart == -1) {
            throw new Throwable(StringDecoder.decode("", ""));
        }
        // Size and start offset of the central directory, read from the EOCD record.
        int centralDirectoryLength = zipBuffer.getInt(eocdStart + 12);
        int centralStart = zipBuffer.getInt(eocdStart + 16);
        int centralEnd = centralStart + centralDirectoryLength;
        int entryOffset = centralStart;
        // Walk the central directory entries and patch the selected stored entries in place
        while (entryOffset < centralEnd) {
            // Each central directory record must start with the central header signature; anything
            // else aborts the walk.
            if (zipBuffer.getInt(entryOffset) != 33639248) {
                throw new RuntimeException(StringDecoder.decode("", "") + zipBuffer.getInt(entryOffset));
            }
            // The name and extra-field lengths at offsets 28 and 30 size the variable part that
            // follows the fixed 46-byte header.
            int nameLen = zipBuffer.getShort(entryOffset + 28);
            int extLen = zipBuffer.getShort(entryOffset + 30);
            byte[] nameChar = new byte[nameLen];
            for (int j = 0; j < nameLen; j++) {
                nameChar[j] = zipBuffer.get(entryOffset + 46 + j);
            }
            String name = new String(nameChar);
            int compSize = zipBuffer.getInt(entryOffset + 20);
            int uncompSize = zipBuffer.getInt(entryOffset + 24);
            if (idHashSet.contains(name)) {
                // Only stored, uncompressed entries can be edited in place, so a selected entry
                // whose two sizes differ is rejected.
                if (compSize != uncompSize) {
                    throw new Throwable(androidx.appcompat.widget.a_2.a("osjOaCOhPnbwxM47Jap9\n", "gqG9SEDOUwY=\n", android.support.v4.media.e.a(name)));
                }
                // Offset 42 holds the position of the entry's local header.
                Pair2<Integer, byte[]> dataInfo = readEntryData(zipBuffer, zipBuffer.getInt(entryOffset + 42), name);
                try {
                    byte[] data = dataInfo.second;
                    // Dispatches by entry name: some entries go to CacheWriter and another to
                    // ConstructorMarker, and both receive the helper that translates ids. Any
                    // failure is wrapped and ends as code 300 in rewriteResources.
                    if (!TextUtils.isEmpty(name) && helper.shouldPatch(name)) {
                        if (name.equals(StringDecoder.decode("", ""))) {
                            CacheWriter.write(data, helper);
                        } else if (name.endsWith(StringDecoder.decode("", "")) && name.startsWith(StringDecoder.decode("", "")) || TextUtils.equals(name, StringDecoder.decode("", ""))) {
                            CacheWriter.write(data, helper);
                        } else if (name.equals(StringDecoder.decode("", ""))) {
                            new ConstructorMarker(data, helper).run();
                        }
                    }
                } catch (Throwable th) {
                    throw new RuntimeException(th);
                }
                // Copies the array back over the entry's data in the read-write mapping, so
                // whatever the handlers changed in it reaches the archive with the same length.
                for (int index = 0; index < dataInfo.second.length; index++) {
                    zipBuffer.put(dataInfo.first + index, dataInfo.second[index]);
                }
            }
            // Moves past the fixed header, the name and the extra field to the next record.
            entryOffset += nameLen + 46 + extLen;
        }
    }

    /**
     * Returns the absolute offset of an entry's data and a copy of its bytes. It reads the local
     * header rather than the central one because the local extra-field length can differ.
     */
    private static Pair2<Integer, byte[]> readEntryData(MappedByteBuffer map, int lfhStart, String name) {
        if (map.getInt(lfhStart) != 67324752) {
            throw new RuntimeException(new StringBuilder(StringDecoder.decode("", "")).append(map.getInt(lfhStart)).append(StringDecoder.decode("", "")).append(name).toString());
        }
        int compSize = map.getInt(lfhStart + 18);
        int uncompSize = map.getInt(lfhStart + 22);
        if (compSize != uncompSize) {
            throw new RuntimeException(androidx.emoji2.text.flatbuffer.a_2.a("ZTjOAECz8+I3NM5TRriwsiY+0FBRue3hFjjHRRk=\n", "RVG9ICPcnpI=\n", android.support.v4.media.e.a(name), compSize, "S1UYbECm\n", "ayZxFiWcvhs=\n", uncompSize));
        }
        // A local header is 30 fixed bytes plus the name and extra lengths; for example, a 16-byte
        // name and no extra field put the data 46 bytes after lfhStart.
        int lfhSize = 30 + map.getShort(lfhStart + 26) + map.getShort(lfhStart + 28);
        byte[] raw = new byte[uncompSize];
        int dataStart = lfhStart + lfhSize;
        for (int fileDataIndex = 0; fileDataIndex < uncompSize; fileDataIndex++) {
            raw[fileDataIndex] = map.get(dataStart + fileDataIndex);
        }
        return new Pair2<>(Integer.valueOf(dataStart), raw);
    }

    /**
     * Maps the whole file read-write; patchTable then uses absolute get and put calls on the
     * returned buffer.
     */
    private static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile raf = null;
        MappedByteBuffer map;
        try {
            raf = new RandomAccessFile(file, StringDecoder.decode("", ""));
            FileChannel channel = raf.getChannel();
            long fileSize = channel.size();
            map = channel.map(FileChannel.MapMode.READ_WRITE, 0L, fileSize);
            // Read through the whole mapping once, in 4 MB chunks
            byte[] dump = new byte[4194304];
            long numChunks = fileSize / 4194304L;
            int remainder = (int) (fileSize % 4194304L);
            // These reads only advance the buffer position, which the absolute accesses in
            // patchTable ignore. A 10,000,000-byte file gives two full chunks and a remainder of
            // 1,611,392.
            for (int i = 0; i < numChunks; i++) {
                map.get(dump);
            }
            if (remainder > 0) {
                byte[] dump2 = new byte[remainder];
                map.get(dump2);
            }
            // ZIP header fields are little-endian, so getInt and getShort must use this byte
            // order.
            map.order(ByteOrder.LITTLE_ENDIAN);
        } catch (Throwable th) {
            if (raf != null) {
                raf.close();
            }
            throw th;
        }
        // The mapping stays usable after the file is closed.
        raf.close();
        return map;
    }
}
