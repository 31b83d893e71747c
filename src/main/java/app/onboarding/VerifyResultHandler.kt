/*
 * Turns a verification response into a true or false on the onboarding view model's verifiedEvent.
 */
package app.onboarding

import app.payment.model.EmailVerificationResult
import com.quamenix.data.common.entity.SPAResponseT

class VerifyResultHandler(
    private val onboardingViewModel: OnboardingViewModel2
) : Function1<SPAResponseT<*>, Unit> {

    override fun invoke(response: SPAResponseT<*>) {
        val result: EmailVerificationResult? = (response.result as EmailVerificationResult?)
        // A null result, or a null emailVerified, is reported as false, the not-verified value.
        onboardingViewModel.verifiedEvent.onNext(result?.emailVerified ?: false)
    }
}
