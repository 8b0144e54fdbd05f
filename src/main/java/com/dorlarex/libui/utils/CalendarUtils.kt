/*
 * Builds lists of CalendarDay cells for a month view, plus day-boundary and file-size helpers. The
 * singleton keeps one mutable displayedCalendar: nextMonth and previousMonth shift it by a month,
 * then call buildCalendarGrid, which clones it so building never moves it. calendarGrid,
 * daysOfMonth and buildMonth instead start from a fresh Calendar and ignore that state. The
 * builders walk a Calendar forward one day at a time and store startOfDay of it, so
 * non-placeholder cells carry local midnight.
 */
package com.dorlarex.libui.utils

import java.util.ArrayList
import java.util.Calendar
import java.util.Date

object CalendarUtils
{


    // Shared by all callers since CalendarUtils is an object; it starts at the current moment and
    // only nextMonth and previousMonth change it.
    private var displayedCalendar: Calendar = Calendar.getInstance()

    val displayedTimeMillis: Long
        get() = displayedCalendar.timeInMillis

    // Recomputed on each read for the current month; leading placeholder cells carry the current
    // Date, one per weekday before the 1st counting from Sunday, so a month starting on Sunday
    // gets none.
    val calendarGrid: List<CalendarDay>
        get()
        {


            val today = Calendar.getInstance()
            val result = mutableListOf<CalendarDay>()

            // генерируем все дни текущего месяца
            today.set(Calendar.DAY_OF_MONTH, 1)
            var firstDayOfWeek = today.get(Calendar.DAY_OF_WEEK)

            // вставляем пустые клетки до начала месяца
            for (index in 1 until firstDayOfWeek)
            {
                val placeholderDate = Date()
                result.add(
                    CalendarDay(
                        number = index + 31,
                        isToday = false,
                        isPlaceholder = true,
                        date = placeholderDate
                    )
                )
            }

            // вставляем дни месяца
            val maxDay = today.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in 0 until maxDay)
            {
                val isToday = isToday(today)
                val dayNumber = today.get(Calendar.DAY_OF_MONTH)
                val timeMillis = startOfDay(today)
                val date = Date(timeMillis)
                result.add(
                    CalendarDay(
                        number = dayNumber,
                        isToday = isToday,
                        isPlaceholder = false,
                        date = date
                    )
                )
                today.add(Calendar.DAY_OF_MONTH, 1)
            }

