/*
 * Client settings copied from a Builder: interceptors, a Dispatcher, an SSL socket factory, a
 * hostname verifier, a retry flag and two timeouts. Builder has no setter methods, so callers
 * assign its public fields and pass it to the constructor. The interceptor list is passed through
 * Util.immutableList.
 */
package com.http.client;

import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

public class OkHttpClient2 {
    public final List<Interceptor2> interceptors;
    public final Dispatcher connectionPool;
    public final SSLSocketFactory sslSocketFactory;
    public final HostnameVerifier hostnameVerifier;
    public final boolean retryOnFailure;
    public final int connectTimeout;
    public final int readTimeout;


    public OkHttpClient2(Builder builder) {
        this.connectionPool = builder.connectionPool;
        this.interceptors = Util.immutableList(builder.interceptors);
        this.sslSocketFactory = builder.sslSocketFactory;
        this.hostnameVerifier = builder.hostnameVerifier;
        this.retryOnFailure = builder.retryOnFailure;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;

        // The check runs on the stored list, and a list containing null throws with the list
        // appended to the message.
        if (interceptors.contains(null)) {
            throw new IllegalStateException(StringCipher.Decoder.decode("", "") + interceptors);
        }
    }


    public static final class Builder {
        public final List<Interceptor2> interceptors = new ArrayList<>();
        /**
         * Each Builder creates its own Dispatcher unless the field is replaced.
         */
        public Dispatcher connectionPool = new Dispatcher();
        public SSLSocketFactory sslSocketFactory;

        /**
         * Hostnames are checked with CertificateHostnameVerifier unless another verifier is
         * assigned.
         */
        public HostnameVerifier hostnameVerifier = CertificateHostnameVerifier.INSTANCE;

        public boolean retryOnFailure = true;

        /**
         * Both timeouts default to 7000.
         */
        public int connectTimeout = 7000;
        public int readTimeout = 7000;
    }
}
