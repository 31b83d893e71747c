/*
 * Shared error callback that ignores each ErrorData it receives.
 */
package app.login

import app.catalogue.model2.ErrorData

object EmptyResultHandler : (ErrorData) -> Unit {
    override fun invoke(p1: ErrorData) {}
}
