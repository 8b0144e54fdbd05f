package app.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class EventFilterTest {

    @Test
    public void blockListDropsListedNamesAndKeysAllowListKeepsOnlyThem() {
        HashMap<String, HashSet<String>> keys = new HashMap<>();
        keys.put("click", new HashSet<>(Arrays.asList("ad")));
        NetworkRequester block = new ContainsFilter(new HashSet<>(Arrays.asList("crash")), keys);
        assertFalse(block.matches("crash", null));
        assertFalse(block.matches("click", "ad"));
        assertTrue(block.matches("click", "menu"));
        assertTrue(block.matches("page", null));

        NetworkRequester allow = new StrictEventFilter(new HashSet<>(Arrays.asList("page")), null);
        assertTrue(allow.matches("page", null));
        assertFalse(allow.matches("click", null));
    }

    @Test
    public void serverListIsKeptAndNullClearsIt() throws Exception {
        // the config's field names are hidden: the stand-in decoder gives "" for each
        JSONObject config = new JSONObject().put("", new JSONArray().put("crash"));
        NetworkRequester filter = NetworkRequester.create(RuntimeEnvironment.getApplication(), "filter_store", config);
        assertNotNull(filter);
        assertNull(NetworkRequester.create(RuntimeEnvironment.getApplication(), "filter_store", null));
        assertTrue(KvStoreFactory.openPlainStore(RuntimeEnvironment.getApplication(), "filter_store").getAll().isEmpty());
    }
}
