package app.onboarding

import android.os.Parcel
import app.model.Trigger

/** A page's animation ended: the pager goes on to the next page, unless this is the last one. */
class AnimationEndHandler(private val viewModel: OnboardingViewModel) : OnboardingViewModel.OnAnimationEndListener {
    override fun onAnimationEnd() {
        if (viewModel.currentPosition < Onboarding.allOnboardings.size - 1) {
            viewModel.nextPageEvents.onNext(Trigger.DEFAULT)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}
