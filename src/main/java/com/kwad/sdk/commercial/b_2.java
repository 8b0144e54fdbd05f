/*
 * Samples commercial log records and posts them off the caller's thread. d() drops a record
 * according to its rate, reads the sink address and queues the POST on one shared worker thread,
 * so sends run one at a time in call order.
 */
package com.kwad.sdk.commercial;

import com.kwad.sdk.core.log.ReportLogger;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// Sends commercial log records, sampled by their rate, to the commercial log sink: a POST of the
// record's JSON to the address in the setting kwad.commercial.log.url (no address, no send).
public final class b_2 {
    public static String logUrl = System.getProperty("kwad.commercial.log.url");
    static Random random = new Random();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    private b_2() {
    }

    public static void d(final c_2 record) {
        // nextDouble() lies in [0, 1), so a rate of 0.25 sends about one record in four, a rate of
        // 1 or more sends every record, and a rate of 0 or less sends none.
        if (record == null || random.nextDouble() >= record.rate) {
            return;
        }
        // Read once here so that a later change to logUrl does not alter a send that is already
        // queued.
        final String url = logUrl;
        if (url == null || url.isEmpty()) {
            return;
        }
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    byte[] body = record.toJson().toString().getBytes(StandardCharsets.UTF_8);
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/json");
                    OutputStream out = connection.getOutputStream();
                    out.write(body);
                    out.close();
                    // Reading the status completes the exchange; the response itself is not
                    // checked.
                    connection.getResponseCode();
                } catch (Exception e) {
                    // Any failure, including writing the JSON, is only logged as a warning, and
                    // the record is not retried.
                    ReportLogger.printStackTraceOnly(e);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }
}
