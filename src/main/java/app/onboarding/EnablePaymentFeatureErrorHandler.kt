/*
 * Logs a fixed debug line for any throwable and ignores the error's details.
 */
package app.onboarding

import timber.log.Timber

object EnablePaymentFeatureErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d("[OnboardingViewModel] enablePaymentFeature error")
    }
}
