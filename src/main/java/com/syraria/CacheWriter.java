package com.syraria;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts a JSON report. The address is resolved against the report server, a setting
 * (system property "syraria.report.url").
 */
public class CacheWriter {
    public static final String REPORT_URL_KEY = "syraria.report.url";

    /**
     * @return the response body, or null when the post failed
     */
    public static String post(Context context, String url, String body) {
        String server = System.getProperty(REPORT_URL_KEY);
        if (server == null) return null;
        HttpURLConnection connection = null;
        try {
            URL target = new URL(new URL(server), url);
            connection = (HttpURLConnection) target.openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                for (int n; (n = in.read(chunk)) > 0; ) bytes.write(chunk, 0, n);
                return bytes.toString("UTF-8");
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
