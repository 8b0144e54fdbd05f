/*
 * Opens HEAD requests through the shared OkHttpClient from DownloadRuntime.z(), copying the
 * caller's headers, executing the call synchronously and wrapping the Response in an
 * HttpConnection that exposes its status code, header lookup and cancellation.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.network.ConnectionFactory;
import com.ss.android.socialbase.downloader.network.HttpConnection;
import com.ss.android.socialbase.downloader.util.BufferPool;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpClient implements ConnectionFactory {

    @Override
    public HttpConnection openHeadConnection(final String url, List<HttpHeader> headers) throws IOException {
        OkHttpClient client = DownloadRuntime.z();
        // Without a client no request is attempted and the caller gets an IOException.
        if (client == null) {
            throw new IOException(StringDecoder.decode("", ""));
        } else {
            Request.Builder builder = (new Request.Builder()).url(url).head();
            if (headers != null && headers.size() > 0) {
                Iterator iterator = headers.iterator();

                while(iterator.hasNext()) {
                    HttpHeader header = (HttpHeader)iterator.next();
                    // Values pass through escapeNonPrintable first, since OkHttp's addHeader
                    // throws on some non-printable characters in a header value.
                    builder.addHeader(header.getName(), DownloadUtils.escapeNonPrintable(header.getValue()));
                }
            }

            final Call c = client.newCall(builder.build());
            // execute blocks the calling thread; network failures surface as IOException.
            final Response response = c.execute();
            if (response == null) {
                throw new IOException(StringDecoder.decode("", ""));
            } else {
                // When this check is true the response is closed at once; a HEAD response carries
                // no body, and its code and headers remain readable afterwards.
                if (BufferPool.isLargeResponse(2097152)) {
                    response.close();
                }

                return new HttpConnection() {
                    @Override
                    public int getResponseCode() throws IOException {
                        return response.code();
                    }

                    @Override
                    public void cancel() {
                        // A call that is already cancelled is not cancelled again.
                        if (c != null && !c.isCanceled()) {
                            c.cancel();
                        }

                    }

                    @Override
                    public String getHeader(String name) {
                        return response.header(name);
                    }
                };
            }
        }
    }
}
