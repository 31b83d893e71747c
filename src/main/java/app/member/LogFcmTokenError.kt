package app.member

import timber.log.Timber

/**
 * Stateless singleton; every error goes to Timber.Forest unchanged and is never rethrown.
 */
object LogFcmTokenError : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error)
    }
}
