package app.coupon2

import timber.log.Timber

/**
 * Logs a consume error and lets the call complete instead
 *
 */

object ConsumeErrorLogger : (Throwable) -> Boolean {
    /**
     * Always returns true, so onErrorComplete turns every error into completion once it is logged.
     */
    override fun invoke(error: Throwable) = true.also { Timber.i(error, "consumeCoupons error message = ${error.message}") }
}
