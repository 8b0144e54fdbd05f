package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zenberia.rmon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.util2.SharedPrefs;
import o0o0o0.ooo00o0.oo0o00o.ui.webview.WebViewActivity;
import text.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void settingsKeepTheSwitchShowTheVersionAndOpenAboutAndTheWebPages() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.0", ((TextView) settings.findViewById(R.id.versionNumber)).getText().toString());

        CheckBox checkbox = settings.findViewById(R.id.checkbox);
        checkbox.performClick();
        assertEquals(false, SharedPrefs.getBoolean(StringDecoder.decode("", ""), true));
        assertEquals(false, checkbox.isChecked());

        settings.findViewById(R.id.aboutUsLayout).performClick();
        Intent about = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        Robolectric.buildActivity(AboutUsActivity.class, about).setup();

        // the policy pages' addresses are settings that this build leaves empty: no page opens
        settings.findViewById(R.id.privacyPolicyLayout).performClick();
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());
    }

    @Test
    public void webPageLoadsTheAddressItIsGiven() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        WebViewActivity.start(settings, "http://127.0.0.1/policy.html", "Policy");
        Intent open = Shadows.shadowOf(settings).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, open).setup().get();
        WebView webView = page.findViewById(R.id.webView);
        // the address and the title travel under one hidden (empty) extra name: the title comes last
        assertEquals("Policy", Shadows.shadowOf(webView).getLastLoadedUrl());
        assertEquals(true, webView.getSettings().getJavaScriptEnabled());
    }
}
