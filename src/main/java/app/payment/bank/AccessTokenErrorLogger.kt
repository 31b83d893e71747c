/*
 * Writes each throwable it receives, as text, through AppLogger's shared instance.
 */
package app.payment.bank

import app.logging.AppLogger

class AccessTokenErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        AppLogger.instance.e("getAccessTokenStream error : $it")
    }
}
