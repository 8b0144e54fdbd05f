/*
 * Runs a download request through OkHttp and wraps the response in a download connection. When the
 * header list carries an address, under a header name held as a decoded string constant, the
 * request goes through a cached client whose DNS always resolves to that address. Otherwise it
 * uses the shared client from DownloadRuntime. downloadWithConnection runs the call synchronously,
 * may wrap the body stream in GZIPInputStream, and returns an IDownloadHttpConnection. Callers
 * read the stream from that connection and then call release or cancel on it.
 */
package com.ss.android.socialbase.downloader.impls;

import android.net.Uri;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.downloader.DownloadRuntime;
import com.ss.android.socialbase.downloader.model.HttpHeader;
import com.ss.android.socialbase.downloader.network.Connection;
import com.ss.android.socialbase.downloader.network.IDownloadHttpConnection;
import com.ss.android.socialbase.downloader.network.IDownloadHttpService;
import com.ss.android.socialbase.downloader.util.BoundedLruMap;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import text.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.Dns;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class OkHttpDownloadHttpService implements IDownloadHttpService {
    /**
     * Cache of clients pinned to an address, keyed by host joined to address. Every read and write
     * of it is guarded by synchronizing on the map itself.
     */
    private final BoundedLruMap<String, OkHttpClient> clientPool = new BoundedLruMap<>(4, 8);

    /**
     * Returns a cached client for the pair (url's host, address), or builds and caches a new one.
     * It returns the shared DownloadRuntime client when the host or address is empty, or when
     * anything throws.
     */
    private OkHttpClient getOrCreateClient(String url, final String address) {
        try {
            String host = Uri.parse(url).getHost();
            if (!TextUtils.isEmpty(host) && !TextUtils.isEmpty(address)) {
                // Both host and address are part of the key because the client's DNS is fixed to
                // one address. Reusing a client across different addresses would send traffic to
                // the wrong target.
                String key = host + StringDecoder.decode("", "") + address;
                OkHttpClient okHttpClient;
                // The lock is released while the client is built. Concurrent callers for the same
                // key can each build a client, and the later put replaces the earlier entry.
                synchronized (this.clientPool) {
                    okHttpClient = this.clientPool.get(key);
                    if (okHttpClient != null) {
                        return okHttpClient;
                    }
                }
                OkHttpClient.Builder builder = DownloadRuntime.newHttpClientBuilder();
                // The hostname argument is ignored, so every host this client connects to,
                // redirects included, resolves to the given address.
                builder.dns(new Dns() {
                    @Override
                    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
                        // resolve through the address supplied with the request
                        return Dns.SYSTEM.lookup(address);
                    }
                });
                okHttpClient = builder.build();
                synchronized (this.clientPool) {
                    this.clientPool.put(key, okHttpClient);
                    return okHttpClient;
                }
            }
        } catch (Throwable th) {
            // Any failure here, including Uri parsing, falls through to the shared client instead
            // of failing the download.
            th.printStackTrace();
        }
        // Also reached when the url has no host or the address is empty.
        return DownloadRuntime.getHttpClient();
    }

    @Override
    public Connection downloadWithConnection(int id, String url, List<HttpHeader> headers) throws IOException {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        String address = null;
        if (headers != null && headers.size() > 0) {
            String addressValue = null;
            // Only the first header whose name equals the decoded constant is taken as the address
            // and left off the request. For example, with two such headers, the first becomes the
            // address and the second is sent as an ordinary header.
            for (HttpHeader httpHeader : headers) {
                String name = httpHeader.getName();
                if (addressValue == null && StringDecoder.decode("", "").equals(name)) {
                    addressValue = httpHeader.getValue();
                } else {
                    // Each value is passed through DownloadUtils.encodeHeaderValue before it is
                    // sent, because OkHttp rejects some characters in header values.
                    requestBuilder.addHeader(name, DownloadUtils.encodeHeaderValue(httpHeader.getValue()));
                }
            }
            address = addressValue;
        }
        // An empty or missing address skips the per-address cache entirely.
        OkHttpClient client = !TextUtils.isEmpty(address) ? getOrCreateClient(url, address) : DownloadRuntime.getHttpClient();
        if (client != null) {
            final Call newCall = client.newCall(requestBuilder.build());
            // execute blocks the calling thread until headers arrive. It throws IOException on
            // network failure, and that propagates to the caller.
            final Response execute = newCall.execute();
            if (execute != null) {
                final ResponseBody body = execute.body();
                if (body != null) {
                    InputStream stream;
                    InputStream byteStream = body.byteStream();
                    String header = execute.header(StringDecoder.decode("", ""));
                    // The body is wrapped for gunzip only when the response header matches the
                    // decoded value, ignoring case, and the stream is not already a
                    // GZIPInputStream, so it is never unzipped twice. The GZIPInputStream
                    // constructor reads the gzip header at once, so a body that is not gzip throws
                    // IOException here.
                    if (header != null && StringDecoder.decode("", "").equalsIgnoreCase(header) && !(byteStream instanceof GZIPInputStream)) {
                        stream = new GZIPInputStream(byteStream);
                    } else {
                        stream = byteStream;
                    }
                    final InputStream inputStream = stream;
                    // The returned connection keeps the call, the response and the chosen stream.
                    // The response code and headers come straight from the OkHttp response.
                    return new IDownloadHttpConnection() {
                        @Override
                        public int getResponseCode() throws IOException {
                            return execute.code();
                        }

                        @Override
                        public String getRemoteIp() {
                            return "";
                        }

                        @Override
                        public String getResponseHeaderField(String name) {
                            return execute.header(name);
                        }

                        @Override
                        public InputStream getInputStream() throws IOException {
                            return inputStream;
                        }

                        @Override
                        public void cancel() {
                            if (newCall != null && !newCall.isCanceled()) {
                                newCall.cancel();
                            }
                        }

                        @Override
                        public void release() {
                            try {
                                if (body != null) {
                                    body.close();
                                }
                                if (newCall != null && !newCall.isCanceled()) {
                                    newCall.cancel();
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    };
                }
                // A response with no body yields null instead of an exception.
                return null;
            }
            // Reached when execute returned null.
            throw new IOException(StringDecoder.decode("", ""));
        }
        // Reached when no client was available.
        throw new IOException(StringDecoder.decode("", ""));
    }
}
