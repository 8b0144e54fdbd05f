package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import settings.ConfigSpec;
import settings.HostAgent;
import settings.HostSettings;

/** The engine as the attribution hook starts it, its addresses on a local server. */
@RunWith(RobolectricTestRunner.class)
public class EngineUploadTest {

    @Test
    public void trackedEventIsStoredAndKeptWhenItsUploadFails() throws Exception {
        final AtomicInteger uploads = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().startsWith("/upload")) uploads.incrementAndGet();
            byte[] body = "{}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            ConfigSpec.Builder spec = new ConfigSpec.Builder();
            spec.key = base + "/register";
            spec.items = new String[]{base + "/upload"};
            HostSettings settings = new HostSettings("test-app", "test");
            // the hook leaves the mode to the process check, whose separator is hidden: the host decides here
            settings.setMode(1);
            settings.enableAutoTrack = true;
            settings.appConfigRecord = spec.build();
            // the header's thread would stop at the display provider's hidden service name: not started here
            settings.autoStart = false;
            HostAgent.init(RuntimeEnvironment.getApplication(), settings);
            final AppConfig2 engine = (AppConfig2) HostAgent.connectOptions;

            engine.onEventV3("clean_done", new JSONObject().put("size", 12));
            EventDispatcher dispatcher = engine.engine;
            long end = System.currentTimeMillis() + 10_000;
            while (stored(engine) == 0 && System.currentTimeMillis() < end) {
                // the engine's thread waits on the clock for its flush
                ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
                Thread.sleep(50);
            }
            assertEquals("the engine stores the tracked event and its session's start", 2, stored(engine));

            // The upload task the worker runs once the header is complete. Its request body stops at
            // PayloadCrypto.compressPayload's hidden charset before it leaves: the refused upload keeps
            // the rows for the next run.
            BatchUploader uploader = new BatchUploader(dispatcher);
            assertFalse(uploader.run());
            assertEquals(0, uploads.get());
            assertEquals("a failed upload keeps the events", 2, stored(engine));
        } finally {
            server.stop(0);
        }
    }

    private static long stored(AppConfig2 engine) {
        ApkModels models = engine.engine.getStorage();
        return models.queryCount(models.dbHelper.getReadableDatabase(), "events", "app_id = ?", new String[]{engine.appId});
    }
}
