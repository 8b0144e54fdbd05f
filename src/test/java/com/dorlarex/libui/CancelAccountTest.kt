/*
 * Puts a 4096-byte file in a subfolder of the app cache, opens the account screen and clicks its
 * two actions in turn. The cache file is rewritten between the clicks, so the second click is
 * checked for clearing the cache on its own. The shared preferences are then read for the
 * logged-out flag the cancel action stores.
 */
package com.dorlarex.libui

import android.widget.TextView
import com.dorlarex.libui.ui.activity.CancelAccountActivity
import com.dorlarex.libui.utils.PreferenceUtils
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The account screen: cleaning empties the app's cache, cancelling also marks the account logged out. */
@RunWith(RobolectricTestRunner::class)
class CancelAccountTest {

    @Test
    fun cleanEmptiesTheCacheAndCancelLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        // The file sits in a nested folder, so the check covers files below the cache's top level,
        // not only its direct children.
        val cached = File(app.cacheDir, "thumbs/page.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(4096)) }
        val activity = Robolectric.buildActivity(CancelAccountActivity::class.java).setup().get()

        activity.findViewById<TextView>(R.id.clean)!!.performClick()
        assertFalse(cached.exists())

        // Written again so that the cancel click's own clearing is observed, not the earlier
        // clean's.
        cached.apply { parentFile!!.mkdirs(); writeBytes(ByteArray(10)) }
        activity.findViewById<TextView>(R.id.cancel_account)!!.performClick()
        assertFalse(cached.exists())
        assertTrue(PreferenceUtils.getBoolean(app, CancelAccountActivity.LOGGED_OUT, false))
    }
}
