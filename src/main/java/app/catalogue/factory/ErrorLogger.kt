package app.catalogue.factory

import logging.AppLogger

private object ErrorLogger : Function1<Throwable, Unit> {

    /**
     * A null error message is logged as "error: null".
     */
    override fun invoke(error: Throwable) {
        AppLogger.logError(error, "error: ${error.message}")
    }
}
