/*
 * Holds one HTTP request's method, URL, headers, body and tag, built from a RequestBuilder. The
 * constructor copies the builder's header map into a new HashMap but keeps the same URL, body and
 * tag objects. RequestBuilder can also start from an existing CachedParams, so a caller can copy a
 * request, change some fields and build a new request from it, as LoggingInterceptor does before
 * passing a request on.
 */
package com.http.client;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public class CachedParams {

    public String method;
    public URL url;
    public Map<String, String> headers;
    public ContentBody body;
    public String tag;



    public CachedParams(RequestBuilder requestBuilder) {
        this.url = requestBuilder.url;
        this.method = requestBuilder.method;
        // Copying the headers means later edits to the builder's map do not change this request.
        this.headers = new HashMap();
        this.headers.putAll(requestBuilder.headers);
        this.body = requestBuilder.body;
        this.tag = requestBuilder.tag;
    }

    public static URL getUrl(CachedParams resolvedRequest) {
        return resolvedRequest.url;
    }

    public static String getMethod(CachedParams resolvedRequest) {
        return resolvedRequest.method;
    }


    public static ContentBody getBody(CachedParams resolvedRequest) {
        return resolvedRequest.body;
    }

    public static Map getHeaders(CachedParams resolvedRequest) {
        return resolvedRequest.headers;
    }

    public static String getTag(CachedParams resolvedRequest) {
        return resolvedRequest.tag;
    }


    public static class RequestBuilder {
        public URL url;
        public String method;
        public Map<String, String> headers;
        public ContentBody body;
        public String tag;

        public RequestBuilder() {
            this.method = StringCipher.Decoder.decode("", "");
            this.headers = new HashMap();
            this.tag = "";
        }

        /**
         * A null string throws NullPointerException, and a string that URL cannot parse throws
         * IllegalArgumentException wrapping the MalformedURLException. On success the builder
         * itself is returned so calls can be chained.
         */
        public RequestBuilder url(String url) {
            if (url == null) {
                throw new NullPointerException(StringCipher.Decoder.decode("", ""));
            }
            try {
                this.url = new URL(url);
                return this;
            } catch (MalformedURLException e) {
                throw new IllegalArgumentException(e);
            }
        }

        public RequestBuilder(CachedParams resolvedRequest) {
            this.url = CachedParams.getUrl(resolvedRequest);
            this.method = CachedParams.getMethod(resolvedRequest);
            this.body = CachedParams.getBody(resolvedRequest);
            // The header map is shared with the source request, not copied, so header edits made
            // through this builder also show in that request until a new CachedParams copies them.
            this.headers = CachedParams.getHeaders(resolvedRequest);
            this.tag = CachedParams.getTag(resolvedRequest);
        }
    }
}
