package app.onboarding

import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

/** Logs a failure to start the pay session after the SMS step. */
object LogPaymentFeatureError : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Timber.e(error, "PaymentFeature")
    }
}
