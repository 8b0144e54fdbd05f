package com.zenberia.rmon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.dorlarex.libui.utils.FragmentSwitcher;
import com.zenberia.rmon.App;
import com.zenberia.rmon.R;
import com.zenberia.rmon.popup.AgreementPopup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import app.ui.InstallInfo;
import decoder.StringDecoder;
import o0o0o0.ooo00o0.oo0o00o.ui.fragment.HomeFragment;
import utils.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** A fresh process: the app's start-up state as App.onCreate leaves it. */
    @Before
    public void freshProcess() throws Exception {
        setStatic(App.class, "attributionStarted", false);
        setStatic(App.class, "attributionDone", false);
        setStatic(TTAdSdk.class, "ready", false);
        App.attributionReady = false;
        InstallInfo.INSTANCE.setAuditMode(true);
        WelcomeActivity.agreementPopup = null;
    }

    public static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Starts the launcher as a device does: the manifest's MAIN/LAUNCHER activity. */
    public static WelcomeActivity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        ShadowLooper.idleMainLooper();
        return (WelcomeActivity) activity;
    }

    public static void acceptAgreement() {
        WelcomeActivity.agreementPopup.findViewById(R.id.agree).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static Button button(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = button(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Intent mainScreenIntent(WelcomeActivity welcome) {
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        return next;
    }

    @Test
    public void firstStartAsksForTheAgreementThenTheSecondStartGoesStraightOn() throws Exception {
        WelcomeActivity first = launch();
        AgreementPopup popup = WelcomeActivity.agreementPopup;
        assertTrue(popup.isShowing());
        acceptAgreement();
        assertTrue(PrefsHelper.getBoolean(StringDecoder.decode("", ""), false));
        assertTrue(App.agreementAccepted);
        assertTrue(TTAdSdk.isSdkReady());

        // no attribution server answers here: the app stays in audit mode and goes on once the request is over
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(InstallInfo.INSTANCE.isAuditMode());
        mainScreenIntent(first);
        assertNull(FragmentSwitcher.Companion.getPinnedFragment());

        WelcomeActivity second = launch();
        assertSame(popup, WelcomeActivity.agreementPopup);
        assertFalse(popup.isShowing());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        mainScreenIntent(second);
    }

    @Test
    public void normalModeShowsTheFullScreenAdAndItsCloseOpensTheHomePage() throws Exception {
        InstallInfo.INSTANCE.setAuditMode(false);
        WelcomeActivity welcome = launch();
        acceptAgreement();
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        assertNull(Shadows.shadowOf(welcome).peekNextStartedActivity());

        button(ad.getWindow().getDecorView()).performClick();
        ShadowLooper.idleMainLooper();
        Intent main = mainScreenIntent(welcome);
        HomeFragment home = (HomeFragment) FragmentSwitcher.Companion.getPinnedFragment();
        assertNotNull(home);

        // the home page shows its banner's cards, then stops at the indicator colours, hidden strings
        assertThrows(StringIndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(AuditMainActivity.class, main).setup());
        assertEquals(5, home.binding.banner.getRealCount());
    }

    @Test
    public void failingAdStillOpensTheMainScreen() throws Exception {
        InstallInfo.INSTANCE.setAuditMode(false);
        PrefsHelper.put(StringDecoder.decode("", ""), true);
        WelcomeActivity welcome = launch();
        // the ad SDK was never started: the ad fails
        assertNull(WelcomeActivity.agreementPopup);
        assertTrue(mainScreenIntent(welcome) != null);
        assertTrue(FragmentSwitcher.Companion.getPinnedFragment() instanceof HomeFragment);
    }
}
