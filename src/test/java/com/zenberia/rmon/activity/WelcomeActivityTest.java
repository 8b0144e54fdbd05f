package com.zenberia.rmon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dorlarex.libui.ui.activity.AuditMainActivity;
import com.zenberia.rmon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    static WelcomeActivity launch() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        return (WelcomeActivity) activity;
    }

    @Test
    public void firstStartAsksForTheAgreementAndAcceptingOpensTheMainScreen() throws Exception {
        WelcomeActivity welcome = launch();
        ShadowLooper.idleMainLooper();
        assertNotNull(WelcomeActivity.agreementPopup);
        assertTrue(WelcomeActivity.agreementPopup.isShowing());
        WelcomeActivity.agreementPopup.findViewById(R.id.agree).performClick();
        ShadowLooper.idleMainLooper(31, java.util.concurrent.TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        System.out.println("next " + next);
        assertEquals(AuditMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
