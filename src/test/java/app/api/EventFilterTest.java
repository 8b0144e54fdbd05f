package app.api;

import static org.junit.Assert.assertEquals;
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

import app.exposure.ViewExposureTest;
import app.util.StringDecoder;
import settings.HostAgent;
import settings.HostSettings;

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

    @Test
    public void eventBlockedByTheServersConfigIsNotStored() throws Exception {
        // an app id of its own: the engine takes each app id once a run
        HostSettings settings = new HostSettings("filter-app", "test");
        // the process check's separator is hidden: the host decides the mode here
        settings.setMode(1);
        // the header's thread would stop at the display provider's hidden service name
        settings.autoStart = false;
        HostAgent.init(RuntimeEnvironment.getApplication(), settings);
        AppConfig2 engine = (AppConfig2) HostAgent.connectOptions;

        // The config comes back with an accepted upload, whose request body stops at PayloadCrypto's hidden
        // charset: it is applied here as ApiClient.postWithFallback applies it. Its keys are hidden.
        String key = StringDecoder.decode("", "");
        JSONObject config = new JSONObject().put(key, new JSONObject().put(key, new JSONArray().put("clean_done")));
        engine.configuration.applyConfig(config);
        engine.configuration.statsSink.loadSection(config, StringDecoder.decode("", ""));
        engine.configuration.statsSink.loadSection(config, StringDecoder.decode("", ""));

        engine.onEventV3("clean_done", new JSONObject().put("size", 12));
        engine.onEventV3("scan_done", new JSONObject().put("size", 3));
        assertEquals(1, ViewExposureTest.waitForStored(engine, "scan_done"));
        assertEquals("the blocked event is dropped before the store", 0, ViewExposureTest.waitForStored(engine, "clean_done"));
    }
}
