/*
 * Shows an install guide and, if the app could not be brought to the foreground, shows it once
 * more when the app next comes to the foreground. The foreground state is read before and after
 * the bring-to-front attempt, so a change between the two counts as a successful jump.
 */
package com.ss.android.downloadlib.install;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.guide.install.InstallGuide;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.lifecycle.ForegroundMonitor;

import text.StringDecoder;

public class InstallGuideHelper {
    public static void showInstallGuide(AdDownloadInfo adInfo,
            @NonNull InstallGuide guide) {
        // Foreground state before any bring-to-front attempt, compared with the second reading
        // below.
        boolean wasForeground = ForegroundMonitor.getInstance().onForeground();

        // Bring app to front on Android 10+
        if (!wasForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PackageUtils.bringAppToFront();
        }

        boolean isForeground = ForegroundMonitor.getInstance().onForeground();
        // Only a change from background to foreground marks the deep link opened; an app that was
        // already in front leaves the flag as it is.
        if (!wasForeground && isForeground && adInfo != null) {
            adInfo.setDeepLinkOpened(true);
        }

        // The guide is shown at once whatever the foreground state; the listener below only
        // repeats it.
        guide.show();
        DownloadLogger.debug(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + isForeground);

        // In the foreground there is nothing to wait for, so no listener is registered.
        if (isForeground) {
            return;
        }

        ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
            @Override
            public void onForeground() {
                DownloadLogger.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // The listener removes itself on its first call, so the guide is shown again at
                // most once per call to showInstallGuide.
                ForegroundMonitor.getInstance().removeListener(this);
                // If the ad's app is already installed by then, the second showing and its event
                // are skipped.
                boolean installed = PackageUtils.isAdInstalled(adInfo);
                if (installed) {
                    return;
                }
                adInfo.setInterceptMobile(true);
                DownloadEventLogger.getInstance().sendEventByModel(
                        StringDecoder.decode("", ""), adInfo);
                guide.show();
            }

            @Override
            public void onBackground() {
            }
        });
    }
}
