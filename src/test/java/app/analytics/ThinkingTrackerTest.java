/*
 * Checks that ThinkingTracker keeps events tracked before the SDK starts in pendingEvents. After
 * SdkInitializer.initSdk and reportAttribution, that queue is expected to empty into the library's
 * sent records, with the attribution's app user id as #account_id and a user_set record last.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.thinkingdata.analytics.TDAnalytics;

import com.evtelin.connect.vo.response.AttributionAccurateResponse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.ui.SdkInitializer;

@RunWith(RobolectricTestRunner.class)
public class ThinkingTrackerTest {

    @Test
    public void eventTrackedBeforeInitIsQueuedAndSentWithTheAttribution() throws Exception {
        ThinkingTracker.instance.track("app_open", new JSONObject().put("from", "test"));
        assertTrue(TDAnalytics.getSentRecords().isEmpty());
        assertEquals(1, ThinkingTracker.pendingEvents.size());

        // The order matters: the queued event is expected to go out only after both the SDK start
        // and the attribution report, because the sent record must already carry the account id.
        SdkInitializer.initSdk(RuntimeEnvironment.getApplication());
        AttributionAccurateResponse attribution = new AttributionAccurateResponse();
        attribution.setAppUserId("user-1");
        ThinkingTracker.instance.reportAttribution(attribution);

        List<JSONObject> sent = TDAnalytics.getSentRecords();
        assertTrue(ThinkingTracker.pendingEvents.isEmpty());
        JSONObject first = sent.get(0);
        assertEquals("app_open", first.getString("#event_name"));
        assertEquals("test", first.getJSONObject("properties").getString("from"));
        assertEquals("user-1", first.getString("#account_id"));
        assertEquals("user_set", sent.get(sent.size() - 1).getString("#type"));
    }
}