            return result

        }

    // Same walk as calendarGrid without leading cells, so index 0 is the 1st of the current month.
    val daysOfMonth: List<CalendarDay>
        get()
        {

            val today = Calendar.getInstance()
            val result = mutableListOf<CalendarDay>()


            // генерируем все дни текущего месяца
            today.set(Calendar.DAY_OF_MONTH, 1)
            val maxDay = today.getActualMaximum(Calendar.DAY_OF_MONTH)
            for (day in 0 until maxDay)
            {
                val isToday = isToday(today)
                val dayNumber = today.get(Calendar.DAY_OF_MONTH)
                val timeMillis = startOfDay(today)
                val date = Date(timeMillis)
                result.add(
                    CalendarDay(
                        number = dayNumber,
                        isToday = isToday,
                        date = date
                    )
                )
                today.add(Calendar.DAY_OF_MONTH, 1)

            }

            return result

        }

    // Moves the shared month forward before building, so repeated calls step through later months;
    // Calendar.add rolls December into January of the next year.
    fun nextMonth(): List<CalendarDay>
    {

        displayedCalendar.add(Calendar.MONTH, 1)
        return buildCalendarGrid()

    }

    fun previousMonth(): List<CalendarDay>
    {


        displayedCalendar.add(Calendar.MONTH, -1)
        return buildCalendarGrid()

    }

    // Produces a 42-cell Sunday-first grid for the displayed month: leading days from the previous
    // month, the month's own days, then trailing days from the next month, with the spill-over
    // cells flagged isPlaceholder.
    fun buildCalendarGrid(): List<CalendarDay>
    {


        val result = mutableListOf<CalendarDay>()
        val calendar = displayedCalendar.clone() as Calendar

        // Переключаемся на первый день месяца
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        // Добавляем дни из предыдущего месяца (чтобы сетка была заполнена)
        val prevCalendar = calendar.clone() as Calendar
        prevCalendar.add(Calendar.MONTH, -1)
        // Starts at the previous month's last day minus (firstDayOfWeek - 2); a month starting
        // Wednesday (4) after a 30-day month gives 30 - 3 + 1 = 28, so the loop adds 28, 29 and
        // 30.
        prevCalendar.set(
            Calendar.DAY_OF_MONTH,
            prevCalendar.getActualMaximum(Calendar.DAY_OF_MONTH) - (firstDayOfWeek - 1) + 1
        )

        for (i in 1 until firstDayOfWeek)
        {
            val dayNumber = prevCalendar.get(Calendar.DAY_OF_MONTH)
            val millis = startOfDay(prevCalendar)
            val date = Date(millis)
            val todayFlag = isToday(prevCalendar)
            result.add(
                CalendarDay(
                    number = dayNumber,
                    isToday = todayFlag,
                    isPlaceholder = true,
                    date = date
                )
            )
            prevCalendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        // Заполняем дни текущего месяца
        val maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        for (i in 0 until maxDay)
        {
            val todayFlag = isToday(calendar)
            val dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
            val millis = startOfDay(calendar)
            val date = Date(millis)
            result.add(
                CalendarDay(
                    number = dayNumber,
                    isToday = todayFlag,
                    isPlaceholder = false,
                    date = date
                )
            )
            // Leaves calendar on the 1st of the next month, where the trailing loop picks up.
            calendar.add(Calendar.DAY_OF_MONTH, 1)

        }

        // Заполняем сетку до 42 ячеек (6 строк × 7 дней)
        val totalCells = 6 * 7
        // At most 6 leading cells plus 31 days make 37, so remaining is at least 5; a 31-day month
        // starting Wednesday gives 3 + 31 = 34 and 8 trailing cells.
        val remaining = totalCells - result.size
        for (i in 1..remaining)
        {
            val dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
            val millis = startOfDay(calendar)
            val date = Date(millis)
            val todayFlag = isToday(calendar)
            result.add(
                CalendarDay(
                    number = dayNumber,
                    isToday = todayFlag,
                    isPlaceholder = true,
                    date = date
                )
            )
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return result

    }

    // Returns startDate - 1 cells with number 0, e.g. WEDNESDAY (4) gives 3; SATURDAY returns an
    // empty list, and values at or below SUNDAY give none.
    fun createPlaceholders(startDate: Int): List<CalendarDay>
    {

        if (startDate == Calendar.SATURDAY)
        {
            return emptyList()
        }

        val placeholders = ArrayList<CalendarDay>(10)

        for (index in Calendar.SUNDAY until startDate)
        {

            val emptyDate = Date()

            placeholders.add(
                CalendarDay(
                    number = 0,
                    isToday = false,
                    isYesterday = false,
                    date = emptyDate
                )
            )

        }

        return placeholders

    }

    // Picks the scale by comparing bytes with 1024, 1024² and 1024³ and divides by that power,
    // e.g. 2048 falls in the second branch as 2.0; the text pieces come from i4.a_2.a.
    fun formatFileSize(bytes: Long, isOneDecimal: Boolean = false): String
    {

        val sizeStr = when
        {
            bytes < 1024 -> "$bytes" + i4.a_2.a("", "")
            bytes < 1024 * 1024 -> i4.a_2.a("", "").format(bytes / 1024f) + i4.a_2.a("", "")
            bytes < 1024 * 1024 * 1024 -> i4.a_2.a("", "").format(bytes / (1024f * 1024f)) + i4.a_2.a("", "")
            else -> i4.a_2.a("", "").format(bytes / (1024f * 1024f * 1024f)) + i4.a_2.a("", "")
        }

        val parts = sizeStr.split(i4.a_2.a("", ""))

        // The text before the split marker is parsed back to a Double; a whole value such as 2.0
        // takes the first branch, otherwise isOneDecimal picks the format.
        val finalStr = if (parts[0].toDouble() % 1 == 0.0)
        {
            i4.a_2.a("", "").format(parts[0].toDouble()) + parts[1]
        }
        else
        {
            if (isOneDecimal)
            {
                i4.a_2.a("", "").format(parts[0].toDouble()) + parts[1]
            }
            else
            {
                i4.a_2.a("", "").format(parts[0].toDouble()) + parts[1]
            }
        }

        return finalStr

    }

    // Compares year, month and day of month with a fresh Calendar, so time of day is ignored and
    // the default time zone applies.
    private fun isToday(calendar: Calendar): Boolean
    {

        val today = Calendar.getInstance()

        return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) && calendar.get(
            Calendar.DATE
        ) == today.get(Calendar.DATE)

    }

    // Works on a copy so the caller's Calendar, which the builders keep advancing, is not reset to
    // midnight.
    fun startOfDay(calendar: Calendar): Long
    {

        val cal = Calendar.getInstance()

        cal.timeInMillis = calendar.timeInMillis

        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        return cal.timeInMillis

    }

    // Returns 23:59:59.999 of the local day containing timeMillis, so startOfDay to endOfDay spans
    // the whole day.
    fun endOfDay(timeMillis: Long): Long
    {

        val calendar = Calendar.getInstance()

        calendar.timeInMillis = timeMillis

        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        calendar.set(Calendar.MILLISECOND, 999)

        return calendar.timeInMillis

    }

    // month follows Calendar numbering, where JANUARY is 0; the result has one cell per day and no
    // placeholders.
    fun buildMonth(year: Int, month: Int): List<CalendarDay>
    {

        val calendar = Calendar.getInstance()
        val result = mutableListOf<CalendarDay>()

        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, 1)

        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)

        for (day in 0 until daysInMonth)
        {
            val isToday = isToday(calendar)

            val dayNumber = calendar.get(Calendar.DAY_OF_MONTH)
            val timeMillis = startOfDay(calendar)

            val date = Date(timeMillis)

            result.add(CalendarDay(number = dayNumber, isToday = isToday, date = date))

            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }

        return result

    }

}
