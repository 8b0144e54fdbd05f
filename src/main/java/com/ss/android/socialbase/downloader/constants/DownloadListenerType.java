package com.ss.android.socialbase.downloader.constants;

/** The kinds of download listeners a task keeps apart. */
public enum DownloadListenerType {
    MAIN, SUB, NOTIFICATION, SILENT
}
