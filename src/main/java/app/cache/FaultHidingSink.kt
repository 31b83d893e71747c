/*
 * Forwards H0, flush and close to the wrapped sink until one of them throws an IOException. That
 * failure goes to the callback instead of being thrown, hasErrors stays set, and every later call
 * then does nothing.
 */
package app.cache

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

/**
 * Sink that reports its first I/O failure to a callback and ignores all later operations.
 */
class FaultHidingSink(
    delegate: Sink,
    private val onException: (IOException) -> Unit
) : ForwardingSink(delegate) {
    private var hasErrors = false

    override fun H0(source: Buffer, byteCount: Long) {
        if (hasErrors) {
            // Bytes are still consumed from the source buffer, so the caller sees it drained as
            // after a successful H0.
            source.skip(byteCount)
            return
        }
        try {
            super.H0(source, byteCount)
        } catch (e: IOException) {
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
