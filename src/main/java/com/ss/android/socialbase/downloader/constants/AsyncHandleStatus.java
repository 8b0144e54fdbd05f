package com.ss.android.socialbase.downloader.constants;

/** Where a finished task's asynchronous completion handling stands. */
public enum AsyncHandleStatus {
    PENDING, ASYNC_HANDLE_WAITING, ASYNC_HANDLE_PENDING, ASYNC_HANDLE_DONE
}
