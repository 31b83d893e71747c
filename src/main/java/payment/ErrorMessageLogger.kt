package payment

import logging.Logger

object ErrorMessageLogger : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        // localizedMessage can be null and is passed on as is.
        Logger.error(e.localizedMessage)
    }
}
