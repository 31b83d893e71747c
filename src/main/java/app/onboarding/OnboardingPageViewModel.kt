package app.onboarding

import app.model.Trigger
import app.payment.BaseViewModel
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Per-page state. Both flags start false, and the listener is set in onAttach.
 */
class OnboardingPageViewModel : BaseViewModel() {
    lateinit var onPageCloseListener: OnboardingViewModel.OnPageCloseListener
    val endAnimationEvents = PublishSubject.create<Trigger>()
    val termsOfUseClicks = PublishSubject.create<Trigger>()
    val showEndContent = ObservableBoolean(false)
    val pageEnded = ObservableBoolean(false)

    // The page binding's names: the top button starts the end animation, the bottom button shows
    // with the end content, and the title with the last page's end.
    @JvmField
    val animationEvents: PublishSubject<Trigger> = endAnimationEvents
    @JvmField
    val buttonVisible: ObservableBoolean = showEndContent
    @JvmField
    val paymentEnabled: ObservableBoolean = pageEnded
}
