/*
 * Saves a note, opens the add-material screen for that note's id, and feeds one audio material
 * straight into the screen's list adapter. After measuring and laying out the list so the row is
 * bound, it checks the size label and selects the row through its state icon. It then presses add
 * and reads the note back from storage, expecting the material attached and the screen finishing.
 */
package com.dorlarex.touping

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import app.notes.Material
import app.notes.MediaStorage
import app.notes.Note
import com.dorlarex.libui.utils.GenericAdapter
import com.dorlarex.touping.activity.AuditAddMaterialActivity
import com.dorlarex.touping.databinding.AuditAddMaterialItemBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import text.StringDecoder
import java.io.File

/** Picking material for a note: a row is selected and added to the note the screen was opened for. */
@RunWith(RobolectricTestRunner::class)
class MaterialPickerTest {

    @Test
    fun selectedMaterialIsAddedToTheNote() {
        val app = RuntimeEnvironment.getApplication()
        val note = Note(title = "Trip", insertDate = 0L)
        // The note must already be stored, since the screen is given only its id and the result is
        // read back with getNote.
        MediaStorage.saveNote(app, note)
        val file = File(app.filesDir, "voice.m4a").apply { writeBytes(ByteArray(1536)) }
        // the extra's key is one of the app's hidden strings, as the screen's own start() uses it
        val intent = Intent(app, AuditAddMaterialActivity::class.java).putExtra(StringDecoder.decode("", ""), note.id)
        // Only create() runs; the screen is never started or resumed.
        val activity = Robolectric.buildActivity(AuditAddMaterialActivity::class.java, intent).create().get()

        // Built with the file's URI, its 1536-byte size and the note's id, so the stored note's
        // list can be compared with it by equality.
        val material = Material("audio", Uri.fromFile(file).toString(), file.length(), 0L, file.name, null, note.id)
        val list = activity.binding.rvMaterial
        @Suppress("UNCHECKED_CAST")
        (list.adapter as GenericAdapter<Material, AuditAddMaterialItemBinding>).submitList(listOf(material))
        // Measuring and laying out the list binds row 0, so its holder and views exist.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 800)
        @Suppress("UNCHECKED_CAST")
        val row = (list.findViewHolderForAdapterPosition(0) as GenericAdapter.Holder<AuditAddMaterialItemBinding>).binding
        // 1536 divided by 1024 is 1.5, shown with one decimal and the KB unit.
        assertEquals("1.5 KB", row.tvSize.text.toString())

        // Marks the row as selected; add then stores the selected materials in the note and
        // finishes the screen.
        row.ivSelState.performClick()
        activity.binding.addMaterial.performClick()
        // Runs whatever the add button posted to the main thread before storage is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(material), MediaStorage.getNote(app, note.id)!!.materials)
        assertTrue(activity.isFinishing)
    }
}
