package carrier;

import android.net.Network;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * HTTP for the carrier config loaders: one request on a background thread, over the given network when
 * there is one. A request's address is resolved against {@link #baseUrl}, a setting.
 */
public class HttpClient {
    public interface ResponseCallback {
        void onResponse(String response);

        void onFailure();
    }

    /** The config server; the loaders' own addresses are resolved against it. */
    public static volatile String baseUrl = "http://127.0.0.1/";
    public static int timeoutMs = 5000;

    public static void request(Network network, String url, String body, ResponseCallback callback) {
        new Thread(() -> {
            try {
                URL target = new URL(new URL(baseUrl), url == null ? "" : url);
                HttpURLConnection connection = (HttpURLConnection) (network != null
                        ? network.openConnection(target) : target.openConnection());
                connection.setConnectTimeout(timeoutMs);
                connection.setReadTimeout(timeoutMs);
                if (body != null) {
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes(StandardCharsets.UTF_8));
                    }
                }
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    connection.disconnect();
                    callback.onFailure();
                    return;
                }
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                try (InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[4096];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
                connection.disconnect();
                callback.onResponse(bytes.toString("UTF-8"));
            } catch (Exception e) {
                callback.onFailure();
            }
        }, "carrier-http").start();
    }
}
