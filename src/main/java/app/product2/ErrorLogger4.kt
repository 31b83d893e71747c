package app.product2

import timber.log.Timber

/** Logs errors to Timber. */
val errorLogger: (Throwable) -> Unit = { throwable -> Timber.e(throwable) }
