/*
 * Holds a day's number, display flags and drawableInt, with its date kept as a Long.
 */
package com.dorlarex.libui.utils

data class DayMarker(val number: Int, val isToday: Boolean = false, val isYesterday: Boolean = false, val drawableInt: Int = 0, val date: Long)
