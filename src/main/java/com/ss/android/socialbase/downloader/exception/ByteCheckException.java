package com.ss.android.socialbase.downloader.exception;

/** A stop raised while bytes are checked or moved: the task was paused or aborted. */
public class ByteCheckException extends BaseException {

    public ByteCheckException(int errorCode, String errorMsg) {
        super(errorCode, errorMsg);
    }
}
