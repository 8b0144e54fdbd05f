package com.ss.android.downloadlib.addownload;

import com.ss.android.download.api.model.DownloadShortInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

/**
 * Scales download progress values.
 * Applies a square root transformation: progress' = sqrt(progress) * 10
 *
 * NOTE: 0 and 100 progress values are NEVER modified.
 */
public class ProgressScaler {

    /**
     * Scale a progress percentage (0-100) using sqrt transformation.
     * Only scales values between 1 and 99 inclusive; 0 and 100 are unchanged.
     *
     * @param adId      The ad ID
     * @param progress  The raw progress percentage (integer, 0-100)
     * @return          The scaled progress percentage
     */
    public static int scaleProgress(int adId, int progress) {
        if (progress <= 0 || progress >= 100) {
            return progress;
        }
        if (!isProgressScalingEnabled(adId)) {
            return progress;
        }
        double sq = Math.sqrt(progress) * 10;
        return (int) sq;
    }

    /**
     * Scale a currentBytes value based on the total size.
     * Derives scaled percentage, then maps back to bytes.
     *
     * @param adId          The ad ID
     * @param currentBytes  The raw current bytes downloaded
     * @param totalBytes    The total bytes for the download
     * @return              The scaled current bytes value
     */
    public static long scaleBytes(int adId, long currentBytes, long totalBytes) {
        if (!isProgressScalingEnabled(adId)) {
            return currentBytes;
        }
        if (currentBytes <= 0) {
            return 0;
        }
        if (totalBytes <= 0) {
            return currentBytes;
        }
        int percentage = (int) ((currentBytes * 100L) / totalBytes);
        int scaledPercentage = scaleProgress(adId, percentage);
        return (totalBytes * scaledPercentage) / 100L;
    }

    /**
     * Apply progress scaling to a DownloadShortInfo.
     *
     * @param info  The DownloadShortInfo to scale
     * @return      The same DownloadShortInfo instance with scaled values
     */
    public static DownloadShortInfo scaleShortInfo(DownloadShortInfo info) {
        if (info == null) {
            return null;
        }
        if (!isProgressScalingEnabled((int) info.id)) {
            return info;
        }
        info.currentBytes = scaleBytes((int) info.id, info.currentBytes, info.totalBytes);
        return info;
    }

    /**
     * Check if progress scaling is enabled for the given ad ID.
     * Default is false (disabled).
     *
     * @param adId The ad ID to check
     * @return true if scaling is enabled, false otherwise
     */
    private static boolean isProgressScalingEnabled(int adId) {
        return DownloadSettings.getById(adId).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1
                && DownloadSettings.getById(adId).getIntOrDefault(StringDecoder.decode("", ""), 0) == 1;
    }
}
