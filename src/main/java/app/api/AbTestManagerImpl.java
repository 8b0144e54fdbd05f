/*
 * execute opens one connection per call, gives both timeouts the same value and copies the
 * headers. For a POST with a body it writes the JSON either through the client's payload codec or
 * as plain UTF-8. The response body is read only for status 200. Every response is handed to
 * client.logRequest with the elapsed milliseconds before a non-200 status throws
 * HttpStatusException. I/O failures come out as UncheckedIOException, and the connection is
 * disconnected in every case.
 */
package app.api;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import app.ab.AbTestManager;
import net.HttpStatusException;

/** The engine's own HTTP client over HttpURLConnection. */
public class AbTestManagerImpl implements AbTestManager {
    public final ApiClient client;

    public AbTestManagerImpl(ApiClient client) {
        this.client = client;
    }

    @Override
    public byte[] execute(byte method, String url, JSONObject body, Map<String, String> headers,
                          byte responseType, boolean compress, int timeout) throws HttpStatusException {
        HttpURLConnection conn = null;
        long start = System.currentTimeMillis();
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            // Any method value other than 1 is sent as GET, and only POST writes a body.
            conn.setRequestMethod(method == 1 ? "POST" : "GET");
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            if (method == 1 && body != null) {
                byte[] payload = compress
                        ? client.payloadCodec.compressPayload(body.toString())
                        : body.toString().getBytes(StandardCharsets.UTF_8);
                // doOutput must be set before getOutputStream, which opens the request body for
                // writing.
                conn.setDoOutput(true);
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(payload);
                }
            }
            int code = conn.getResponseCode();
            // For any other code the body is an empty array, so the log receives no bytes.
            byte[] response = code == 200 ? readAll(conn.getInputStream()) : new byte[0];
            client.logRequest(url, code, response, conn.getContentType(), System.currentTimeMillis() - start, conn);
            if (code != 200) {
                throw new HttpStatusException(code);
            }
            return response;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = input.read(buffer)) >= 0) out.write(buffer, 0, read);
            return out.toByteArray();
        }
    }
}
