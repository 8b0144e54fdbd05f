package com.kwad.sdk.core.network;

// Codes of requests that fail before an HTTP status arrives.
public enum NetworkError {
    TIMEOUT(-1, "timeout"),
    UNKNOWN(-2, "unknown error");

    public final int errorCode;
    public final String msg;

    NetworkError(int errorCode, String msg) {
        this.errorCode = errorCode;
        this.msg = msg;
    }
}
