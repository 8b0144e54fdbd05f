/*
 * Drives the full-screen ad manager through its life cycle. A showAd before the ad SDK starts
 * reports only failure, and a showAd after AdSdkManager.init shows a dialog that reports close
 * when its button is clicked. The next getInstance then switches the slot to the fallback type and
 * code id. The record helper turns the callbacks into strings so their order can be compared, and
 * the test polls for the eCPM report's log entry because it arrives asynchronously.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import ads.splash.EcpmCallbacks;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evtelin.connect.ConnectApplication;
import com.evtelin.connect.enums.ServeEnum;
import com.zenberia.rmon.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.ui.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class FullScreenAdTest {

    static FullScreenAdManager.FullScreenAdCallback record(List<String> calls) {
        return new FullScreenAdManager.FullScreenAdCallback() {
            @Override
            public void show() {
                calls.add("show");
            }

            @Override
            public void close() {
                calls.add("close");
            }

            @Override
            public void onFailed() {
                calls.add("failed");
            }
        };
    }

    /**
     * Searches depth first, visiting children in index order, and returns the view itself if it is
     * a Button. It returns null when no Button exists below, and the caller's performClick would
     * then throw NullPointerException.
     */
    static Button findButton(View view) {
        if (view instanceof Button) return (Button) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button b = findButton(group.getChildAt(i));
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    public void launchAdFailsBeforeTheSdkStartsThenShowsClosesAndFallsBackOnTheNextLaunch() {
        ConnectApplication.starter(RuntimeEnvironment.getApplication()).setApp(ServeEnum.AD, "app", "key").isDev();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();

        FullScreenAdManager manager = FullScreenAdManager.getInstance();
        assertEquals(AdConfig.AdSlotType.FULL_SCREEN, FullScreenAdManager.getSlotType());
        manager.showAd(activity, record(calls));
        ShadowLooper.idleMainLooper();
        // Before init the manager calls only onFailed, so neither show nor close is recorded.
        assertEquals(List.of("failed"), calls);

        AdSdkManager.getInstance().init(App.appContext);
        assertTrue(TTAdSdk.isSdkReady());
        // The SDK's custom controller is expected to deny access to Wi-Fi state.
        assertFalse(TTAdSdk.getConfig().getCustomController().isCanUseWifiState());
        calls.clear();
        manager.showAd(activity, record(calls));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("show"), calls);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        findButton(dialog.getWindow().getDecorView()).performClick();
        assertEquals(List.of("show", "close"), calls);
        assertFalse(dialog.isShowing());
        // the attribution client answers the eCPM report (no attribution yet: a warning)
        long end = System.currentTimeMillis() + 5000;
        while (ShadowLog.getLogsForTag(EcpmCallbacks.TAG).isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
        }
        assertEquals(android.util.Log.WARN, ShadowLog.getLogsForTag(EcpmCallbacks.TAG).get(0).type);

        // Calling getInstance again after an ad has been shown and closed moves the static slot
        // type from FULL_SCREEN to FULL_SCREEN_FALLBACK. The code id is then expected to match
        // AdConfig.codeMapper's id for that slot.
        FullScreenAdManager.getInstance();
        assertEquals(AdConfig.AdSlotType.FULL_SCREEN_FALLBACK, FullScreenAdManager.getSlotType());
        assertEquals(AdConfig.codeMapper.getCodeId(AdConfig.AdSlotType.FULL_SCREEN_FALLBACK), FullScreenAdManager.getCodeId());
    }
}
