/*
 * Decides, from a launch intent that carries a deep link and an ad id, whether to open the link
 * with reporting or to open a download page, and then finishes itself. A missing intent, link or
 * id logs a warning and finishes at once. A set flag together with a non-empty download URL goes
 * through AppJumper.openDeepLinkAndReport. Every other case reads an int setting and hands whether
 * it equals 1 to AppJumper.openDownloadPage. The activity stays open only when that setting is 1,
 * and onPause finishes it in every case.
 */
package com.ss.android.downloadlib.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.AppJumper;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;

import text.StringDecoder;

public class JumpKllkActivity extends TTDelegateActivity {
    @Override
    public void handleLaunchIntent() {
        Intent intent = getIntent();
        if (getIntent() == null) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }
        String deepLink = intent.getStringExtra(StringDecoder.decode("", ""));
        long adId = intent.getLongExtra(StringDecoder.decode("", ""), 0);
        // A missing long extra reads as the default 0, so an absent id and an explicit 0 are both
        // rejected here.
        if (TextUtils.isEmpty(deepLink) || adId == 0) {
            AdLogger.getInstance().logWarning(StringDecoder.decode("", ""));
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }
        boolean keepNoDownloadPage = intent.getBooleanExtra(StringDecoder.decode("", ""), false);
        String downloadUrl = intent.getStringExtra(StringDecoder.decode("", ""));
        // Both parts are required: a set flag with an empty URL falls through to the download-page
        // path below.
        if (keepNoDownloadPage & !TextUtils.isEmpty(downloadUrl)) {
            AppJumper.openDeepLinkAndReport(this, deepLink, adId, downloadUrl, true);
            AppDownloadUtils.finishActivitySafely(this);
            return;
        }

        // Without a settings provider, getSettings returns an empty object and this reads 0, which
        // selects the finish-immediately path.
        int showInterceptTips = DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""), 0);
        boolean isClick = showInterceptTips == 1;
        AppJumper.openDownloadPage(this, deepLink, adId, isClick);
        // At 1 the activity is left open after openDownloadPage; onPause still finishes it once it
        // leaves the foreground.
        if (showInterceptTips != 1) {
            AppDownloadUtils.finishActivitySafely(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        AppDownloadUtils.finishActivitySafely(this);
    }

}
