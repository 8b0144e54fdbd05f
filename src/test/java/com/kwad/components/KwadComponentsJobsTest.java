/*
 * Exercises two JS bridge handlers and a daily show counter. FlagJsHandler takes the page's JSON
 * and delivers the flag to onResult through the main looper, so the looper is idled before the
 * result is read. DataCallJsBridge keeps the callback given to handleJsCall and passes whatever
 * sendData receives to it. The counter test records shows, then overwrites the stored JSON to see
 * the count start over.
 */
package com.kwad.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import com.kwad.components.ad.interstitial.counter.DailyShowCounter;
import com.kwad.components.ad.reward.jshandler.DataCallJsBridge;
import com.kwad.components.ad.reward.jshandler.FlagJsHandler;
import com.kwad.components.core.webview.tachikoma.model.CallDataModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.CounterStore;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class KwadComponentsJobsTest {

    @Test
    public void jsCallReachesItsListenerOnTheUiThreadAndPushAnswersThePage() {
        AtomicBoolean result = new AtomicBoolean();
        FlagJsHandler handler = new FlagJsHandler() {
            @Override
            public void onResult(boolean required) {
                result.set(required);
            }
        };
        // The reply callback is ignored here; only onResult is checked.
        handler.handleJsCall("{\"enabled\":true}", data -> { });
        // Without idling, onResult has not yet run and the flag would still read false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(result.get());

        AtomicReference<JsonModel> answered = new AtomicReference<>();
        DataCallJsBridge bridge = new DataCallJsBridge();
        // The callback is stored by this call and used later by sendData.
        bridge.handleJsCall("{}", answered::set);
        CallDataModel data = new CallDataModel();
        bridge.sendData(data);
        // assertSame shows the model reaches the callback as the same object.
        assertSame(data, answered.get());
    }

    @Test
    public void dailyCounterCountsAndRestartsWhenTheStoredDayIsGone() {
        Context context = RuntimeEnvironment.getApplication();
        DailyShowCounter.recordShow(context);
        DailyShowCounter.recordShow(context);
        // Two shows recorded on the same day give a count of 2.
        assertEquals(2, DailyShowCounter.getShowCount());
        // a record without a day counts as another day (the day pattern itself is hidden)
        CounterStore.saveDailyShowCounterJson(context, "{\"lastShowTime\":0,\"showCount\":5}");
        // After the stored record is replaced by one with lastShowTime 0, the count reads 0 rather
        // than its stored 5, and the next show starts again at 1.
        assertEquals(0, DailyShowCounter.getShowCount());
        DailyShowCounter.recordShow(context);
        assertEquals(1, DailyShowCounter.getShowCount());
    }
}
