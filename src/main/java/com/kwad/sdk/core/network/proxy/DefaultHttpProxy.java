/*
 * Download proxy that hands every request to HttpClient; CustomHttpProxy inherits it unchanged.
 */
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.http.HttpClient;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

// Downloads through the SDK's own HttpURLConnection client.
public class DefaultHttpProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream outputStream, long maxBytes,
            AdHttpResponseListener listener) throws IOException {
        // Passes the url, stream, byte limit and listener through unchanged; an IOException
        // reaches the caller.
        return HttpClient.downloadUrlToStream(url, outputStream, maxBytes, listener);
    }
}
