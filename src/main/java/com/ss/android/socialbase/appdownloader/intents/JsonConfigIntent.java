/*
 * Builds an intent entirely from a JSON config: action, category, flags, a data URI format, an
 * extra key for the file path and typed extras. createIntent reads every field, returns null
 * without an action, then applies the rest. applyExtras walks the extras object and looks up each
 * key's type name in a parallel types object, and putTypedExtra stores the value with the matching
 * Java type.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.util.Iterator;

import org.json.JSONObject;

public class JsonConfigIntent extends IntentProvider {

    /**
     * The config is kept as given and read again on each createIntent call.
     */
    private final JSONObject config;

    public JsonConfigIntent(Context context,
                            DownloadSettings downloadSettings,
                            String filePath,
                            JSONObject obj) {
        super(context, downloadSettings, filePath);
        this.config = obj;
    }

    private static void applyExtras(@NonNull Intent intent, JSONObject extras, JSONObject jsonTypes) {
        if (extras == null || jsonTypes == null) {
            return;
        }
        // The two objects must have the same number of keys; with three extras and two types, no
        // extra is added at all.
        if (extras.length() != jsonTypes.length()) {
            return;
        }
        if (intent == null) {
            return;
        }
        Iterator<String> keys = extras.keys();
        if (keys == null) {
            return;
        }
        while (keys.hasNext()) {
            String key = keys.next();
            // org.json optString returns an empty string for a missing key. The empty string has
            // hash 0, which matches no case in putTypedExtra, so that extra is skipped.
            String type = jsonTypes.optString(key);
            if (type == null) {
                continue;
            }
            putTypedExtra(extras, key, type, intent);
        }
    }

    @Override
    public Intent createIntent() {
        String action = config.optString(StringDecoder.decode("", ""));
        String category = config.optString(StringDecoder.decode("", ""));
        // When the config has no flags entry, the default is NEW_TASK, NO_HISTORY and CLEAR_TASK
        // combined.
        int flags = config.optInt(StringDecoder.decode("", ""), Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
        );
        String dataKey = config.optString(StringDecoder.decode("", ""));
        String dataFormat = config.optString(StringDecoder.decode("", ""));
        JSONObject extras = config.optJSONObject(StringDecoder.decode("", ""));
        JSONObject jsonTypes = config.optJSONObject(StringDecoder.decode("", ""));

        // An empty or missing action makes the whole intent null, even when the other fields are
        // valid.
        if (TextUtils.isEmpty(action)) {
            return null;
        }

        Intent intent = new Intent(action);

        if (!TextUtils.isEmpty(category)) {
            intent.addCategory(category);
        }

        if (!TextUtils.isEmpty(dataFormat)) {
            try {
                // filePath is formatted into the configured pattern. A pattern that String.format
                // rejects throws, the exception is swallowed, and the intent simply has no data.
                intent.setData(Uri.parse(String.format(dataFormat, filePath)));
            } catch (Throwable ex) {
                //pass
            }
        }

        // setFlags replaces any flags already on the intent rather than adding to them.
        intent.setFlags(flags);

        if (!TextUtils.isEmpty(dataKey)) {
            intent.putExtra(dataKey, filePath);
        }
        applyExtras(intent, extras, jsonTypes);
        return intent;
    }

    // Matches the type name by hash code first, then confirms it with equals.
    private static void putTypedExtra(JSONObject extras, String key, String type, Intent intent) {
        // A type name whose hash matches a case but fails equals, or that matches no case, adds no
        // extra.
        switch (type.hashCode()) {
            case 104431:
                if (type.equals(StringDecoder.decode("", ""))) {
                    // org.json optInt returns 0 when the key is missing or cannot be read as a
                    // number; the other opt getters also return defaults instead of throwing.
                    intent.putExtra(key, extras.optInt(key));
                }
                break;
            case 3327612:
                if (type.equals(StringDecoder.decode("", ""))) {
                    intent.putExtra(key, extras.optLong(key));
                }
                break;
            case -1325958191:
                if (type.equals(StringDecoder.decode("", ""))) {
                    intent.putExtra(key, extras.optDouble(key));
                }
                break;
            case 64711720:
                if (type.equals(StringDecoder.decode("", ""))) {
                    intent.putExtra(key, extras.optBoolean(key));
                }
                break;
            case -891985903:
                if (type.equals(StringDecoder.decode("", ""))) {
                    intent.putExtra(key, extras.optString(key));
                }
                break;
        }
    }
}
