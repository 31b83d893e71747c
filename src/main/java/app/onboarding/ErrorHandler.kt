/*
 * Routes a failed onboarding call to either an error message or a not-verified signal, depending
 * on the t value the two exception types carry.
 */
package app.onboarding

import app.error.ErrorData
import com.quamenix.data.common.ApiException
import com.quamenix.data.common.SpaException

class ErrorHandler(
    private val onboardingViewModel: OnboardingViewModel2
) : Function1<Throwable, Unit> {

    override fun invoke(e: Throwable) {
        // Any other throwable yields null here and is treated as an ordinary error.
        val error = when (e) {
            is ApiException -> e.t
            is SpaException -> e.t
            else -> null
        }
        // A t of exactly 401 takes the else branch; every other t, and null, goes to
        // errorMessageRes then emitError.
        if (error == null || error != 401) {
            val errorMessageRes = onboardingViewModel.errorMessageRes(e)
            onboardingViewModel.emitError(ErrorData(errorMessageRes = errorMessageRes))
        } else {
            onboardingViewModel.verifiedEvent.onNext(false)
        }
    }
}
