package com.ss.android.socialbase.downloader.constants;

/** Where a task's delayed retry stands. */
public enum RetryDelayStatus {
    NONE, DELAY_RETRY_PENDING, DELAY_RETRY_DONE
}
