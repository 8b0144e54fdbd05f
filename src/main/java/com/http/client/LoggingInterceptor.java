/*
 * An interceptor that logs each exchange through HttpLogger. It records the request's method, URL,
 * tag and body text, passes a rebuilt request down the chain, and then records the response code,
 * message, URL, tag and body. Reading the response body consumes it, so the bytes are buffered and
 * a new body over them is placed in the returned response. The request and response bodies are
 * assumed to be ByteBody and ResponseBodySource.
 */
package com.http.client;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class LoggingInterceptor implements Interceptor2 {
    public HttpLogger logger;


    public LoggingInterceptor(HttpLogger logger, int contentLengthMax) {
        this.logger = logger;
    }

    @Override
    public Response2 intercept(Chain chain) throws IOException {
        RealInterceptorChain realInterceptorChain = (RealInterceptorChain) chain;
        CachedParams resolvedRequest = realInterceptorChain.request;
        CachedParams.RequestBuilder builder = new CachedParams.RequestBuilder(resolvedRequest);

        StringBuilder builder1 = new StringBuilder();
        builder1.append(resolvedRequest.method + " " + resolvedRequest.url.toString() + " " + resolvedRequest.tag + "\n");
        // The body is logged only when its content type has a value. Any other body type causes a
        // ClassCastException here.
        if (resolvedRequest.body != null && ((ByteBody) resolvedRequest.body).contentType.value() != null) {
            long contentLength = ((ByteBody) resolvedRequest.body).length;
            // For a body above Integer.MAX_VALUE only its length is logged, and the original body
            // is forwarded unchanged.
            if (contentLength > Integer.MAX_VALUE) {
                builder1.append(new StringBuilder().append(StringCipher.Decoder.decode("", "")).append((long) ((ByteBody) resolvedRequest.body).length).append("\n").toString());
            } else {
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                ByteBody byteBody = (ByteBody) resolvedRequest.body;
                // Only the length bytes starting at offset are copied, so the logged text and the
                // new body hold just that slice.
                byteArrayOutputStream.write(byteBody.bytes, byteBody.offset, byteBody.length);
                byte[] bytes = byteArrayOutputStream.toByteArray();
                String str = new String(bytes, StandardCharsets.UTF_8);
                builder1.append(str + "\n");
                // The forwarded request gets a body built from the copied array instead of the
                // original ByteBody.
                builder.body = ContentBody.createFromBytes(((ByteBody) resolvedRequest.body).contentType, bytes);
            }
        }
        logger.log(builder1.toString());
        // The rebuilt request goes down the chain on the same connection, and its response is the
        // one that is logged and copied.
        Response2 response = realInterceptorChain.proceed(new CachedParams(builder), realInterceptorChain.connection);
        Response2.Builder builder2 = new Response2.Builder(response);

        StringBuilder builder3 = new StringBuilder();
        builder3.append(response.code + " " + response.message + " " + resolvedRequest.url.toString() + " " + resolvedRequest.tag + "\n");
        if (response.body != null && ((ResponseBodySource) response.body).contentType.value() != null) {
            if (((ResponseBodySource) response.body).contentLength > Integer.MAX_VALUE) {
                builder3.append(new StringBuilder().append(StringCipher.Decoder.decode("", "")).append(((ResponseBodySource) response.body).contentLength).append("\n").toString());
            } else {
                // The whole response body is read into memory here, which leaves the original body
                // spent, hence the replacement below.
                byte[] responseBytes = response.body.bytes();
                builder3.append(StringCipher.Decoder.decode("", "") + responseBytes.length + StringCipher.Decoder.decode("", "") + new String(responseBytes, StandardCharsets.UTF_8) + "\n");
                // The replacement body is built over the buffered bytes, with their count as its
                // length, so the caller can still read the full content.
                builder2.body = ResponseBody2.create(((ResponseBodySource) response.body).contentType, responseBytes.length, new ByteArrayInputStream(responseBytes));
            }
        }
        logger.log(builder3.toString());
        return builder2.build();
    }

}
