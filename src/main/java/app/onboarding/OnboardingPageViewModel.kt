package app.onboarding

import app.model.Trigger
import app.payment.BaseViewModel

/**
 * Per-page state. Both flags start false, and the listener is set in onAttach.
 */
class OnboardingPageViewModel : BaseViewModel() {
    lateinit var onPageCloseListener: OnboardingViewModel.OnPageCloseListener
    val endAnimationEvents = zp.b_2<Trigger>()
    val termsOfUseClicks = zp.b_2<Trigger>()
    val showEndContent = c1.n_2(false)
    val pageEnded = c1.n_2(false)
}
