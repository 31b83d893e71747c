/*
 * Holds the state of the onboarding pager: event streams the screen and the listener classes push
 * into, plus the current page and progress flags. Each stream is a BehaviorSubject, so a
 * subscriber that joins late still receives the last value. The two listener interfaces extend
 * Parcelable so their implementations can go into Bundles.
 */
package app.onboarding

import android.os.Parcelable
import app.auth.AuthViewModel
import app.error.EventType
import app.payment3.PaymentDataManager
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class OnboardingViewModel2
@Inject
constructor(val manager: PaymentDataManager) : AuthViewModel() {

    val skipEvent = BehaviorSubject.create<EventType>()
    val nextPageEvent = BehaviorSubject.create<EventType>()
    val verifiedEvent = BehaviorSubject.create<Boolean>() // false:before login, true:verify done

    // Index into OnboardingPage.allOnboardings; OnboardingPageListener compares incoming pages
    // against it.
    var currentPage = 0

    // Plain field with no persistence; OnboardingPageListener is what sets it.
    var completed = false

    var isSkipped = false

    // Implemented by SkipListener, which turns a skip into skipEvent.
    interface OnSkipListener: Parcelable {
        fun onSkip()
    }

    // Implemented by OnboardingPageListener, which acts only when page equals currentPage.
    interface OnPageSelectListener: Parcelable {
        fun onPageSelected(page : Int)
    }
}
