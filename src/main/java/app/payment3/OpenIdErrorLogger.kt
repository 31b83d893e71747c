/*
 * Logs an OpenID request error through Timber at warning level, not error level.
 */
package app.payment3

import timber.log.Timber

object OpenIdErrorLogger : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        Timber.w("DocomoDataManager::ERROR :: requestOpenId :" + error)
    }
}
