package app.usage2

import androidx.appcompat.app.f_2
import strings.StringDecoder

/**
 * App opening event
 */
data class AppOpenEvent(
    val openTime: Long,
    val closeTime: Long,
    val usageTime: String,
    val usageTimeLong: Long,
    val openTimeFormatted: String,
    val closeTimeFormatted: String
) {
    // Summary made of the formatted open and close times and the usage time
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("", ""))
        f_2.a(builder, openTimeFormatted, "", "")
        f_2.a(builder, closeTimeFormatted, "", "")
        return builder.append(usageTime).toString()
    }
}
