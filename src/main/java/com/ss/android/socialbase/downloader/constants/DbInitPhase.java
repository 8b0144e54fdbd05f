package com.ss.android.socialbase.downloader.constants;

/** How far the download database has loaded. */
public enum DbInitPhase {
    LOADING, LOADED
}
