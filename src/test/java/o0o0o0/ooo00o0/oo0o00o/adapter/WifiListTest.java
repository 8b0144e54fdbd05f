/*
 * Tests the Wi-Fi list plumbing. A scan broadcast reaches a screen subscribed on RxBus only while
 * that screen lives. The list adapter's rows open the security check for the connected network and
 * a connect popup for any other network.
 */
package o0o0o0.ooo00o0.oo0o00o.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zenberia.rmon.R;
import com.zenberia.rmon.activity.WelcomeActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import event.WifiRefreshEvent;
import model.WifiInfo2;
import o0o0o0.ooo00o0.oo0o00o.rxbus.RxBus;
import o0o0o0.ooo00o0.oo0o00o.ui.activity.SecurityDetectionActivity;
import receiver.WifiScanReceiver;

@RunWith(RobolectricTestRunner.class)
public class WifiListTest {

    @Test
    public void scanResultsReachTheSubscribedScreenUntilItGoes() {
        // A bare AppCompatActivity is enough to serve as the subscriber whose lifecycle bounds the
        // subscription.
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        List<Object> refreshes = new ArrayList<>();
        RxBus.getInstance().subscribe(screen.get(), WifiRefreshEvent.class, refreshes::add);
        WifiScanReceiver receiver = new WifiScanReceiver();

        // The count is checked only after idling, so that any delivery the receiver posted has
        // run.
        receiver.onReceive(screen.get(), new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(1, refreshes.size());

        // After destroy the same broadcast still arrives, but the list stays at one, so the
        // subscription ended with the screen.
        screen.pause().stop().destroy();
        receiver.onReceive(screen.get(), new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        ShadowLooper.idleMainLooper();
        assertEquals(1, refreshes.size());
    }

    @Test
    public void connectedRowOpensTheSecurityCheckAndAnotherRowItsConnectOptions() throws Exception {
        // the ad SDK not started: the ad gate fails and still opens the check
        WelcomeActivityTest.setStatic(TTAdSdk.class, "ready", false);
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The third argument names the connected network. "home" matches row 0, so that row is the
        // connected one, while "cafe" at row 1 is not.
        WifiAdapter adapter = new WifiAdapter(host, Arrays.asList(
                new WifiInfo2("home", -45, "[WPA2-PSK-CCMP][ESS]"),
                new WifiInfo2("cafe", -75, "[ESS]")), "home");
        WifiAdapter.ViewHolder connected = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(connected, 0);
        connected.state.performClick();
        // Idling lets the failed ad gate's callback run before the started intent is read.
        ShadowLooper.idleMainLooper();
        Intent open = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(SecurityDetectionActivity.class.getName(), open.getComponent().getClassName());

        WifiAdapter.ViewHolder other = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(other, 1);
        assertEquals("cafe", other.name.getText().toString());
        other.state.performClick();
        ShadowLooper.idleMainLooper();
        // The popup is looked up through the application's shadow, which keeps the latest
        // PopupWindow shown; its name field shows the clicked row's network.
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("cafe", ((TextView) popup.getContentView().findViewById(R.id.wifi_name)).getText().toString());
    }
}
