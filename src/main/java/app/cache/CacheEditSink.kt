package app.cache

import yr.k_2
import yr.z_2

/**
 * Source over a cache entry that releases the entry's reference when closed and removes the entry once it is
 * no longer referenced and has been marked for removal.
 */
class CacheEditSink(
    delegate: z_2,
    private val cache: DiskCache,
    private val entry: DiskCache.Entry
) : k_2(delegate) {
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
            // The entry is removed only once no reference remains and it is readable.
            if (entry.referenceCount == 0 && entry.readable) {
                cache.removeEntry(entry)
            }
        }
    }
}
