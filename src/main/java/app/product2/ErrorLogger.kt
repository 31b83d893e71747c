package app.product2

import logging.a_2

object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Logs the throwable with its message; nothing is rethrown.
        a_2.a.d(error, "This should never happen!! error: ${error.message}")
    }
}
