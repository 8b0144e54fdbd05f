package com.ss.android.socialbase.downloader.constants;

/** Where a task's retry after invalid bytes stands. */
public enum ByteInvalidRetryStatus {
    BYTE_INVALID_RETRY_PENDING, BYTE_INVALID_RETRY_DONE
}
