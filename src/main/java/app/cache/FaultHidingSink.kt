package app.cache

import java.io.IOException
import yr.e_2
import yr.j_2
import yr.x_2

/**
 * Sink that reports its first I/O failure to a callback and ignores all later operations.
 */
class FaultHidingSink(
    delegate: x_2,
    private val onException: (IOException) -> Unit
) : j_2(delegate) {
    private var hasErrors = false

    override fun H0(source: e_2, byteCount: Long) {
        if (hasErrors) {
            // Bytes are still consumed after a failure, so the caller sees the write as done.
            source.skip(byteCount)
            return
        }
        try {
            super.H0(source, byteCount)
        } catch (e: IOException) {
            // Set before the callback, so a write made from inside the callback is ignored.
            hasErrors = true
            onException(e)
        }
    }

    override fun close() {
        if (hasErrors) return
        try {
            super.close()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasErrors) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrors = true
            onException(e)
        }
    }
}
