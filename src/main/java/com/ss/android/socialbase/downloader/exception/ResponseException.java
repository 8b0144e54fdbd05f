package com.ss.android.socialbase.downloader.exception;

/** A segment's response that the chunk engine rejects. */
public class ResponseException extends Exception {

    public ResponseException(String message) {
        super(message);
    }
}
