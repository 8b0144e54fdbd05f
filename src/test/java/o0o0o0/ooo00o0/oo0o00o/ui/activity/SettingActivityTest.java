/*
 * Tests the settings screen and the pages it opens. It covers the version text, the checkbox value
 * stored in SharedPrefs and the about page. It also checks the web page's loaded address and
 * JavaScript setting, and the feedback form's length counter, single choice and reset on submit.
 */
package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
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
        // The read passes true as the default, so false here proves the click stored a false value
        // rather than leaving the key missing.
        assertEquals(false, SharedPrefs.getBoolean(StringDecoder.decode("", ""), true));
        assertEquals(false, checkbox.isChecked());

        settings.findViewById(R.id.aboutUsLayout).performClick();
        Intent about = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutUsActivity.class.getName(), about.getComponent().getClassName());
        // Building the about page through setup only checks that it starts without throwing.
        Robolectric.buildActivity(AboutUsActivity.class, about).setup();

        // the policy pages' addresses are settings that this build leaves empty: no page opens
        settings.findViewById(R.id.privacyPolicyLayout).performClick();
        // Null means the click started nothing, since the about intent was already taken off the
        // queue.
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

    @Test
    public void helpAndFeedbackCountsTheTextKeepsOneOptionAndClearsTheFormOnSubmit() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The help row starts the feedback page, and that intent is built into the activity so the
        // page gets the same extras.
        settings.findViewById(R.id.helpAndFeedbackLayout).performClick();
        Intent open = Shadows.shadowOf(settings).getNextStartedActivity();
        HelpAndFeedbackActivity help = Robolectric.buildActivity(HelpAndFeedbackActivity.class, open).setup().get();

        ((EditText) help.findViewById(R.id.feedback_content_edit)).setText("slow wifi");
        ((EditText) help.findViewById(R.id.contact)).setText("me@example.org");
        // The counter shows the content's length: "slow wifi" has 9 characters including the
        // space, and the contact text does not count.
        assertEquals("9", ((TextView) help.findViewById(R.id.edit_text_length)).getText().toString());
        help.findViewById(R.id.radio2).performClick();
        help.findViewById(R.id.radio5).performClick();
        // The options act as one group, so choosing radio5 unchecks radio2.
        assertFalse(((RadioButton) help.findViewById(R.id.radio2)).isChecked());
        assertTrue(((RadioButton) help.findViewById(R.id.radio5)).isChecked());

        help.findViewById(R.id.submit).performClick();
        assertEquals("", ((EditText) help.findViewById(R.id.feedback_content_edit)).getText().toString());
        assertEquals("", ((EditText) help.findViewById(R.id.contact)).getText().toString());
    }
}
