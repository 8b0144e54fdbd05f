/*
 * Reads the user agent from the http.agent system property and sets it on connections.
 */
package com.kwad.sdk.core.network;

import android.text.TextUtils;

import java.net.HttpURLConnection;

// The user agent of the SDK's requests.
public final class NetworkHelper {
    private NetworkHelper() {
    }

    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getUserAgent() {
        return getDefaultUserAgent();
    }

    /**
     * Call before the connection connects, because HttpURLConnection rejects request properties
     * after that. An unset or empty agent adds no header.
     */
    public static void prepareConnection(HttpURLConnection connection) {
        String agent = getUserAgent();
        if (!TextUtils.isEmpty(agent)) {
            connection.setRequestProperty("User-Agent", agent);
        }
    }
}
