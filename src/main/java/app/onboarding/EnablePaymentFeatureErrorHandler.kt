package app.onboarding

object EnablePaymentFeatureErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Only a fixed message is logged. The throwable is not recorded.
        hs.a_2.a.a("[OnboardingViewModel] enablePaymentFeature error")
    }
}
