package app.productdetail

import logging.a_2

/**
 * The text is built from it.message; a null message shows up as "error: null".
 */
object ErrorLogAction : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        a_2.a.b("error: ${it.message}")
    }
}
