package com.kwad.sdk.core.network;

// The result of one HTTP request: the code (an HTTP status or a NetworkError code), the HTTP
// status, the body and the exception of a failed request.
public class NetworkResponse {
    public int code;
    public int httpCode;
    public String body;
    public Exception exception;
}
