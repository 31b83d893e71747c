package app.cache

import java.io.IOException
import kotlin.jvm.internal.Lambda

/**
 * I/O failure callback that marks the cache as having errors.
 */
class FailureHandler(private val cache: DiskCache) : Lambda<Unit>(1), Function1<IOException, Unit> {
    override fun invoke(e: IOException) {
        lr.b_2.a
        cache.hasErrors = true
    }
}
