package app.productdetail

import logging.a_2

/**
 * Unlike ErrorLogAction, this passes the throwable itself along with the message text.
 */
object ThrowableLogAction : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        a_2.a.d(it, "error: ${it.message}")
    }
}
