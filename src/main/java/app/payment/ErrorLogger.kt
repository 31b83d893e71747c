package app.payment

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Logs a failed pay request that nothing else reports. */
class ErrorLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "pay request failed")
    }
}
