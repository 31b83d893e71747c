/*
 * Logs a fixed error message; the Throwable's details are not logged.
 */
package app.payment.bank

import timber.log.Timber

object AccessTokenErrorHandler : (Throwable) -> Unit{
    override fun invoke(error: Throwable) {
        Timber.e("Register bank account error in get access token")
    }
}
