/*
 * Drives the tab switcher against a real fragment manager in a Robolectric activity whose content
 * is a bare frame with the id the switcher adds pages to. Each showFragment call is followed by
 * idling the main looper, so the queued fragment transaction runs before the fragment list is
 * read. The test checks three things: a tab's page is created once, it is reused when the tab is
 * chosen again, and only the chosen page is visible.
 */
package com.dorlarex.libui

import android.os.Looper
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.dorlarex.libui.ui.fragment.WebViewFragment
import com.dorlarex.libui.utils.FragmentSwitcher
import com.dorlarex.touping.fragment.ToolFragment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The audit main screen's tabs: each opens the page its tab map names, and switching hides the others. */
@RunWith(RobolectricTestRunner::class)
class AuditTabsTest {

    @Test
    fun switchingTabsShowsEachTabsPage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The switcher's pages need a container with this id, and a plain AppCompatActivity has
        // none, so one is supplied as the whole content.
        activity.setContentView(FrameLayout(activity).apply { id = R.id.content_frame })
        val fragments = activity.supportFragmentManager
        val switcher = FragmentSwitcher(fragments)

        switcher.showFragment(FragmentSwitcher.TAB_FOURTH)
        // The transaction is only queued by showFragment; without idling, the fragment list would
        // still be empty and single() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        val tool = fragments.fragments.single()
        assertTrue(tool is ToolFragment)

        switcher.showFragment(FragmentSwitcher.TAB_FIFTH)
        shadowOf(Looper.getMainLooper()).idle()
        val web = fragments.fragments.single { it is WebViewFragment }
        assertTrue(tool.isHidden)
        assertFalse(web.isHidden)

        switcher.showFragment(FragmentSwitcher.TAB_FOURTH)
        shadowOf(Looper.getMainLooper()).idle()
        // assertSame shows that going back to the fourth tab reuses the first ToolFragment and
        // shows it again rather than adding a new one.
        assertSame(tool, fragments.fragments.first { it is ToolFragment })
        assertFalse(tool.isHidden)
        assertTrue(web.isHidden)
    }
}
