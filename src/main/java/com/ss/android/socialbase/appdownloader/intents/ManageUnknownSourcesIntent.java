/*
 * Builds an intent for API 26 and above with a decoded action and a data URI made of a decoded
 * prefix followed by the calling context's package name. It needs no settings or file path.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

import text.StringDecoder;

/**
 * Callers must check that the device runs API 26 or higher before using this class.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class ManageUnknownSourcesIntent extends IntentProvider {

    public ManageUnknownSourcesIntent(Context context) {
        super(context, null, null);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(StringDecoder.decode("", ""), Uri.parse(StringDecoder.decode("",
                "") + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
