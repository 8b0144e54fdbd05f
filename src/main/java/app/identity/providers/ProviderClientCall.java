/*
 * Obtains an identifier from a content provider by acquiring a client for a decoded URI and
 * calling a provider-side method that answers with a Bundle. fetchId reads a status integer from
 * that Bundle. Zero means success, and the id string is copied into an IdResult. Any other value,
 * including the -1 default when the key is absent, leads to an optional warning log and a null
 * return. isAvailable checks only the platform version, so callers can still get null when no
 * provider answers.
 */
package app.identity.providers;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import adapter.IdProvider;
import log.LoggerFactory;

import static strings.StringDecoder.decode;

public final class ProviderClientCall implements IdProvider {
    @Override
    public IdResult fetchId(@NonNull Context context) {
        String authority = decode("", "");
        Uri uri = Uri.parse(authority);

        try {
            int apiVersion = Build.VERSION.SDK_INT;
            ContentResolver contentResolver = context.getContentResolver();
            // acquireContentProviderClient returns null when no provider matches the authority,
            // and that case becomes a null result rather than an exception.
            ContentProviderClient providerClient = contentResolver.acquireContentProviderClient(uri);

            if (providerClient == null) {
                return null;
            }

            Bundle call = providerClient.call(decode("", ""), null, null);
            // The client is released right after the call, before the Bundle is inspected; close()
            // exists only from API 24, so older devices use release().
            if (apiVersion >= 24) {
                providerClient.close();
            } else {
                providerClient.release();
            }

            if (call == null) {
                return null;
            }

            // A missing status key yields -1, which falls through to the error path below.
            int status = call.getInt(decode("", ""), -1);
            if (status == 0) {
                IdResult idResult = new IdResult();
                idResult.id = call.getString(decode("", ""));
                return idResult;
            }

            String errorMessage = call.getString(decode("", ""));
            if (!TextUtils.isEmpty(errorMessage)) {
                LoggerFactory.getLogger().warn(1, errorMessage);
            }
        } catch (Exception e) {
            // Any exception from parsing, acquiring or calling is logged and ends in the null
            // return below.
            LoggerFactory.getLogger().logWithLevel(1, decode("", ""), e);
        }
        return null;
    }

    @Override
    public boolean isAvailable(Context context) {
        // Returns true only on API 29 and later; a device at API 28 returns false.
        return Build.VERSION.SDK_INT > 28;
    }

    @Override
    public String getName() {
        return decode("", "");
    }
}
