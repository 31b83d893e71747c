package app.favorites

import logging.a_2

/**
 * Logs the throwable with its message; nothing is rethrown or shown in the UI.
 */
internal object ErrorLogger : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        a_2.a.d(p1, "error: ${p1.message}")
    }
}
