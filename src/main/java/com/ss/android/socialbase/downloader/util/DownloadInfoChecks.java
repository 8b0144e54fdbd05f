/*
 * Answers two yes/no questions about a download by reading an integer from the settings object
 * looked up by the download's id; a null download answers false, and only a stored value of
 * exactly 1 answers true.
 */
package com.ss.android.socialbase.downloader.util;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

public class DownloadInfoChecks {
    public static boolean isRangeSupported(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
        // Any other stored value, such as 0 or 2, makes the result false.
        return downloadSettings.getInt(StringDecoder.decode("", "")) == 1;
    }

    public static boolean isResumable(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return false;
        }
        DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
        // Same lookup shape as above: the settings are found by id and the result is true only
        // when the stored integer equals 1.
        return downloadSettings.getInt(StringDecoder.decode("", "")) == 1;
    }
}
