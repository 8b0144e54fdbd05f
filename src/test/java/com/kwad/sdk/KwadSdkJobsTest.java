/*
 * Runs a JDK HttpServer on a free loopback port for each test. Its one handler reads the whole
 * request body, queues POST bodies for the test, and answers every request with 200 and a short
 * body. The tests cover the JSON holder registry and a nested-list round trip, a GET and a stream
 * download against the server, an error report posted to it, and unzipping an archive with an
 * entry whose name climbs out of the target folder.
 */
package com.kwad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.components.core.webview.jshandler.AppInfoV2Handler;
import com.kwad.sdk.commercial.action.ActionReporter;
import com.kwad.sdk.core.json.adapter.AppInfoParser;
import com.kwad.sdk.core.json.adapter.FeedPageInfoConverter;
import com.kwad.sdk.core.json.adapter.HolderRegistry;
import com.kwad.sdk.core.network.NetworkError;
import com.kwad.sdk.core.network.http.HttpClient;
import com.kwad.sdk.core.network.http.HttpDownloader;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.webview.storage.WebResourceFiles;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KwadSdkJobsTest {
    private HttpServer server;
    /**
     * Holds at most 4 bodies; add throws IllegalStateException when it is full, and poll waits for
     * the next body.
     */
    private final BlockingQueue<String> posted = new ArrayBlockingQueue<>(4);

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which url() reads back through getAddress; a
        // backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            // Reads until -1, so the whole request body is consumed before the reply is sent.
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            if ("POST".equals(exchange.getRequestMethod())) {
                posted.add(body.toString("UTF-8"));
            }
            byte[] answer = "video-bytes".getBytes(StandardCharsets.UTF_8);
            // Giving the exact byte count sends the reply with a fixed length rather than chunked.
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            // close ends the exchange and closes its streams.
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once without waiting for open exchanges.
        server.stop(0);
    }

    private String url() {
        // The handler is registered on "/", so this /file path reaches it.
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
    }

    @Test
    public void adapterRoundTripMovesNestedListFieldsAndRegistryResolvesByCast() throws Exception {
        // getHolder maps a model class to its converter object; two pairs are checked with
        // instanceof.
        assertTrue(HolderRegistry.getHolder(FeedPageInfo.class) instanceof FeedPageInfoConverter);
        assertTrue(HolderRegistry.getHolder(AppInfoV2Handler.AppInfoV2Params.class) instanceof AppInfoParser);
        // the keys are hidden (all empty): every field reads the one key, the list read last wins
        String json = "{\"\":[{\"\":7}]}";
        FeedPageInfo info = new FeedPageInfo();
        // The one list element carries 7, which is read both as the int materialType and as the
        // long creativeId.
        info.parseJson(new JSONObject(json));
        assertEquals(1, info.materialInfoList.size());
        assertEquals(7, info.materialInfoList.get(0).materialType);
        assertEquals(7L, info.materialInfoList.get(0).creativeId);
        assertEquals(0, info.status);
        // Writing the model back gives the input string exactly, so the nested list survives the
        // round trip.
        assertEquals(json, info.toJson().toString());
    }

    @Test
    public void getAndStreamDownloadStopAtTheHiddenRequestValues() throws Exception {
        // doGet reports the unknown-error code even though the server answers 200.
        assertEquals(NetworkError.UNKNOWN.errorCode, HttpClient.doGet(url(), null).code);
        // the stream download's request headers are hidden too: it fails and says why
        HttpDownloader.DownloadResult result = new HttpDownloader.DownloadResult();
        // download returns false and fills msg in the given result object.
        assertFalse(HttpDownloader.download(url(), new ByteArrayOutputStream(), result, -1, null));
        assertNotNull(result.msg);
    }

    @Test
    public void errorReportIsSampledAlwaysAndReachesTheSink() throws Exception {
        // Points the report log URL at the test server, so the posted record lands in posted.
        com.kwad.sdk.commercial.b_2.logUrl = url();
        AdTemplate template = new AdTemplate();
        // adStyle 3 comes back as bizType 3 in the record.
        template.adStyle = 3;
        ActionReporter.reportError(template, 42, "failed");
        // Waits up to 10 seconds because the report is sent off the test thread; if nothing
        // arrives, poll returns null and parsing it fails.
        JSONObject record = new JSONObject(posted.poll(10, TimeUnit.SECONDS));
        // A rate of 1.0 means this error report is sampled every time.
        assertEquals(1.0, record.getDouble("rate"), 0);
        assertEquals(3, record.getInt("bizType"));
        assertEquals(42, record.getJSONObject("msg").getInt("errorCode"));
        // reportError files the record with action type 6 and the given error code 42 inside msg.
        assertEquals(6, record.getJSONObject("msg").getInt("actionType"));
    }

    @Test
    public void zipEntryThatEscapesItsFolderIsRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File zip = new File(context.getCacheDir(), "res.zip");
        // try-with-resources closes the stream, which writes the zip's central directory so the
        // archive can be read.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("ok.txt"));
            out.write(1);
            // Two levels up from the target folder, so this entry would land outside it.
            out.putNextEntry(new ZipEntry("../../evil.txt"));
            out.write(2);
        }
        File target = new File(context.getFilesDir(), "pkg");
        WebResourceFiles.unzipArchive(context, zip.getPath(), target.getPath());
        assertTrue(new File(target, "ok.txt").exists());
        // getCanonicalFile resolves the .. parts, so the check looks at the real place the
        // escaping entry would have been written.
        assertFalse(new File(target, "../../evil.txt").getCanonicalFile().exists());
    }
}
