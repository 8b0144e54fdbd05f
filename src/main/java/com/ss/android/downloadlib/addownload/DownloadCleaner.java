/*
 * Removes a download's file and its stored data when an int setting enables this, then tells the
 * rest of the component on the main thread. A single instance comes from getInstance through
 * double-checked locking. cancelDownload deletes the file and clears the downloader's record on
 * the caller's thread. Only after that does it post a runnable that dispatches an event through
 * the configured adapter and returns any ad task for the same URL to idle.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadFailureHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import text.StringDecoder;

import java.io.File;

public class DownloadCleaner {
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private  volatile static  DownloadCleaner instance = null;
    /**
     * Created on first use and bound to the main looper, so the posted work runs on the UI thread
     * whichever thread calls in.
     */
    private Handler handler = null;

    public static DownloadCleaner getInstance(){
        if(instance == null){
            synchronized (DownloadCleaner.class){
                if(instance == null){
                    instance = new DownloadCleaner();
                }
            }
        }
        return instance;
    }

    /**
     * Does nothing when the feature is disabled or the info is null.
     */
    public void cancelDownload(Context context,DownloadInfo downloadInfo){
        if(!isEnabled()){
            return;
        }

        if(downloadInfo == null){
            return;
        }

        try {
            File downloadFile = new File(downloadInfo.getSavePath(), downloadInfo.getName());
            // Only a regular file is deleted; a directory at that path is left alone.
            if(downloadFile.isFile()&&downloadFile.exists()){
                downloadFile.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // The URL is copied into a final local before the record is cleared, so the posted
        // runnable can still find the task by it.
        final String url = downloadInfo.getUrl();

        Downloader.getInstance(context).clearDownloadData(downloadInfo.getId());
        handler.post(new Runnable() {
            @Override
            public void run() {
                String tag = StringDecoder.decode("", "");
                DownloadConfigHolder.getDownloadAdapter().dispatchEvent(3,DownloadConfigHolder.getContext(),null,tag,null,0);
                // No task is registered for this URL when this is null, and then the idle notice
                // is skipped.
                AdDownloadTask task = DownloadFailureHandler.getInstance().getTask(url);
                if (task != null) {
                    task.notifyIdle();
                }

            }
        });
    }

    public boolean isEnabled(){
        // Enabled only when the setting is exactly 1; missing settings read as 0, so the feature
        // is off by default.
        return (DownloadConfigHolder.getSettings().optInt(StringDecoder.decode("", ""), 0) == 1);
    }
}
