/*
 * Exercises three ad placements in Robolectric after the Before method starts the ad SDK: a splash
 * overlay added to an activity's content view, a feed ad preloaded on one screen and shown on the
 * results page, and an interstitial dialog shown on back press from a tool screen. Each test idles
 * the main looper before checking views, so work posted there has run, and closes ads by clicking
 * the button that WelcomeActivityTest.button finds.
 */
package ads.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.zenberia.rmon.App;
import com.zenberia.rmon.R;
import com.zenberia.rmon.activity.WelcomeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdSdkManager;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.NetworkAccelerationActivity;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.ResultsPageActivity;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /** The ad SDK started, as App does once the agreement is accepted. */
    @Before
    public void adSdkStarted() {
        AdSdkManager.getInstance().init(App.appContext);
    }

    @Test
    public void splashAdCoversTheScreenUntilSkipped() {
        Activity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // Counting the children first separates the overlay from whatever setup() already placed
        // in the content view, so the splash is expected at index before.
        int before = content.getChildCount();
        List<String> calls = new ArrayList<>();
        AdManager.getInstance().showSplashAd(screen, new AdManager.AdListener() {
            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(before + 1, content.getChildCount());
        FrameLayout frame = (FrameLayout) content.getChildAt(before);
        // The click is expected to remove the overlay and fire close after show, which makes the
        // listener log read [show, close].
        WelcomeActivityTest.button(frame).performClick();
        assertEquals(before, content.getChildCount());
        assertEquals("[show, close]", calls.toString());
    }

    @Test
    public void feedAdLoadedAheadShowsInTheResultPage() {
        Activity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The ad is preloaded on a different activity, and the looper is idled before
        // ResultsPageActivity is built, so that activity's fl_ad frame is expected to hold exactly
        // one child from that preload.
        FeedAdLoader.getInstance().preload(home);
        ShadowLooper.idleMainLooper();
        ResultsPageActivity page = Robolectric.buildActivity(ResultsPageActivity.class).setup().get();
        ViewGroup adFrame = page.findViewById(R.id.fl_ad);
        assertEquals(1, adFrame.getChildCount());
        assertNotNull(WelcomeActivityTest.button(adFrame));
    }

    @Test
    public void leavingAToolScreenShowsAnInterstitialFirst() {
        NetworkAccelerationActivity screen = Robolectric.buildActivity(NetworkAccelerationActivity.class).setup().get();
        // Back press does not finish the screen right away: an interstitial dialog is expected
        // first, the screen finishes only after the dialog's button is clicked, and no other
        // activity is started.
        screen.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.isFinishing());
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        WelcomeActivityTest.button(ad.getWindow().getDecorView()).performClick();
        assertTrue(screen.isFinishing());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
