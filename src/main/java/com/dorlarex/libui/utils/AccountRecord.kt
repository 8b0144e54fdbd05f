package com.dorlarex.libui.utils

/** One bookkeeping entry: type 0 is an expense, 1 an income; time is "H:M". */
data class AccountRecord(val date: Long, val amount: Double, val category: String, val type: Int, val time: String)
