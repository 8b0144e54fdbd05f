/*
 * Keeps cached values as rows of one table, each with a key, a save time and a text payload.
 * saveEntry serializes an object, encrypts it with SecureCryptTools and Base64-encodes it. If that
 * text exceeds 5120 characters, it goes to a file in the app cache directory, and the row holds
 * only a marker. loadEntry reverses these steps, following the marker to the file when needed.
 * refreshDeviceInfo stores a brand, SDK level and release string in the same table, and blanks the
 * payload of selected rows when that string changes.
 */
package com.getui.gtc.dim.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;

import com.getui.gtc.base.GtcProvider;
import com.getui.gtc.base.crypt.CryptTools;
import com.getui.gtc.base.crypt.SecureCryptTools;
import com.getui.gtc.base.db.AbstractTable;
import com.getui.gtc.dim.cache.CacheEntry;
import com.getui.gtc.dim.util.DimLogger;
import com.getui.gtc.dim.util.FileUtils;

import java.io.File;

import text.StringDecoder;

public class DimCacheIndex extends AbstractTable {
    /**
     * Builds the current device string and returns early when it matches the stored one; any
     * exception is logged and never rethrown.
     */
    public final void refreshDeviceInfo() {
        StringBuilder sb = new StringBuilder();
        sb.append(Build.BRAND).append(StringDecoder.decode("", "")).append(Build.VERSION.SDK_INT).append(StringDecoder.decode("", "")).append(Build.VERSION.RELEASE);
        String deviceInfo = sb.toString();
        Cursor cursor = null;
        try {
            String[] projection = new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
            cursor = query(projection, StringDecoder.decode("", ""), new String[] {StringDecoder.decode("", "")});
            String lastDeviceInfo = null;
            // Only the first matching row is read. With no row, lastDeviceInfo stays null, so the
            // equals check below fails and a first run is handled as a device change.
            if (cursor != null && cursor.moveToNext()) {
                int columnIndex = cursor.getColumnIndex(StringDecoder.decode("", ""));
                lastDeviceInfo = cursor.getString(columnIndex);
                DimLogger.debug(StringDecoder.decode("", "").concat(String.valueOf(lastDeviceInfo)));
            }
            // Returning here still runs the finally block, so the cursor is closed.
            if (deviceInfo.equals(lastDeviceInfo)) return;
            DimLogger.debug(StringDecoder.decode("", ""));
            // Device changed: clear the cached values of the listed keys
            String[] deleteArgs = new String[] {StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", ""), StringDecoder.decode("", "")};
            StringBuilder sb2 = new StringBuilder();
            // For i from 0 to 7, each pass appends one fragment and a separator after every
            // fragment but the last, giving 8 fragments and 7 separators. The 8 fragments bind the
            // 8 entries of deleteArgs, so both counts must change together.
            for (int i = 0; i < 8; i++) {
                sb2.append(StringDecoder.decode("", ""));
                if (i != 7) {
                    sb2.append(StringDecoder.decode("", ""));
                }
            }
            ContentValues cv1 = new ContentValues();
            // The payload is blanked with an empty string, which loadEntry treats as no value: it
            // returns an entry whose value is null.
            cv1.put(StringDecoder.decode("", ""), "");
            update(cv1, sb2.toString(), deleteArgs);
            ContentValues cv2 = new ContentValues();
            cv2.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            cv2.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            cv2.put(StringDecoder.decode("", ""), deviceInfo);
            // replace returns -1 on failure, and the log line below picks its wording from that
            // result.
            long replaceId = replace(null, cv2);
            DimLogger.debug(StringDecoder.decode("", "").concat(replaceId != -1 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")).concat(StringDecoder.decode("", "")).concat(deviceInfo));
        } catch (Throwable e) {
            // deviceInfo is built before the try block, so the error message always has it.
            DimLogger.error(new Exception(StringDecoder.decode("", "").concat(String.valueOf(deviceInfo)), e));
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    /**
     * Returns null when no row matches or the query fails. Returns an entry with a null value when
     * the payload is empty. Otherwise the value is the decrypted, deserialized object, stamped
     * with the row's time.
     */
    public final CacheEntry loadEntry(String key) {
        Cursor cursor = null;
        CacheEntry entry = null;
        try {
            // String.valueOf makes a null key bind as the text "null" instead of failing.
            cursor = getReadableDatabase().query(StringDecoder.decode("", ""), new String[]{StringDecoder.decode("", ""), StringDecoder.decode("", "")}, StringDecoder.decode("", ""), new String[]{String.valueOf(key)}, null, null, null);
            if (cursor != null && cursor.moveToNext()) {
                int idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                String cacheData = cursor.getString(idx);
                idx = cursor.getColumnIndex(StringDecoder.decode("", ""));
                long timestamp = cursor.getLong(idx);
                // The entry exists before decoding, so if decryption or deserialization throws,
                // the caller still gets the timestamp with a null value.
                entry = new CacheEntry(null, timestamp);
                if (!TextUtils.isEmpty(cacheData)) {
                    // A marker value means the payload was stored in a cache file
                    if (cacheData.equals(StringDecoder.decode("", ""))) {
                        // The file name must be derived exactly as in saveEntry, with the same
                        // digest and the same suffix on the key, or the payload file is not found.
                        File cacheFile = new File(GtcProvider.context().getCacheDir(), CryptTools.digestToHexString(StringDecoder.decode("", ""), (key + StringDecoder.decode("", "")).getBytes()));
                        // If the file is missing, the marker text itself goes to Base64 decoding.
                        // Any failure there is caught, and the value stays null.
                        if (cacheFile.exists()) cacheData = new String(FileUtils.readFile(cacheFile));
                    }
                    byte[] decryptData = Base64.decode(cacheData, Base64.DEFAULT);
                    entry.value = FileUtils.deserialize(SecureCryptTools.getInstance().decrypt(decryptData));
                }
            }
        } catch (Throwable e) {
            DimLogger.error(e);
        } finally {
            if (cursor != null) cursor.close();
        }
        return entry;
    }

    /**
     * Returns true only when the row was written. If serialization, encryption or the file write
     * fails, an empty payload is stored, so the row is still replaced and later loads give a null
     * value.
     */
    public final boolean saveEntry(String key, Object o) {
        String cacheData = "";
        try {
            byte[] rawData = FileUtils.serialize(o);
            byte[] encryptData = SecureCryptTools.getInstance().encrypt(rawData);
            cacheData = Base64.encodeToString(encryptData, Base64.DEFAULT);
            // The limit counts characters of the Base64 text, line breaks from Base64.DEFAULT
            // included. For example, 6000 characters go to a file, while 5120 stay in the column.
            int limit = 5 * 1024;
            // Large payloads go to a cache file; the column keeps only a marker
            if (cacheData.length() > limit) {
                File cacheFile = new File(GtcProvider.context().getCacheDir(), CryptTools.digestToHexString(StringDecoder.decode("", ""), (key + StringDecoder.decode("", "")).getBytes()));
                FileUtils.writeFile(cacheData.getBytes(), cacheFile);
                cacheData = StringDecoder.decode("", "");
            }
        } catch (Throwable e) {
            try {
                // This reset also covers a failed file write, so the row never keeps a marker that
                // points to a partial file.
                cacheData = "";
                // Concatenating o calls its toString, which can throw. The inner catch handles
                // that case and aborts the save.
                DimLogger.warn(StringDecoder.decode("", "") + o);
            } catch (Throwable e2) {
                DimLogger.error(e2);
                return false;
            }
        }
        try {
            ContentValues cv = new ContentValues();
            cv.put(StringDecoder.decode("", ""), key);
            cv.put(StringDecoder.decode("", ""), System.currentTimeMillis());
            cv.put(StringDecoder.decode("", ""), cacheData);
            DimLogger.debug(key + StringDecoder.decode("", "") + cacheData);
            long newRowId;
            newRowId = replace(null, cv);
            return newRowId != -1;
        } catch (Throwable e) {
            DimLogger.error(e);
            return false;
        }
    }

    @Override
    public String getTableName() {
        return StringDecoder.decode("", "");
    }

    @Override
    public String createSql() {
        return StringDecoder.decode("", "");
    }
}
