/*
 * Decides whether a download may be installed directly, without the guide, from device and
 * configuration conditions.
 */
package com.ss.android.downloadlib.install;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.info.AdDownloadParams;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;

import text.StringDecoder;

public class InstallGuideChecker {
    public static boolean canDirectInstall(@NonNull AdDownloadParams adParams) {
        // Every condition must hold, so any one failing, such as API level 29 or higher, makes the
        // result false.
        return RomInfo.isRomKeyMatch()
                && Build.VERSION.SDK_INT < 29
                && DownloadConfigHolder.getDownloadListConfig() != null
                && DownloadConfigHolder.getDownloadListConfig().isEnabled()
                && DownloadConfigHelper.getConfigInt(adParams).getInt(StringDecoder.decode("", "")) == 1
                && adParams.isAutoInstall();
    }
}
