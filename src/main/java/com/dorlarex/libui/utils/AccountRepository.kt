/*
 * Keeps account records as a JSON list in app preferences and turns them into per-day summaries
 * for the current month. saveRecord reads the stored list, adds the new record unless an equal one
 * is already there, and writes the whole list back. loadDailySummaries reads a stored list, keeps
 * only this month's records and groups them by day. For each day it totals expense and income,
 * sorts the records by time of day, and returns the days newest first.
 */
package com.dorlarex.libui.utils

import android.content.Context
import codec.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

object AccountRepository {
    @JvmField
    val gson = Gson()

    // 保存单条记录
    fun saveRecord(context: Context, accountRecord: AccountRecord) {
        val recordsJson = PreferenceUtils.getString(context, StringDecoder.decode("", ""), "")
        val recordsType = object : TypeToken<ArrayList<AccountRecord>>() {}.type
        // Gson returns null for an empty string, so a missing entry becomes an empty list.
        val records:ArrayList<AccountRecord> = gson.fromJson(recordsJson, recordsType) ?: ArrayList()
        // A record counts as a duplicate only when date, amount, category, type and time all
        // match.
        if (!records.any {
                it.date == accountRecord.date && it.amount == accountRecord.amount && it.category == accountRecord.category
                        && it.type == accountRecord.type && it.time == accountRecord.time
            }) records.add(accountRecord)
        PreferenceUtils.putValue(
            context,
            StringDecoder.decode("", ""),
            gson.toJson(records)
        )
    }

    // 加载每日汇总数据
    fun loadDailySummaries(context: Context): List<DaySummary> {
        val recordsJson =
            PreferenceUtils.getString(context, StringDecoder.decode("", ""), "")
        val recordsType = object : TypeToken<ArrayList<AccountRecord>>() {}.type
        val records: ArrayList<AccountRecord> = gson.fromJson(recordsJson, recordsType) ?: arrayListOf()
        // Records from other months, or from the same month in another year, are dropped here.
        val filteredRecords = records.filter { isInCurrentMonth(it.date) }
        
        // The key joins the 1-based month, the day of month, a decoded separator and the week
        // label. For example, 15 March gives "315" followed by the separator and that week's name.
        val groupedRecords = filteredRecords.groupBy { record ->
            val calendar = Calendar.getInstance()
            calendar.time = Date(record.date)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val weekOfMonth = calendar.get(Calendar.WEEK_OF_MONTH)
            val month = calendar.get(Calendar.MONTH)+1
            "${month}${day}${StringDecoder.decode("", "")}${ weekName(weekOfMonth)}"
        }
        
        // A group is never empty, so the date comes from the group's first record in stored order.
        val summaries = groupedRecords.map { (key, recordsPerDay) ->
            val date = recordsPerDay.firstOrNull()?.date ?: Date().time
            // Only type 0 counts as expense and type 1 as income; any other type adds to neither
            // sum.
            val expenseSum = recordsPerDay.filter { it.type == 0 }.sumOf { it.amount }
            val incomeSum = recordsPerDay.filter { it.type == 1 }.sumOf { it.amount }
            //将当天的数据按时间升序排列
            val sortedRecordsPerDay = recordsPerDay.sortedWith(Comparator { a, b ->
                fun parseTime(str: String): Int {
                    val parts = str.split(StringDecoder.decode("", ""))
                    // This converts hours and minutes to minutes, so "9" and "05" give 545. Parts
                    // that are not numbers throw NumberFormatException.
                    return parts[0].toInt() * 60 + parts[1].toInt()
                }
                compareValues(parseTime(a.time), parseTime(b.time))
            })
            DaySummary(sortedRecordsPerDay, key, expenseSum, incomeSum, date)
        }
        //按日期倒序排序
        return summaries.sortedWith(Comparator { a, b ->
            compareValues(b.firstDate, a.firstDate)
        })
    }

    // 判断日期是否在当前月份
    fun isInCurrentMonth(recordDate: Long): Boolean {
        val recordCalendar = Calendar.getInstance()
        recordCalendar.time = Date(recordDate)
        val recordMonth = recordCalendar.get(Calendar.MONTH)
        val recordYear = recordCalendar.get(Calendar.YEAR)

        val currentCalendar = Calendar.getInstance()
        currentCalendar.time = Date()
        val currentMonth = currentCalendar.get(Calendar.MONTH)
        val currentYear = currentCalendar.get(Calendar.YEAR)

        // Both calendars use the default time zone, so month and year come from local time.
        return recordMonth == currentMonth && recordYear == currentYear
    }

    fun parseDate(dateString: String): Date {
        val format = SimpleDateFormat(StringDecoder.decode("", ""), Locale.US)
        return try {
            // If parsing returns null or throws, the current time is used instead.
            format.parse(dateString) ?: Date()
        } catch (e: Exception) {
            e.printStackTrace()
            Date()
        }
    }

    // 根据月内第几周获取名称
    fun weekName(week: Int): String {
        // WEEK_OF_MONTH values other than 1 to 4, such as 0, 5 or 6, all fall through to the else
        // branch.
        return when (week) {
            1 -> StringDecoder.decode("", "")
            2 -> StringDecoder.decode("", "")
            3 -> StringDecoder.decode("", "")
            4 -> StringDecoder.decode("", "")
            else -> StringDecoder.decode("", "")
        }
    }
}
