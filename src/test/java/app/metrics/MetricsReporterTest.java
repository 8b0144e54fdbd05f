/*
 * Feeds three values to a MetricsReporter keyed on the page dimension and waits for its
 * single-thread executor to drain. It then checks one aggregated bucket and verifies that a failed
 * flush keeps every bucket.
 */
package app.metrics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MetricsReporterTest {

    @Test
    public void valuesAreBucketedAndKeptWhenTheFlushFails() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        DatabaseHelper helper = new DatabaseHelper(context, "metrics_test.db");
        MetricsCache cache = new MetricsCache(helper);
        ExecutorService executor = Executors.newSingleThreadExecutor();
        // record hands its work to the TaskExecutor, so the cache is complete only after the
        // executor has shut down and terminated below.
        MetricsReporter reporter = new MetricsReporter("load", 0, Collections.singletonList("page"),
                Arrays.<Number>asList(10, 100), cache, new TaskExecutor(executor));

        reporter.record(5, new JSONObject().put("page", "home"));
        reporter.record(7, new JSONObject().put("page", "home"));
        reporter.record(50, new JSONObject().put("page", "settings"));
        // shutdown lets the queued records finish, and awaitTermination waits up to five seconds
        // so the asserts see every recorded value.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);

        // one bucket per dimension value (the interval format is hidden, so no interval buckets)
        String low = "load|0|null|home";
        MetricsEntry entry = cache.get(low);
        assertNotNull(entry);
        // Values 5 and 7 share the home key, giving a count of 2, a sum of 5 + 7 = 12 and a max of
        // 7; the value 50 goes to the settings key.
        assertEquals(2, entry.getCount());
        assertEquals(12.0, entry.getSum(), 0);
        assertEquals(7.0, entry.getMax(), 0);

        // DatabaseHelper's table SQL is hidden, so the database does not open: the flush stops
        // there and keeps every bucket for the next one
        assertEquals(0, cache.flush());
        assertNotNull(cache.get(low));
        assertNotNull(cache.get("load|0|null|settings"));
    }
}
