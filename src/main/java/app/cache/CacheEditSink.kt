package app.cache

import okio.ForwardingSource
import okio.Source

/**
 * Source over a cache entry that releases the entry's reference when closed and removes the entry once it is
 * no longer referenced and has been marked for removal.
 */
class CacheEditSink(
    delegate: Source,
    private val cache: DiskCache,
    private val entry: DiskCache.Entry
) : ForwardingSource(delegate) {
    /**
     * Guards against a second close decrementing the entry's reference count again.
     */
    private var closed = false

    override fun close() {
        super.close()
        if (closed) return
        closed = true
        synchronized(cache) {
            entry.referenceCount -= 1
            // The entry is removed only once no reference remains and it is no longer readable.
            if (entry.referenceCount == 0 && !entry.readable) {
                cache.removeEntry(entry)
            }
        }
    }
}
