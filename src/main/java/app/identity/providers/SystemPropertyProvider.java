/*
 * Reads an identifier from a content provider, gated by a system property. A static CachedCheck
 * reads a decoded property key through SystemProperties and compares it to a decoded expected
 * value, and that comparison alone decides isAvailable. fetchId queries a decoded URI and reads a
 * decoded column from the first row. It always returns a non-null IdResult, whose id is null on
 * any failure.
 */
package app.identity.providers;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.SystemProperties;

import androidx.annotation.NonNull;

import app.api.CachedCheck;
import app.api.IoUtils;
import adapter.IdProvider;
import log.LoggerFactory;

import static strings.StringDecoder.decode;

public final class SystemPropertyProvider implements IdProvider {

    public static final CachedCheck<Boolean> systemPropertyMatch = new CachedCheck<Boolean>() {

        @Override
        public Boolean compute(Object... params) {
            // If the property cannot be read, getSystemProperty returns the given default, so the
            // match then depends only on whether that default equals the expected value.
            String val = getSystemProperty(decode("", ""), decode("", ""));
            return decode("", "").equals(val);
        }
    };

    @Override
    public IdResult fetchId(@NonNull Context context) {
        IdResult result = new IdResult();
        Cursor cursor = null;

        String authority = decode("", "");
        Uri uri = Uri.parse(authority);

        if (uri == null) {
            result.id = null;
            return result;
        }

        try {
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(uri, null, null, null, null);
            // Only the first row is read; a null or empty cursor leaves id null.
            if (cursor != null && cursor.moveToNext()) {
                String columnName = decode("", "");
                result.id = cursor.getString(cursor.getColumnIndex(columnName));
            } else {
                result.id = null;
            }
        } catch (Exception e) {
            LoggerFactory.getLogger().logWithLevel(1, decode("", ""), e);
            result.id = null;
        } finally {
            IoUtils.closeQuietly(cursor);
        }
        return result;
    }

    /**
     * Récupère la valeur d'une variable globale du système. Si la valeur n'existe pas
     * la valeur by default sera renvoyée
     *
     * @param key          La variable globale à récupérer
     * @param defaultValue Valeur par défaut si la clé n'est pas renseignée
     * @return Valeur de la variable globale spécifiée
     */
    public static String getSystemProperty(String key, String defaultValue) {
        // SystemProperties is not part of the public SDK, so any Throwable, such as a linkage
        // error, is swallowed and the caller's default is returned unchanged.
        try {
            defaultValue = SystemProperties.get(key, defaultValue);
        } catch (Throwable t) {
        }
        return defaultValue;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Takes no Context; the property check is computed without parameters and shared by every
        // instance through the static field.
        return systemPropertyMatch.get();
    }

    @Override
    public String getName() {
        return decode("", "");
    }
}
