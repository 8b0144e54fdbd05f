package com.ss.android.socialbase.downloader.chunk;

import com.ss.android.socialbase.downloader.exception.BaseException;

/** Thrown to a reader or writer thread whose download was cancelled, paused or closed. */
public class DownloadCancelledException extends BaseException {

    public DownloadCancelledException(String message) {
        super(1068, message);
    }
}
