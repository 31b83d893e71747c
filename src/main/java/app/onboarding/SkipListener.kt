/*
 * Turns a skip request into a skipEvent on the onboarding view model; as a Parcelable it writes no
 * contents.
 */
package app.onboarding

import android.os.Parcel
import app.error.EventType

class SkipListener(private val onboardingViewModel: OnboardingViewModel2) : OnboardingViewModel2.OnSkipListener {
    override fun onSkip() {
        onboardingViewModel.skipEvent.onNext(EventType.EVENT)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}
