/*
 * Maps a type string to one of the IntentProvider subclasses by comparing it, in a fixed order,
 * against decoded names; the first match wins. create builds the provider from a DownloadInfo,
 * taking its settings and its file path, name or stored JSON. canHandle builds a provider from the
 * global download path and lets that provider's canHandleIntent answer. In canHandle, each type
 * also needs a RomInfo check to pass.
 */
package com.ss.android.socialbase.appdownloader.intents;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.rom.RomInfo;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;

import org.json.JSONObject;

public class IntentFactory {

    /**
     * Returns null when any required input is missing, when the save path or type is empty, or
     * when the type matches no branch.
     */
    public static IntentProvider create(Context context, String type, JSONObject obj,
                                        DownloadInfo downloadInfo) {
        if (downloadInfo == null || context == null || obj == null) {
            return null;
        }
        String savePath = downloadInfo.getSavePath();
        if (TextUtils.isEmpty(savePath) || TextUtils.isEmpty(type)) {
            return null;
        }

        File downloadFile = new File(savePath);
        IntentProvider intentProvider = null;
        // Settings come from this download's info, so each provider reads the settings that apply
        // to this download.
        DownloadSettings downloadSettings = DownloadSettings.getByInfo(downloadInfo);
        if (type.equals(StringDecoder.decode("", ""))) {
            // This branch passes the target file path from DownloadInfo, while the other
            // file-based branches pass the absolute path of the save location.
            intentProvider = new FlagExtraIntent(context, downloadSettings, downloadInfo.getTargetFilePath());
        } else if (type.equals(StringDecoder.decode("", ""))) {
            intentProvider =
                    new ActionExtraIntent(context, downloadSettings, downloadFile.getAbsolutePath());
        } else if (type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new ActionOnlyIntent(context, downloadSettings, downloadFile.getAbsolutePath());
        } else if (type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new TypedExtraIntent(context, downloadSettings, downloadFile.getAbsolutePath());
        } else if (type.equals(StringDecoder.decode("", ""))) {
            intentProvider =
                    new DownloadStatusIntent(context, downloadSettings, downloadFile.getAbsolutePath());
        } else if (type.equals(StringDecoder.decode("", ""))) {
            // Reads a stored JSON string from the download record. If it is empty, this branch
            // creates nothing and the method returns null.
            String params = downloadInfo.getDBJsonString(StringDecoder.decode("", ""));
            if (!TextUtils.isEmpty(params)) {
                // The download's name becomes the fallbackValue that ParamIntent formats into one
                // of its extras.
                intentProvider = new ParamIntent(context, downloadSettings, downloadFile.getAbsolutePath(), params,
                        downloadInfo.getName());
            }
        } else if (type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new JsonConfigIntent(context, downloadSettings, downloadFile.getAbsolutePath(), obj);
        } else if (type.equals(StringDecoder.decode("", ""))) {
            // The per-download URI provider, the manager's save path and the file to open all go
            // to AppDownloadUtils.getUriForFile.
            IDownloadFileUriProvider downloadFileUriProvider =
                    Downloader.getInstance(context).getDownloadFileUriProvider(downloadInfo.getId());

            String savePath1 = AppDownloadManager.getInstance().getSavePath();
            // The file to open is the save path joined with the download name by the platform
            // separator.
            File fileToOpen = new File(downloadInfo.getSavePath() + File.separator + downloadInfo.getName());

            Uri outputFileUri = AppDownloadUtils
                    .getUriForFile(downloadInfo.getId(), downloadFileUriProvider, context, savePath1, fileToOpen);
            // UrlQueryIntent receives a URI string in its filePath slot rather than a file system
            // path.
            intentProvider =
                    new UrlQueryIntent(context, downloadSettings, outputFileUri.toString());

        }
        return intentProvider;
    }

    /**
     * Returns false for a null context or type, an empty download path, or a type whose ROM check
     * fails.
     */
    public static boolean canHandle(Context context, String type, JSONObject extra,
                                    DownloadSettings settings) {
        if (context == null || type == null) {
            return false;
        }

        String downloadPath = AppDownloadUtils.getDownloadPath();
        if (TextUtils.isEmpty(downloadPath) || TextUtils.isEmpty(type)) {
            return false;
        }

        IntentProvider intentProvider = null;
        // Each branch pairs a RomInfo check with a type, so a type whose check fails falls through
        // to the next branch. With no match the provider stays null and the method returns false.
        if (RomInfo.isNubiaRom() && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new FlagExtraIntent(context, settings, downloadPath);
        } else if (RomInfo.isNubiaRom() && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new ActionExtraIntent(context, settings, downloadPath);
        } else if (RomInfo.isNubiaRom() && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new ActionOnlyIntent(context, settings, downloadPath);
        } else if (RomInfo.isRomKeyMatch() && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new TypedExtraIntent(context, settings, downloadPath);
        } else if (RomInfo.isRomKeyMatch()
                && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new DownloadStatusIntent(context, settings, downloadPath);
        } else if (RomInfo.isRomKeyMatch() && type.equals(StringDecoder.decode("", ""))) {
            // downloadPath fills all three string arguments here, so no DownloadInfo is needed to
            // test whether the intent resolves.
            intentProvider = new ParamIntent(context, settings, downloadPath, downloadPath, downloadPath);
        } else if (RomInfo.isNubiaRom() && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new JsonConfigIntent(context, settings, downloadPath, extra);
        } else if (RomInfo.isNubiaRom() && type.equals(StringDecoder.decode("", ""))) {
            intentProvider = new UrlQueryIntent(context, settings, downloadPath);
        }

        if (intentProvider != null) {
            // The decision is left to the provider's canHandleIntent, which is given the intent
            // built by that provider.
            return intentProvider.canHandleIntent();
        }
        return false;
    }
}
