package com.kwad.sdk.export.proxy;

// Follows a download: its start, each chunk (true stops the download) and its end.
public interface AdHttpResponseListener {
    void onResponseStart();

    boolean onResponseProgress(long downloaded, long contentLength);

    void onResponseEnd();
}
