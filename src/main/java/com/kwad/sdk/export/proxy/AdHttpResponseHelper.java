/*
 * Forwards to an AdHttpResponseListener only when one was supplied, so a downloader can report
 * start, progress and end without checking for null itself.
 */
package com.kwad.sdk.export.proxy;

// Calls a download listener that may be absent.
public final class AdHttpResponseHelper {
    private AdHttpResponseHelper() {
    }

    public static void notifyResponseStart(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseStart();
        }
    }

    public static boolean notifyResponseProgress(AdHttpResponseListener listener, long downloaded, long contentLength) {
        // With no listener this returns false, so a missing listener never stops the download;
        // otherwise the listener's own answer is returned.
        return listener != null && listener.onResponseProgress(downloaded, contentLength);
    }

    public static void notifyResponseEnd(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseEnd();
        }
    }
}
