/*
 * Immutable record of one attached media item, linked to its note through noteId.
 */
package app.notes

data class Material(
    val type: String,
    val contentUri: String,
    val size: Long,
    val duration: Long,
    val name: String,
    val thumbnailUri: String? = null,
    val noteId: String
)
