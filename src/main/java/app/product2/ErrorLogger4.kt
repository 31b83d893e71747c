package app.product2

import logging.Timber

/** Logs errors to Timber. */
val errorLogger: (Throwable) -> Unit = { throwable -> Timber.Forest.c(throwable) }
