/*
 * Reads HTTP header lines from a buffered source until a blank line. All lines read through one
 * reader draw on one shared character budget, so a long header block fails early.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.http

import okhttp3.Headers
import okio.BufferedSource

internal class HeaderReader(val source: BufferedSource) {
    /**
     * Starts at 262144 and only shrinks. It is never reset, so the budget covers every readLine
     * call on this reader.
     */
    private var headerLimit = HEADER_LIMIT.toLong()

    fun readHeaders(): Headers {
        val headerBuilder = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            headerBuilder.addLenient(line)
        }
        return headerBuilder.build()
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        const val HEADER_LIMIT = 256 * 1024
    }
}
