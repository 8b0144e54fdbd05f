package o0o0o0.ooo00o0.oo0o00o.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.zenberia.rmon.R;
import com.zenberia.rmon.activity.WelcomeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import o0o0o0.ooo00o0.oo0o00o.adapter.HomeFuncAdapter;
import widget.effects.BannerDataFactory;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /** The ad SDK not started (a fresh process before the agreement): each ad fails. */
    @Before
    public void adSdkNotStarted() throws Exception {
        WelcomeActivityTest.setStatic(TTAdSdk.class, "ready", false);
    }

    /**
     * The home page's grid as HomeFragment builds it, with its tile at the given place clicked: the ad SDK
     * has not started, so the ad gate fails and still opens the tool.
     */
    static Intent clickHomeTile(Activity host, int position) {
        HomeFuncAdapter adapter = new HomeFuncAdapter(host, BannerDataFactory.createFuncList());
        HomeFuncAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(host), 0);
        adapter.onBindViewHolder(holder, position);
        holder.itemView.performClick();
        ShadowLooper.idleMainLooper();
        return Shadows.shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void garbageCleanupCountsTheRealCacheAndClearsIt() throws Exception {
        Activity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        File junk = new File(host.getCacheDir(), "junk");
        junk.mkdirs();
        for (int i = 0; i < 3; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(junk, "part" + i))) {
                out.write(new byte[1024 * 1024]);
            }
        }
        Intent open = clickHomeTile(host, 0);
        assertEquals(GarbageCleanupActivity.class.getName(), open.getComponent().getClassName());

        GarbageCleanupActivity screen = Robolectric.buildActivity(GarbageCleanupActivity.class, open).setup().get();
        // the count-up ends on the cache's size in MB; the countdown, then the ad (failing here), open the
        // result page once the cache is cleared
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        String shown = ((TextView) screen.findViewById(R.id.num)).getText().toString();
        assertTrue(shown, shown.matches("3\\.\\d\\d"));
        Intent result = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(ResultsPageActivity.class.getName(), result.getComponent().getClassName());
        assertFalse(junk.exists());
        ResultsPageActivity page = Robolectric.buildActivity(ResultsPageActivity.class, result).setup().get();
        assertTrue(page.findViewById(R.id.result_layout).isShown());
    }
}
