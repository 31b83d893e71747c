package app.product2

import logging.a_2

object ErrorLogger3 : (Throwable) -> Unit {
    /**
     * Logs the error and its message, and nothing is rethrown.
     */
    override fun invoke(throwable: Throwable) {
        a_2.a.d(throwable, "This should never happen!! error: ${throwable.message}")
    }
}
