/*
 * Logs any throwable through Timber at error level, with its message.
 */
package app.flow

import timber.log.Timber

object ErrorLogLambda : (Throwable) -> Unit {
    override fun invoke(logId: Throwable) {
        Timber.e(logId, "error: ${logId.message}")
    }
}
