/*
 * Holds one calendar cell's day number, display flags and Date; each getter derives weekday, week
 * of month or a not-in-future check from that Date on every read.
 */
package com.dorlarex.libui.utils

import java.util.Calendar
import java.util.Date

data class CalendarDay(val number: Int, val isToday: Boolean = false, val isYesterday: Boolean = false, val drawableInt: Int = 0, val isPlaceholder: Boolean = false, val date: Date)
{

    val dayOfWeek: Int
        get()
        {


            val calendar = Calendar.getInstance()
            calendar.time = date

            return calendar.get(Calendar.DAY_OF_WEEK)

        }

    val weekOfMonth: Int
        get()
        {

            val calendar = Calendar.getInstance()
            calendar.time = date

            return calendar.get(Calendar.WEEK_OF_MONTH)
        }

    val isNotFuture: Boolean
        get()
        {


            // Cells with number 0, as made by CalendarUtils.createPlaceholders, count as not in
            // the future.
            if (number == 0)
            {
                return true
            }

            val today = Date()

            return date <= today

        }
}
