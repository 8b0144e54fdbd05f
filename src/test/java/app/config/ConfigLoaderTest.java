/*
 * Tests RemoteConfigLoader against a local HTTP server that records each request body and answers
 * with fixed JSON under a status the test can change. loadResult is expected to fetch, return
 * token-42 and notify listeners with error false. A later fetchAndCache under status 500 notifies
 * with error true and leaves an empty key. A loader built with the probe flag off does not yield
 * the token.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import carrier.HttpClient;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {
    private HttpServer server;
    /**
     * This is atomic because the server's handler thread reads it while the test thread changes it
     * between fetches.
     */
    private final AtomicInteger status = new AtomicInteger(200);
    private final List<String> bodies = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            bodies.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // the loader reads its hidden keys, which decode to "" here
            byte[] answer = "{\"\":{\"\":\"token-42\"}}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status.get(), answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Pointing the static HttpClient.baseUrl at the server's randomly chosen port routes the
        // loader's requests to the handler above.
        HttpClient.baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void probeFetchesCachesPerCarrierStatusAndReportsAFailedFetch() {
        Context context = RuntimeEnvironment.getApplication();
        RemoteConfigLoader loader = new RemoteConfigLoader(new ProbeConfig(60_000L, true));
        List<Boolean> errors = new ArrayList<>();
        loader.addListener(new listener.LoadListener() {
            @Override
            public void onLoaded(TaskRecord record, Boolean error) {
                errors.add(error);
            }
        });

        TaskRecord record = loader.loadResult(context, null);
        assertEquals("token-42", record.getKey());
        assertEquals(List.of(false), errors);
        assertTrue(bodies.get(0).startsWith("status=0"));

        status.set(500);
        loader.fetchAndCache(context, null);
        assertEquals(List.of(false, true), errors);
        // After the failed fetch, the current result holds an empty key instead of the earlier
        // token-42.
        assertEquals("", loader.currentResult().getKey());

        assertFalse(new RemoteConfigLoader(new ProbeConfig(60_000L, false)).loadResult(context, null).getKey().equals("token-42"));
    }
}
