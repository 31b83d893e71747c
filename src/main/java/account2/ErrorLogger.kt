/*
 * Logs each received Throwable through Timber at error level; the companion holds one shared
 * instance.
 */
package account2

import timber.log.Timber
import kotlin.jvm.internal.Lambda

class ErrorLogger : Lambda<Unit>(1), Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        Timber.e(error, "error: ${error.message}")
    }

    companion object {
        val instance = ErrorLogger()
    }
}
