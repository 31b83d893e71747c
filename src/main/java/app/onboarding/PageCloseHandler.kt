package app.onboarding

import android.os.Parcel
import app.model.Trigger

/** The last page's start button: pay is to be enabled. */
class PageCloseHandler(private val viewModel: OnboardingViewModel) : OnboardingViewModel.OnPageCloseListener {
    override fun onPageClose() {
        viewModel.enableRequests.onNext(Trigger.DEFAULT)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}
