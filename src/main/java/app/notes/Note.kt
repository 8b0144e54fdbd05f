/*
 * A note with a title, insert time and attached materials, where changes replace the materials
 * list instead of mutating it.
 */
package app.notes

import java.text.SimpleDateFormat
import java.util.UUID
import text.StringDecoder

data class Note(
    val id: String = UUID.randomUUID().toString(),
    val title: String,
    val insertDate: Long,
    var materials: List<Material> = emptyList()
) {
    fun getFormattedInsertDate(): String {
        val sdf = SimpleDateFormat(StringDecoder.decode("", ""))
        return sdf.format(insertDate)
    }

    fun addMaterial(material: Material) {
        // Duplicates are judged by contentUri, so adding the same URI twice keeps one entry.
        if (!materials.any { it.contentUri == material.contentUri }) {
            materials = materials + material
        }
    }

    /**
     * Drops every match; an unknown URI leaves the list unchanged.
     */
    fun removeMaterialsByContentUri(contentUri: String) {
        materials = materials.filter { it.contentUri != contentUri }
    }
}
