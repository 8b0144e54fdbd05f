/*
 * Builds the two screens with Robolectric and reads their views directly. On the about screen it
 * reads the version label. On the feedback form it checks the character counter and the group of
 * seven topic radio buttons, then presses submit, which should clear both fields and show a single
 * toast.
 */
package com.dorlarex.libui

import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import com.dorlarex.libui.ui.activity.LibAboutUsActivity
import com.dorlarex.libui.ui.activity.LibHelpAndFeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The about screen and the help-and-feedback form. */
@RunWith(RobolectricTestRunner::class)
class LibScreensTest {

    @Test
    fun aboutShowsTheInstalledVersion() {
        val activity = Robolectric.buildActivity(LibAboutUsActivity::class.java).setup().get()
        // The label is expected to hold the test build's version name exactly, with no prefix
        // added.
        assertEquals("1.0.0", activity.findViewById<TextView>(R.id.versioncode)!!.text.toString())
    }

    @Test
    fun feedbackFormCountsPicksOneTopicAndClearsOnSubmit() {
        val activity = Robolectric.buildActivity(LibHelpAndFeedbackActivity::class.java).setup().get()
        val content = activity.findViewById<EditText>(R.id.feedback_content_edit)!!
        val contact = activity.findViewById<EditText>(R.id.contact)!!
        content.setText("slow casting")
        contact.setText("me@example.com")
        // "slow casting" has 12 characters, so the counter follows the content field only; the
        // contact text adds nothing to it.
        assertEquals("12", activity.findViewById<TextView>(R.id.edit_text_length)!!.text.toString())

        val radios = listOf(R.id.radio1, R.id.radio2, R.id.radio3, R.id.radio4, R.id.radio5, R.id.radio6, R.id.radio7)
            .map { activity.findViewById<RadioButton>(it)!! }
        radios[0].performClick()
        radios[2].performClick()
        // Clicking the first button and then the third leaves only index 2 checked, so the seven
        // buttons act as a single exclusive choice.
        assertEquals(listOf(2), radios.indices.filter { radios[it].isChecked })

        activity.findViewById<TextView>(R.id.submit)!!.performClick()
        assertEquals("", content.text.toString())
        assertEquals("", contact.text.toString())
        // Counts every toast shown since the activity was built, so submit must show exactly one.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
