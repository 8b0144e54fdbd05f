/*
 * Rebuilds the text an edit would produce by splicing source's slice into dest's replaced range,
 * then rejects it if it parses above maxValue or not at all; with maxValue 100, typing 5 after 9
 * gives 95 and is kept.
 */
package com.dorlarex.libui.utils

import android.text.InputFilter
import android.text.Spanned

class MaxValueInputFilter(
    private val maxValue: Double
) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        return try {
            val input = dest.toString()
                .substring(0, dstart) +
                    source?.subSequence(start, end) +
                    dest.toString().substring(dend)

            val value = input.toDouble()

            // Returning null keeps the edit as typed; empty text drops the inserted characters.
            if (value <= maxValue) null else ""
        } catch (e: NumberFormatException) {
            ""
        }
    }
}
