package com.ss.android.socialbase.downloader.downloader;

/** Makes a task's id from its url and save path. */
public interface TaskIdResolver {

    int resolveTaskId(String url, String savePath);
}
