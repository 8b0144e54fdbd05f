/*
 * Builds a fingerprint for an APK from the CRC-32 values of ZIP entries whose names start with a
 * given prefix. The CRCs are sorted largest first, joined as decimal text and hashed, but only
 * when entries with each of three suffixes are present. Otherwise an error message is returned
 * with an empty hash. The result array holds the hash, a label set only when the hash is
 * non-empty, and the error message.
 */
package com.bytedance.pangle.util.zipeocd;

import android.text.TextUtils;

import com.bytedance.pangle.util.HashUtils;

import decoder.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipCrcUtils {
    public static String[] getApkCrcSignature(File file) {
        String scheme = "";
        ZipFile zipFile = null;
        String hashSignature;
        String errorMessage;
        try {
            zipFile = new ZipFile(file);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            List<Long> arrayList = new ArrayList<>();
            boolean secondSuffixFound = false;
            boolean thirdSuffixFound = false;
            boolean firstSuffixFound = false;
            while (entries.hasMoreElements()) {
                ZipEntry nextElement = entries.nextElement();
                // Every prefixed entry contributes its CRC, even one matching none of the
                // suffixes; each entry sets at most one flag, tested in this order.
                if (nextElement.getName().startsWith(StringDecoder.a("", ""))) {
                    if (nextElement.getName().endsWith(StringDecoder.a("", ""))) {
                        firstSuffixFound = true;
                    } else if (nextElement.getName().endsWith(StringDecoder.a("", ""))) {
                        secondSuffixFound = true;
                    } else if (nextElement.getName().endsWith(StringDecoder.a("", ""))) {
                        thirdSuffixFound = true;
                    }
                    // getCrc returns -1 when the CRC is unknown, and that value is collected as
                    // is.
                    arrayList.add(Long.valueOf(nextElement.getCrc()));
                }
            }
            // Signature is built from the CRCs of the matching entries, largest first
            Collections.sort(arrayList, Collections.reverseOrder());
            // Sorting makes the result independent of entry order in the archive; numbers are
            // joined with no separator, so 305, 42 and 17 give 3054217.
            StringBuilder sb = new StringBuilder();
            Iterator<Long> it = arrayList.iterator();
            while (it.hasNext()) {
                sb.append(it.next());
            }
            if (firstSuffixFound && secondSuffixFound && thirdSuffixFound) {
                hashSignature = HashUtils.hashString(sb.toString());
                errorMessage = "";
            } else {
                errorMessage = StringDecoder.a("", "");
                hashSignature = "";
            }
        } catch (Exception unused) {
            // Any Exception yields three empty strings; other Throwables are rethrown after the
            // archive is closed.
            ZipEocdUtils.closeQuietly(zipFile);
            hashSignature = "";
            errorMessage = "";
            return new String[]{hashSignature, !TextUtils.isEmpty(hashSignature) ? StringDecoder.a("", "") : scheme, errorMessage};
        } catch (Throwable t) {
            ZipEocdUtils.closeQuietly(zipFile);
            throw t;
        }
        // The archive is closed on every path before returning.
        ZipEocdUtils.closeQuietly(zipFile);
        return new String[]{hashSignature, !TextUtils.isEmpty(hashSignature) ? StringDecoder.a("", "") : scheme, errorMessage};
    }
}
