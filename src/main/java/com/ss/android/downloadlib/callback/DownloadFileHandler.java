/*
 * After a download completes, renames the saved file to a name derived from its package archive
 * info, then registers the file in the media store. shouldHandle gates the work through the
 * per-download settings. handle runs the rename first and records a media URI only when the file
 * already has the derived name or the rename succeeded. The URI is stored in the download's DB
 * JSON data, either at once from an existing MediaStore row or later from a media scanner
 * callback.
 */
package com.ss.android.downloadlib.callback;

import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.media.e;
import android.text.TextUtils;

import androidx.appcompat.widget.a_2;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.DownloadConfigHelper;
import com.ss.android.socialbase.appdownloader.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.rom.apk.ApkInfoHelper;
import com.ss.android.socialbase.downloader.depend.CompleteHandler;
import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.File;

public class DownloadFileHandler implements CompleteHandler {


    private boolean fixFileExtension(DownloadInfo downloadInfo) {
        boolean renamed = false;
        String path = downloadInfo.getSavePath() + File.separator + downloadInfo.getName();
        File file = new File(path);
        PackageInfo packageInfo = AppDownloadUtils.getPackageArchiveInfo(downloadInfo, file);
        String extension = ApkInfoHelper.getApkName(DownloadConfigHolder.getContext(), packageInfo, path);
        // An empty derived name means there is nothing to rename, so false is returned and no
        // media URI is recorded.
        if (!TextUtils.isEmpty(extension)) {
            String unsafeExtension = a_2.a("", "", e.a(extension));
            // The file already has the derived name, so success is reported without touching the
            // file and the media record step still runs.
            if (unsafeExtension.equals(downloadInfo.getName())) {
                return true;
            }
            try {
                // renameTo signals failure by returning false rather than throwing. The name on
                // downloadInfo changes only on success, which keeps it in step with the file on
                // disk.
                renamed = file.renameTo(new File(downloadInfo.getSavePath() + File.separator + unsafeExtension));
                if (renamed) {
                    downloadInfo.setName(unsafeExtension);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return renamed;
        }
        return false;
    }

    @Override
    public boolean shouldHandle(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            DownloadSettings downloadSettings = DownloadSettings.getById(downloadInfo.getId());
            // Handling is opt-in per download: a null info is refused, and otherwise the decision
            // comes from the settings tied to that download id.
            return DownloadConfigHelper.getDownloadConfig(downloadSettings);
        }
        return false;
    }

    @Override
    public void handle(DownloadInfo downloadInfo) throws BaseException {
        if (downloadInfo == null) {
            return;
        }
        if (fixFileExtension(downloadInfo)) {
            recordMediaUri(DownloadConfigHolder.getContext(), downloadInfo);
        }
    }

    private void recordMediaUri(final Context context, final DownloadInfo info) {
        String fileSavePath = info.getSavePath() + File.separator + info.getName();
        // 添加到媒体库中
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri(StringDecoder.decode("", "")),
                new String[]{StringDecoder.decode("", "")}, StringDecoder.decode("", ""), new String[]{fileSavePath}, null);

        // A matching row means the file is already indexed, so its URI is built by appending the
        // row id to the files content URI, with no scan.
        if (cursor != null && cursor.moveToFirst()) {
            int fileID = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("", "")));
            Uri uri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(StringDecoder.decode("", "")), fileID);
            info.safePutToDBJsonData(StringDecoder.decode("", ""), uri.toString());
        } else {
            // The scan is asynchronous, so the callback may run after handle has returned. It
            // therefore persists info through the download cache itself, and does nothing when the
            // scan yields no URI.
            MediaScannerConnection.scanFile(context, new String[]{fileSavePath},
                    new String[]{StringDecoder.decode("", "")}, new MediaScannerConnection.OnScanCompletedListener() {

                        @Override
                        public void onScanCompleted(String path, Uri uri) {
                            if (uri != null) {
                                info.safePutToDBJsonData(StringDecoder.decode("", ""), uri.toString());
                                DownloadRuntime.getDownloadCache().updateDownloadInfo(info);
                            }
                        }
                    });
        }
        DownloadUtils.closeQuietly(cursor);
    }
}
