package app.onboarding

import android.os.Parcelable
import app.auth.AuthViewModel
import app.model.Trigger
import app.payment3.PaymentDataManager
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The pay onboarding pager's state: the page shown, its animation flags, and the requests to go to
 * the next page, to enable pay and to finish with the result.
 */
class OnboardingViewModel(val manager: PaymentDataManager) : AuthViewModel() {
    var currentPosition = 0

    /** The shown page's animation pauses when the user starts dragging. */
    var pauseOnDrag = false

    /** The newly selected page's animation starts once the pager is idle. */
    var startOnIdle = false

    val nextPageEvents = PublishSubject.create<Trigger>()
    val enableRequests = PublishSubject.create<Trigger>()

    /** Whether pay was enabled, when the onboarding ends. */
    val finishEvents = PublishSubject.create<Boolean>()

    /** A page's end: the last page's start button. */
    interface OnPageCloseListener : Parcelable {
        fun onPageClose()
    }

    /** A page's animation ended. */
    interface OnAnimationEndListener : Parcelable {
        fun onAnimationEnd()
    }
}
