/*
 * Static helpers that reclaim disk space from downloads: finished files of one MIME type, stale
 * temp files of unfinished tasks, and the app's external cache directory. Both expiry passes read
 * a per-download setting in hours and fall back to seven days when it is zero or less. Files are
 * removed through wipeFile, which empties a file before deleting it. For unfinished tasks, the
 * downloader record is also cleared after the temp file goes. DownloadRestartTask and
 * DownloadSpeedChecker call these passes while recovering space.
 */
package com.ss.android.downloadlib.addownload.maintenance;

import android.content.Context;

import com.ss.android.downloadlib.addownload.DownloadConfigHolder;
import com.ss.android.downloadlib.install2.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.settings.DownloadSettings;

import text.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * 文件清理员
 * 1.清理外部缓存目录
 * 2.清理已完成且过期或需删除的下载文件
 * 3.清理已过期的未完成下载任务文件
 */
public class FileCleaner {


    /**
     * A finished file is removed when it is older than the configured age, or earlier when
     * PackageUtils says it should be deleted; null entries and missing files are skipped.
     */
    public static void cleanExpiredSuccessFiles() {
        List<DownloadInfo> downloadInfos = Downloader.getInstance(DownloadConfigHolder.getContext()).getSuccessedDownloadInfosWithMimeType(StringDecoder.a("", ""));
        if (downloadInfos == null || downloadInfos.isEmpty()) {
            return;
        }
        for (int i = 0; i < downloadInfos.size(); i++) {
            boolean shouldClean = false;
            DownloadInfo info = downloadInfos.get(i);
            if (info == null) {
                continue;
            }
            String fileTargetName = info.getSavePath() + File.separator + info.getName();
            File fileTarget = new File(fileTargetName);
            if (!fileTarget.exists()) continue;
            long lastModified = fileTarget.lastModified();
            long now = System.currentTimeMillis();
            // The setting is in hours: 24 gives 24 × 3,600,000 = 86,400,000 ms, and 60L keeps the
            // multiplication in long. The fallback of 604,800,000 ms is 7 days.
            long config = DownloadSettings.getById(info.getId()).getIntOrDefault(StringDecoder.a("", ""), 0) * 60L * 60 * 1000;
            if (config <= 0) {
                // 默认 7 天
                config = 604800000L;
            }

            //超过a个小时就删除
            shouldClean = now - lastModified >= config;

            if (!shouldClean) {
                // A file that has not yet expired can still be removed when PackageUtils reports
                // it should be deleted.
                shouldClean = PackageUtils.shouldDeleteFile(DownloadConfigHolder.getContext(), fileTargetName);
            }
            if (shouldClean) {
                wipeFile(fileTarget);
            }
        }
    }

    public static void cleanExpiredTaskFiles(){
        List<DownloadInfo> incompleteTasks =
                AppDownloadManager.getInstance().getUncompletedInfos(DownloadConfigHolder.getContext());
        if (incompleteTasks == null || incompleteTasks.size() <= 0) {
            return;
        }
        for (int i = 0; i < incompleteTasks.size(); i++) {
            DownloadInfo downloadInfo = incompleteTasks.get(i);
            // Works on the task's temp file, not on its final save path.
            File targetFile = new File(downloadInfo.getTempPath(), downloadInfo.getTempName());


            long lastModified = targetFile.lastModified();
            long config = DownloadSettings.getById(downloadInfo.getId()).getIntOrDefault(StringDecoder.a("", ""), 0) * 60L *
                    60 * 1000;
            if (config <= 0) {
                // 默认 7 天
                config = 604800000L;
            }
            //超过a个小时就删除
            if (targetFile.isFile() && targetFile.exists()) {
                if (System.currentTimeMillis() - lastModified >= config) {
                    wipeFile(targetFile);
                    // The record is cleared only after its temp file is removed, so the task and
                    // its partial data go together.
                    Downloader.getInstance(DownloadConfigHolder.getContext()).clearDownloadData(downloadInfo.getId());
                }
            }
        }
    }

    /**
     * Does nothing for a null context or when there is no external cache directory; the directory
     * itself is removed along with its contents.
     */
    public static void cleanExternalCache(Context context){
        if(context!= null){
            File externalCacheDir = context.getExternalCacheDir();
            if(externalCacheDir!= null){
                try{
                    deleteRecursively(externalCacheDir.getPath());
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Opening the FileOutputStream truncates the file before the write. The delete at the end runs
     * even if opening or writing fails.
     */
    public static void wipeFile(File target) {
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(target);
            fos.write(StringDecoder.a("", "").getBytes());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(fos != null){
                try{
                    fos.close();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        }
        target.delete();
    }

    /**
     * Deletes children depth-first, then the directory itself; a directory whose listing returns
     * null is left in place. The separator check avoids doubling the separator when building child
     * paths.
     */
    private static void deleteRecursively(String filePath) {
        File file = new File(filePath);
        if(!file.exists()){
            return;
        }
        if(file.isFile()){
            file.delete();
            return;
        }
        String[] list = file.list();
        if(list == null){
            return;
        }
        for(String childFile : list){
            if(childFile != null){
                String path = filePath.endsWith(File.separator) ? filePath + childFile : filePath + File.separator + childFile;
                File file1 = new File(path);
                if(file1.isFile()){
                    file1.delete();
                }
                if(file1.isDirectory()){
                    deleteRecursively(path);
                }
            }
        }
        // File.delete fails on a non-empty directory, so this succeeds only if every child was
        // removed.
        file.delete();
    }
}
