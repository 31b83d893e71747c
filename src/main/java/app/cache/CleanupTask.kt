/*
 * Under a lock on the cache, trims it to size and rebuilds the journal when the cache reports that
 * a rebuild is required. It does nothing once the cache is uninitialized or closed, and each
 * failure sets a flag on the cache instead of propagating.
 */
package app.cache

import java.io.IOException
import v4.CatalogueUtils
import okhttp3.internal.concurrent.Task
import okio.BlackholeSink

/**
 * Task that trims the cache and rebuilds the journal when needed.
 */
class CleanupTask(private val cache: DiskCache, name: String) : Task(name, true) {
    override fun a(): Long {
        synchronized(cache) {
            if (!cache.initialized || cache.closed) return -1
            try {
                cache.trimToSize()
            } catch (e: IOException) {
                cache.mostRecentTrimFailed = true
            }
            try {
                if (cache.journalRebuildRequired()) {
                    cache.rebuildJournal()
                    cache.redundantOpCount = 0
                }
            } catch (e: IOException) {
                cache.mostRecentRebuildFailed = true
                // After a failed rebuild, journal writes go to a sink that discards every byte.
                cache.journalWriter = CatalogueUtils.buffer(BlackholeSink())
            }
        }
        return -1
    }
}
