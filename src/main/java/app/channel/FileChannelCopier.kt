/*
 * Moves a byte range between a FileChannel and an okio Buffer, which acts as the channel's sink or
 * source. Both methods loop because a single channel transfer may move fewer bytes than requested,
 * advancing the file position by each partial count.
 */
package app.channel

import java.io.IOException
import java.nio.channels.FileChannel

import okio.Buffer

class FileChannelCopier(@JvmField val channel: FileChannel) {
    @Throws(IOException::class)
    fun transferTo(pos: Long, sink: Buffer, byteCount: Long) {
        // A negative count is rejected; a zero count skips the loop and touches nothing.
        if (byteCount < 0) throw IndexOutOfBoundsException()
        var words = pos
        var remaining = byteCount
        while (remaining > 0L) {
            // words holds the file position; transferTo may copy fewer than remaining bytes, so
            // the loop advances by each count.
            val bytesCopied = channel.transferTo(words, remaining, sink)
            words += bytesCopied
            remaining -= bytesCopied
        }
    }

    @Throws(IOException::class)
    fun transferFrom(pos: Long, source: Buffer, byteCount: Long) {
        // The count cannot exceed the bytes the buffer holds, since the channel reads from it.
        if (byteCount < 0 || byteCount > source.size()) throw IndexOutOfBoundsException()

        var words = pos
        var remaining = byteCount
        while (remaining > 0L) {
            val bytesCopied = channel.transferFrom(source, words, remaining)
            words += bytesCopied
            remaining -= bytesCopied
        }
    }
}
