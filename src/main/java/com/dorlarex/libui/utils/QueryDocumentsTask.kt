/*
 * Queries the MediaStore Files collection with a selection and argument list assembled together,
 * turning each non-directory row into a DocumentEntry with a formatted size. Arguments are one
 * value chosen by API level, then the helper's document types when isDocument is set, then one
 * more when isWeiXinOnly is set.
 */
package com.dorlarex.libui.utils

import android.os.Build
import android.provider.MediaStore
import android.text.format.Formatter
import java.io.File

class QueryDocumentsTask(
    private val isDocument: Boolean,
    private val helper: WeiXinCleanHelper,
    private val isWeiXinOnly: Boolean
) {
    suspend fun run(): List<WeiXinCleanHelper.DocumentEntry> {
        val resultList = mutableListOf<WeiXinCleanHelper.DocumentEntry>()
        val selection = StringBuilder(i4.a_2.a("", ""))

        // Arguments bind positionally, so appends to selection must keep the order of adds here;
        // with isDocument, three document types and isWeiXinOnly, the array holds five.
        val mimeTypeList = mutableListOf<String>().apply {
            add(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                    i4.a_2.a("", "")
                else
                    i4.a_2.a("", "")
            )
        }

        if (isDocument) {
            selection.append(i4.a_2.a("", ""))
            // One selection fragment is appended per document type, paired with that type as an
            // argument.
            helper.DOCUMENT_MIME_TYPES.forEach {
                selection.append(i4.a_2.a("", ""))
                mimeTypeList.add(it)
            }
            selection.append(i4.a_2.a("", ""))
        }

        if (isWeiXinOnly) {
            selection.append(i4.a_2.a("", ""))
            mimeTypeList.add(i4.a_2.a("", ""))
        }

        val selectionStr = selection.toString()
        val selectionArgs = mimeTypeList.toTypedArray()

        val projection = arrayOf(
            i4.a_2.a("", ""),
            i4.a_2.a("", ""),
            i4.a_2.a("", ""),
            i4.a_2.a("", "")
        )

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        } else {
            MediaStore.Files.getContentUri(i4.a_2.a("", ""))
        }

        // A null cursor leaves the result empty; use closes the cursor even if a row throws.
        helper.activity.contentResolver.query(
            uri, projection, selectionStr, selectionArgs, i4.a_2.a("", "")
        )?.use { cursor ->
            val nameCol = cursor.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val pathCol = cursor.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val idCol   = cursor.getColumnIndexOrThrow(i4.a_2.a("", ""))
            val sizeCol = cursor.getColumnIndexOrThrow(i4.a_2.a("", ""))

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idCol)
                val displayName = cursor.getString(nameCol)
                val path = cursor.getString(pathCol)
                val size = cursor.getLong(sizeCol)
                // trimIndent strips common leading whitespace from the formatted size before it is
                // stored and compared in the final filter.
                val sizeString = Formatter.formatShortFileSize(helper.activity, size).trimIndent()


                // Paths that are directories on disk are skipped, so a folder row never becomes an
                // entry.
                if (path.let { File(it).isDirectory }) continue

                resultList.add(
                    WeiXinCleanHelper.DocumentEntry(
                        id = id,
                        displayName = displayName,
                        path = path,
                        size = size,
                        sizeString = sizeString,
                    )
                )
            }
        }

        // Entries whose size string equals the given text are dropped, then the rest are sorted by
        // EntryComparator.
        return resultList.filter { it.sizeString != i4.a_2.a("", "") }.sortedWith(EntryComparator())
    }


}
