/*
 * Builds an intent whose action and three extra keys are all read from download settings and
 * passed through StringMixer.unmix. One settings value, ss, is read first and used as the second
 * argument to every unmix call. The extras are the file path, a decoded string and true.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.content.Intent;

import com.ss.android.socialbase.appdownloader.rom.StringMixer;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

public class ActionOnlyIntent extends IntentProvider {

    public ActionOnlyIntent(Context context, DownloadSettings downloadSettings, String filePath) {
        super(context, downloadSettings, filePath);
    }

    @Override
    public Intent createIntent() {
        // Reading ss once means all four unmixed names depend on this one settings entry as well
        // as on their own entries.
        String ss = downloadSettings.optString(StringDecoder.decode("", ""));

        String ssTitleKey =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);
        String ssUriKey =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);
        String ssDescriptionKey =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);
        String action =
                StringMixer.unmix(downloadSettings.optString(StringDecoder.decode("", "")), ss);

        Intent intent = new Intent();
        // Each extra key comes from a separate settings entry, so a change to one entry renames
        // only that extra.
        intent.putExtra(ssTitleKey, filePath);
        intent.putExtra(ssUriKey, StringDecoder.decode("", ""));
        intent.putExtra(ssDescriptionKey, true);
        intent.setAction(action);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Unlike ActionExtraIntent, this provider adds no NO_HISTORY flag, so the target stays in
        // the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }
}
