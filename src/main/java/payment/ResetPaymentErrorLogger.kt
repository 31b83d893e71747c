package payment

import logging.Logger

object ResetPaymentErrorLogger : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        // The throwable is dropped; only this fixed message is logged.
        Logger.error("reset local payment data error")
    }
}
