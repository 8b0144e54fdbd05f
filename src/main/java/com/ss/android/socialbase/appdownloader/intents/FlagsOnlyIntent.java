/*
 * Builds an intent with only a decoded action and launch flags; it needs no settings or file path,
 * so it passes null for both.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;

import text.StringDecoder;

public class FlagsOnlyIntent extends IntentProvider {

    public FlagsOnlyIntent(Context context) {
        super(context, null, null);
    }

    @Override
    public Intent createIntent() {
        Intent intent = new Intent(StringDecoder.decode("",
                ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // EXCLUDE_FROM_RECENTS keeps the opened screen out of the recent-apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }
}
