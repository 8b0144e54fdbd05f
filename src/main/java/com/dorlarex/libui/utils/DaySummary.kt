package com.dorlarex.libui.utils

/** One day's records with their sums; firstDate is the day's first record's date. */
data class DaySummary(val records: List<AccountRecord>, val key: String, val expenseSum: Double, val incomeSum: Double, val firstDate: Long)
