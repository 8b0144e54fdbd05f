/*
 * Stores an int in ContentValues under a given key and returns the decoded name for the next
 * column; the three methods give the same result.
 */
package app.metrics;

import android.content.ContentValues;

import text.StringDecoder;

/** Puts an int under a column and yields the next column's (hidden) name. */
public final class ColumnHelper {
    private ColumnHelper() {
    }

    /**
     * The put happens before the decode, so each call's returned name can serve as the key of the
     * following call.
     */
    public static String putIntThenDecode(int value, ContentValues values, String key, String text, String decodeKey) {
        values.put(key, value);
        return StringDecoder.decode(text, decodeKey);
    }

    public static String resolveColumn(int value, ContentValues values, String key, String text, String decodeKey) {
        return putIntThenDecode(value, values, key, text, decodeKey);
    }

    public static String columnName(int value, ContentValues values, String key, String text, String decodeKey) {
        return putIntThenDecode(value, values, key, text, decodeKey);
    }
}
