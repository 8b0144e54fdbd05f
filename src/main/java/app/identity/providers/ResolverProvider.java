/*
 * Reads an identifier from a content provider by querying a decoded URI and taking one column from
 * the first row. Availability depends on whether the PackageManager resolves a provider for a
 * decoded authority, computed through a CachedCheck that receives the Context as its only
 * parameter. fetchId returns null on a null cursor or any throwable. It returns an IdResult with a
 * null id when the cursor is closed or the column is missing.
 */
package app.identity.providers;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.api.CachedCheck;
import app.api.IoUtils;
import adapter.IdProvider;
import log.LoggerFactory;

import static strings.StringDecoder.decode;

/**
 * {@link IdProvider} that reads the information using a ContentProvider.
 */
public final class ResolverProvider implements IdProvider {

    public final CachedCheck<Boolean> providerPresent = new CachedCheck<Boolean>() {
        @Override
        public Boolean compute(Object... params) {
            // Any failure, including a first argument that is not a Context, yields false instead
            // of propagating.
            try {
                Context context = (Context) params[0];
                PackageManager packageManager = context.getPackageManager();
                return packageManager != null && packageManager.resolveContentProvider(decode("", ""), 0) != null;
            } catch (Throwable t) {
            }
            return false;
        }
    };

    @Override
    public IdResult fetchId(@NonNull Context context) {
        Cursor cursor = null;

        Uri uri = Uri.parse(decode("", ""));
        try {
            ContentResolver resolver = context.getContentResolver();
            // The decoded string is passed as selectionArgs with a null selection, so how it is
            // used is up to the provider.
            cursor = resolver.query(uri, null, null, new String[] {decode("", "")}, null);
            if (cursor == null) {
                return null;
            }
            String id;
            IdResult idResult = new IdResult();
            if (!cursor.isClosed()) {
                // The result of moveToFirst is not checked. On an empty cursor, getString throws,
                // and the catch below turns that into a null return.
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(decode("", ""));
                id = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
            } else {
                id = null;
            }
            idResult.id = id;
            return idResult;
        } catch (Throwable tr) {
            LoggerFactory.getLogger().logWithLevel(1, decode("", ""), tr);
        } finally {
            // Runs on every path, including the early return for a null cursor.
            IoUtils.closeQuietly(cursor);
        }
        return null;
    }

    @Override
    public String getName() {
        return decode("", "");
    }

    @Override
    public boolean isAvailable(Context context) {
        if (context == null) {
            return false;
        }
        return providerPresent.get(context);
    }

}
