package com.ss.android.downloadlib.addownload.guide;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

import com.ss.android.download.api.config.DialogConfigBuilder;
import com.ss.android.download.api.model.DialogBuilder;
import com.ss.android.downloadad.api.info.AdDownloadInfo;
import com.ss.android.downloadlib.DownloadCore;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.addownload.cache.DownloadModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadRecord;
import com.ss.android.downloadlib.database.DownloadEventLogger;
import com.ss.android.downloadlib.install2.EventLogger;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.downloadlib.log.AdLogger;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.io.File;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * Manages the "install guide" prompt for completed downloads.
 *
 * <p>This manager determines whether to show the user a dialog asking them
 * to install a downloaded app. It handles:
 *
 * <ul>
 *   <li>Checking if the guide feature is enabled (via configuration).</li>
 *   <li>Keeping download records in memory and in an {@link EntryStorage}.</li>
 *   <li>Presenting the install confirmation dialog.</li>
 *   <li>Tracking which package the install dialog is currently shown for.</li>
 * </ul>
 *
 * <p>The guide is shown at most once per manager instance; after it is
 * shown the stored records are removed.</p>
 */
public class InstallGuideManager {

    private static final String logTag = "";
    private static InstallGuideManager instance;

    /** Whether the guide has been shown during this manager's lifetime. */
    private boolean guideShown = false;

    /** Storage for download records. */
    private EntryStorage entryStore = new EntryStorage();

    /** Download records loaded from the entry storage. */
    @NonNull
    private CopyOnWriteArrayList<DownloadRecord> cachedEntries =
            entryStore.load(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

    /** Package of the record whose install dialog is showing; empty when none. */
    private String pendingPackage;


    /**
     * Callback invoked when the install guide dialog is dismissed with the
     * negative button.
     */
    public interface ResultCallback {
        /** Called when the guide is dismissed without installing. */
        void onResult();
    }


    /** @return the singleton instance of this manager. */
    public static InstallGuideManager getInstance() {
        if (instance == null) {
            instance = new InstallGuideManager();
        }
        return instance;
    }

    // Singleton; use getInstance().
    private InstallGuideManager() {
    }


    /**
     * Clears the pending package flag.
     *
     * @param packageName the package to clear; if empty, the flag is cleared
     *                    unconditionally
     */
    public void resetPendingPackage(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            pendingPackage = "";
        } else if (TextUtils.equals(pendingPackage, packageName)) {
            pendingPackage = "";
        }
    }

