/*
 * Logs each error from the access token stream at verbose level.
 */
package app.payment.bank

import timber.log.Timber

object AccessTokenErrorLogger2 : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        Timber.v("getAccessTokenStream  error : $e")
    }
}
