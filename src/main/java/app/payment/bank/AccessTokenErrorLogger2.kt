package app.payment.bank

import logging.Logger

object AccessTokenErrorLogger2 : Function1<Throwable, Unit> {
    /**
     * Only logs the error; it is neither rethrown nor emitted.
     */
    override fun invoke(e: Throwable) {
        Logger.forest.verbose("getAccessTokenStream  error : $e")
    }
}
