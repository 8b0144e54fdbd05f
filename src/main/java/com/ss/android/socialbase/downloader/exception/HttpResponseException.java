package com.ss.android.socialbase.downloader.exception;

/** A failure for an HTTP status that the engine can't use (412, 416, 403 ...). */
public class HttpResponseException extends BaseException {

    private final int responseCode;

    public HttpResponseException(int errorCode, int responseCode, String errorMsg) {
        super(errorCode, errorMsg);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
