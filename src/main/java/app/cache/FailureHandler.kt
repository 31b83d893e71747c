/*
 * One-argument callback that sets the cache's hasErrors flag; its type fits FaultHidingSink's
 * onException.
 */
package app.cache

import java.io.IOException
import kotlin.jvm.internal.Lambda
import okhttp3.internal.Util

class FailureHandler(private val cache: DiskCache) : Lambda<Unit>(1), Function1<IOException, Unit> {
    override fun invoke(e: IOException) {
        Util.a
        cache.hasErrors = true
    }
}
