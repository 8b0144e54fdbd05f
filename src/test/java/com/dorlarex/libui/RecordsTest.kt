/*
 * Saves bookkeeping records and day markers through the repository and store objects, which keep
 * them in the app's preferences, then reads them back through their query methods. All dates come
 * from a helper that picks a day of the current month at noon, so the records fall in the month
 * the daily summaries cover.
 */
package com.dorlarex.libui

import com.dorlarex.libui.utils.AccountRecord
import com.dorlarex.libui.utils.AccountRepository
import com.dorlarex.libui.utils.DateInfoStore
import com.dorlarex.libui.utils.DayMarker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** The bookkeeping records and the calendar's day icons, kept in the app's preferences. */
@RunWith(RobolectricTestRunner::class)
class RecordsTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Keeps the current month, minute and second, but moves to the given day at hour 12, so the
     * instant lies well inside that calendar day.
     */
    private fun dayOfThisMonth(day: Int): Long = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_MONTH, day)
        set(Calendar.HOUR_OF_DAY, 12)
    }.timeInMillis

    @Test
    fun dailySummariesOfThisMonthNewestFirst() {
        val lunch = AccountRecord(dayOfThisMonth(1), 12.5, "food", 0, "12:30")
        val salary = AccountRecord(dayOfThisMonth(2), 100.0, "work", 1, "9:00")
        AccountRepository.saveRecord(app, lunch)
        AccountRepository.saveRecord(app, salary)
        // Lunch is saved a second time, yet day 1's summary still holds one record, so an equal
        // record is stored only once.
        AccountRepository.saveRecord(app, lunch)

        val summaries = AccountRepository.loadDailySummaries(app)
        // Day 2 comes before day 1, so the summaries are ordered newest day first.
        assertEquals(listOf(salary.date, lunch.date), summaries.map { it.firstDate })
        // Type 0 adds to the expense sum and type 1 to the income sum. Day 2 therefore gives 0.0
        // expense and 100.0 income, and day 1 gives 12.5 and 0.0.
        assertEquals(listOf(0.0 to 100.0, 12.5 to 0.0), summaries.map { it.expenseSum to it.incomeSum })
        assertEquals(listOf(listOf(salary), listOf(lunch)), summaries.map { it.records })
    }

    @Test
    fun dayIconIsSavedAndReplacedPerDay() {
        val day = dayOfThisMonth(3)
        DateInfoStore.saveDateInfo(app, DayMarker(3, drawableInt = 7, date = day))
        DateInfoStore.saveDateInfo(app, DayMarker(3, drawableInt = 9, date = day))
        // The second marker for the same day replaces the first, so 9 is read rather than 7, and a
        // day with no marker reads 0.
        assertEquals(9, DateInfoStore.getDateIcon(app, day))
        assertEquals(0, DateInfoStore.getDateIcon(app, dayOfThisMonth(4)))
    }
}
