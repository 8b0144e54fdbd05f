/*
 * Makes two checks. The first looks up the login screen through the package manager, requiring it
 * to be declared and not exported. It then builds the screen and binds the generated view binding
 * to the content's first child, which must be a LinearLayout holding the text view. The second
 * calls ErrorThrower and checks it throws a RuntimeException that wraps a plain Exception.
 */
package com.dradetor.zhushou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dradetor.zhushou.demo2.ErrorThrower;
import com.dradetor.zhushou.lndqxtb45.LoginActivity;
import com.zenberia.rmon.databinding.WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {

    @Test
    public void fillerScreenStartsThroughTheManifestAndShowsItsLayout() throws Exception {
        ComponentName name = new ComponentName(RuntimeEnvironment.getApplication(), LoginActivity.class);
        // MATCH_ALL finds the activity whatever its enabled state, and getActivityInfo throws
        // NameNotFoundException if the manifest does not declare it, which fails the test.
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(name, PackageManager.MATCH_ALL);
        assertEquals(false, info.exported);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast throws ClassCastException if the layout's root is not a LinearLayout.
        LinearLayout root = (LinearLayout) content.getChildAt(0);
        WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding binding =
                WefComDradetorZhushouLndqxtb45ActivityZdfnnc2Binding.bind(root);
        assertSame(root, binding.getRoot());
        assertNotNull(binding.tvTextQvivql);
    }

    @Test
    public void fillerHelperThrowsOnPurpose() {
        RuntimeException thrown = assertThrows(RuntimeException.class, () -> new ErrorThrower().throwWrappedFault());
        // Compares classes exactly rather than using instanceof, so a cause that is a subclass of
        // Exception would fail.
        assertEquals(Exception.class, thrown.getCause().getClass());
    }
}
