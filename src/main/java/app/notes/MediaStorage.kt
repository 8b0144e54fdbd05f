/*
 * Keeps each note as Gson JSON in the notes preferences under its id, and formats sizes and
 * durations for display.
 */
package app.notes

import android.content.Context
import com.google.gson.Gson
import java.util.Locale

/** The notes and their materials, kept as JSON per note id; and the material list's formats. */
object MediaStorage {
    private const val PREFS = "notes"
    private val gson = Gson()

    /**
     * An unknown id returns null; saveNote overwrites any note with the same id and writes in the
     * background through apply.
     */
    fun getNote(context: Context, id: String): Note? =
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(id, null)?.let { gson.fromJson(it, Note::class.java) }

    fun saveNote(context: Context, note: Note) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(note.id, gson.toJson(note)).apply()
    }

    /**
     * Binary units with one decimal place: 1536 gives 1.5 KB and 5242880 gives 5.0 MB, while a
     * negative size falls into the byte case.
     */
    fun formatSize(size: Long): String = when {
        size < 1024 -> "$size B"
        size < 1024 * 1024 -> String.format(Locale.US, "%.1f KB", size / 1024f)
        size < 1024 * 1024 * 1024 -> String.format(Locale.US, "%.1f MB", size / (1024f * 1024))
        else -> String.format(Locale.US, "%.1f GB", size / (1024f * 1024 * 1024))
    }

    /**
     * Milliseconds are cut to whole seconds: 65000 gives 01:05 and 3725000 gives 1:02:05.
     */
    fun formatDuration(duration: Long): String {
        val seconds = duration / 1000
        return if (seconds >= 3600) String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60)
        else String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }
}