    /**
     * Shows the guide for the given download or for a cached record.
     *
     * @param activity the current activity context
     * @return true if the guide was shown
     */
    private boolean showGuideForDownload(Activity activity,
            DownloadInfo downloadInfo, boolean showAlert, ResultCallback resultCallback) {
        try {
            if (downloadInfo == null && cachedEntries.isEmpty()) {
                return false;
            }
            if (activity != null && !activity.isFinishing()) {

                // Fast path: no cached records, show the given download.
                if (downloadInfo != null && cachedEntries.isEmpty()) {
                    DownloadRecord record = new DownloadRecord(
                            downloadInfo.getId(),   // Bind to this download
                            0,
                            0,
                            downloadInfo.getPackageName(),
                            downloadInfo.getTitle(),
                            null,
                            downloadInfo.getTargetFilePath());
                    saveAndShowGuide(activity, record, showAlert, resultCallback);
                    return true;
                }

                // Slow path: iterate cached records from newest to oldest and
                // pick the most recent one that is still installable.
                long downloadFileModified = 0L;
                if (downloadInfo != null) {
                    downloadFileModified =
                            new File(downloadInfo.getTargetFilePath()).lastModified();
                }
                boolean guideDisplayed = false;
                ListIterator<DownloadRecord> descIterator =
                        cachedEntries.listIterator(cachedEntries.size());
                while (descIterator.hasPrevious()) {
                    DownloadRecord record = descIterator.previous();
                    if (record == null) {
                        continue;
                    }
                    if (PackageUtils.isPackageInstalled(DownloadConfigHolder.getContext(),
                            record.packageName)) {
                        continue;
                    }
                    if (PackageUtils.isLocalFileExists(
                            record.title)) {
                        File recordFile = new File(record.title);
                        // Show whichever file is newer: the cached record or the given download
                        if (recordFile.lastModified() >= downloadFileModified) {
                            saveAndShowGuide(activity, record, showAlert, resultCallback);
                        } else {
                            saveAndShowGuide(activity,
                                    new DownloadRecord(
                                            downloadInfo.getId(),
                                            0,
                                            0,
                                            downloadInfo.getPackageName(),
                                            downloadInfo.getTitle(),
                                            null,
                                            downloadInfo.getTargetFilePath()), showAlert, resultCallback);
                        }
                        guideDisplayed = true;
                        break;
                    }
                }
                EventLogger.log(logTag, StringDecoder.decode("", "") +
                        guideDisplayed, null);
                return guideDisplayed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Evaluates whether the guide should display and, if a qualifying
     * download is found, shows the install confirmation dialog.
     *
     * @param activity     the foreground activity
     * @param showAlert    whether to display an alert dialog
     * @param resultCallback callback invoked if the dialog is dismissed
     * @return true if the guide was shown
     */
    @MainThread
    public boolean tryShowInstallGuide(Activity activity, boolean showAlert,
            ResultCallback resultCallback) {
        //  Verify control parameter -- 1 means disabled
        if (1 == DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""))) {
            return false;
        }
        if (guideShown) {
            return false;
        }

        // Search for a completed download that qualifies
        DownloadInfo target = findLatestCompletedDownload(activity);
        return showGuideForDownload(activity, target, showAlert, resultCallback);
    }

    /**
     * Shows the guide dialog for the given entry and clears the stored records.
     *
     * @param activity     the context to show the dialog in
     * @param entry        the download record to display
     * @param alertEnabled whether to show the alert dialog
     * @param resultCallback callback if the dialog is dismissed
     */
    public void saveAndShowGuide(Context activity, DownloadRecord entry,
            boolean alertEnabled, ResultCallback resultCallback) {
        cachedEntries.clear();
        showInstallDialog(activity, entry, resultCallback, alertEnabled);

        // Guide shown successfully
        guideShown = true;

        DownloadCore.getInstance(activity).resetStartTime();
        // Clear the stored records now that the guide has been shown
        entryStore.remove(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        EventLogger.log(logTag, StringDecoder.decode("", ""), null);
    }

    /**
     * Finds the most recently completed download that qualifies for the guide.
     *
     * @param context the foreground context
     * @return the latest qualifying download info, or null
     */
    public DownloadInfo findLatestCompletedDownload(Context context) {
        DownloadInfo latestDownload = null;
        try {
            // Guard against old downloads that are already complete
            long guideStartTime =
                    DownloadCore.getInstance(context).getStartTime();

            //  Verify parameter -- 0 means guide feature is not enabled
            if (0 == DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""), 0)) {
                return null;
            }

            List<DownloadInfo> completedDownloads = Downloader.getInstance(context)
                    .getSuccessedDownloadInfosWithMimeType(StringDecoder.decode("", ""));

            if (completedDownloads == null || completedDownloads.isEmpty()) {
                return null;
            }
            long latestCompletedAt = 0;
            for (DownloadInfo downloadInfo : completedDownloads) {
                if (downloadInfo == null) {
                    continue;
                }
                if (PackageUtils.isPackageInstalled(context, downloadInfo.getPackageName())) {
                    continue;
                }
                if (!PackageUtils.isLocalFileExists(
                        downloadInfo.getTargetFilePath())) {
                    continue;
                }

                long downloadTime =
                        new File(downloadInfo.getTargetFilePath()).lastModified();
                // Must be completed after the start time guard
                if (downloadTime < guideStartTime) {
                    continue;
                }
                if (null == downloadInfo.getExtra()) {
                    continue;
                }
                try {
                    JSONObject info = new JSONObject(downloadInfo.getExtra());
                    boolean hasFlag = info.has(StringDecoder.decode("", ""));
                    if (!hasFlag) {
                        continue;
                    }
                    if (0 == latestCompletedAt || downloadTime > latestCompletedAt) {
                        latestCompletedAt = downloadTime;
                        latestDownload = downloadInfo;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return latestDownload;
    }

    /**
     * Saves a download entry to the in-memory list and the entry storage,
     * replacing an entry with the same extra value.
     */
    public void saveCacheEntry(long id, long extra, long expired, String packageName,
            String downloadPath, String title, String icon) {
        for (int i = 0; i < cachedEntries.size(); i++) {
            DownloadRecord item = cachedEntries.get(i);
            if (item == null) {
                continue;
            }
            if (item.extraValue == extra) {
                cachedEntries.set(i, new DownloadRecord(id, extra, expired, packageName, downloadPath, title, icon));
                entryStore.save(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""), cachedEntries);
                return;
            }
        }
        DownloadRecord entry =
                new DownloadRecord(id, extra, expired, packageName, downloadPath, title, icon);
        cachedEntries.add(entry);
        entryStore.save(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), cachedEntries);
    }


    /**
     * Shows a confirmation dialog asking the user to install the downloaded
     * file.
     *
     * <p>{@code alertEnabled} selects the title and the negative button text.</p>
     *
     * @param activity     the context to show the dialog in
     * @param entry        the download information to install
     * @param resultCallback    callback notified when the negative button is pressed
     * @param alertEnabled whether to show the alert dialog
     */
    private void showInstallDialog(Context activity, DownloadRecord entry,
            ResultCallback resultCallback, boolean alertEnabled) {
        AdDownloadInfo adInfo =
                DownloadModelCache.getInstance().getAdInfo(entry.extraValue);
        if (adInfo == null) {
            AdLogger.getInstance().logWarning(
                    StringDecoder.decode("", ""));
            return;
        }

        DialogConfigBuilder config = DownloadConfigHolder.getDownloadAdapter();
        String titleData = !alertEnabled ? "" : "";
        String titleKey = !alertEnabled ? "" : "";

        config.show(new DialogBuilder.DialogModelBuilder(activity)
                .setTitle(StringDecoder.decode(titleData, titleKey))
                .setMessage(String.format(
                        StringDecoder.decode("", ""),
                        TextUtils.isEmpty(entry.appName) ? StringDecoder.decode("", "") : entry.appName))
                .setPositiveText(StringDecoder.decode("", ""))
                .setNegativeText(alertEnabled ? StringDecoder.decode("", "")
                        : String.format(StringDecoder.decode("", ""),
                        activity.getResources().getString(activity.getApplicationContext().getApplicationInfo().labelRes)))
                .setCancelable(false)
                .setIcon(PackageUtils.getArchiveIcon(activity, entry.title))
                .setActionListener(new DialogBuilder.DialogActionListener() {
                    @Override
                    public void onPositive(DialogInterface dialog) {
                        DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);

                        AppDownloadManager.isPausedOrRestarted(activity, (int) entry.adId);
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegative(DialogInterface dialog) {
                        DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);
                        if (null != resultCallback) {
                            resultCallback.onResult();
                        }

                        resetPendingPackage("");
                        dialog.dismiss();
                    }

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        resetPendingPackage("");
                    }
                }).setStyle(1).build());
        DownloadEventLogger.getInstance().sendAdEvent(StringDecoder.decode("", ""), adInfo);
        pendingPackage = entry.packageName;
    }

    public boolean isPendingPackage(String pkgName) {
        return TextUtils.equals(pendingPackage, pkgName);
    }

    /**
     * Opens the delegate activity for the given download when the feature is
     * enabled, below Android 14.
     *
     * @param adInfo the ad download information
     */
    public void launchDelegateActivity(AdDownloadInfo adInfo) {
        //  Verify control parameter -- only 1 enables it
        if (1 != DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""), 0)) {
            return;
        }
        if (adInfo.isCanceled() || !adInfo.isAutoInstall()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return;
        }
        adInfo.setCanceled(true);
        TTDelegateActivity.startConfirm(adInfo);
    }
}
