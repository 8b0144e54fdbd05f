/*
 * Builds an intent with a decoded action that carries the file path and two true booleans under
 * separate decoded keys. It adds the same three launch flags as ActionExtraIntent, so the target
 * starts in a fresh task and leaves no history entry.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

public class FlagExtraIntent extends IntentProvider {

    public FlagExtraIntent(Context context, DownloadSettings downloadSettings, String filePath) {
        super(context, downloadSettings, filePath);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(StringDecoder.decode("",
                ""));
        intent.putExtra(StringDecoder.decode("", ""), filePath);
        // The two boolean extras are both true. Only their keys tell them apart.
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.putExtra(StringDecoder.decode("", ""), true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        return intent;
    }
}
