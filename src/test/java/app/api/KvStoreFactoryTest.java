/*
 * Covers three key-value stores. The encrypted store from openStore is reused per name and reads
 * back typed values while the raw preferences hold something else. The plain store falls back to
 * defaults for missing or unparsable numbers and writes booleans as text. KeyValueStore drops
 * values past their lifetime and round-trips StoredRecord models.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.bytedance.applog.store.kv.IKVStore;
import com.bytedance.applog.store.kv.KVStoreConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;

import settings.HostSettings;

@RunWith(RobolectricTestRunner.class)
public class KvStoreFactoryTest {

    @Test
    public void encryptedStoreKeepsValuesUnreadableAtRest() {
        Context context = RuntimeEnvironment.getApplication();
        HostSettings settings = new HostSettings("1001", "test");
        settings.kvStoreConfig = new KVStoreConfig(true, "host-key");
        IKVStore store = KvStoreFactory.openStore(settings, context, "secure_ids");
        // A second open with the same settings and name must return the same instance rather than
        // a new store over the same file.
        assertSame(store, KvStoreFactory.openStore(settings, context, "secure_ids"));

        store.putString("device_id", "abc-123");
        store.putLong("first_seen", 42L);
        store.putStringSet("names", new HashSet<>(Collections.singletonList("page")));
        assertEquals("abc-123", store.getString("device_id", null));
        assertEquals(42L, store.getLong("first_seen", 0));
        assertEquals(Collections.singleton("page"), store.getStringSet("names", null));

        // Reading the backing preferences directly, under the store's name, shows what is actually
        // on disk; the test only asserts that it differs from the plain value.
        SharedPreferences raw = context.getSharedPreferences("secure_ids", Context.MODE_PRIVATE);
        assertNotEquals("abc-123", raw.getString("device_id", null));
        store.remove("device_id");
        assertFalse(store.contains("device_id"));
    }

    @Test
    public void plainStoreReadsDefaultsAndBadNumbers() {
        Context context = RuntimeEnvironment.getApplication();
        IKVStore store = KvStoreFactory.openPlainStore(context, "plain_ids");
        assertEquals(7, store.getInt("missing", 7));
        store.putString("count", "not a number");
        // The text "not a number" cannot parse as an int, so getInt returns the given default of 3
        // instead of throwing.
        assertEquals(3, store.getInt("count", 3));
        store.putBoolean("flag", true);
        assertTrue(store.getBoolean("flag", false));
        assertEquals("true", context.getSharedPreferences("plain_ids", 0).getString("flag", null));
    }

    @Test
    public void keyValueStoreDropsExpiredValuesAndKeepsModels() throws Exception {
        KeyValueStore store = new KeyValueStore(null, RuntimeEnvironment.getApplication(), "link_store");
        // With a lifetime of 1, the value is gone after the 5 ms sleep, while -1 keeps its value,
        // so -1 acts as no expiry.
        store.putString("short", "gone", 1);
        store.putString("kept", "here", -1);
        Thread.sleep(5);
        assertEquals(null, store.getString("short"));
        assertEquals("here", store.getString("kept"));

        StoredRecord record = new StoredRecord();
        record.params.put("campaign", "spring");
        store.putModel("record", record, -1);
        StoredRecord read = store.getModel("record", StoredRecord.class);
        assertEquals("spring", read.toData().getString("campaign"));
        // pending is expected to read true on the model read back, even though the test set only
        // params before storing it.
        assertTrue(read.pending);
    }
}
