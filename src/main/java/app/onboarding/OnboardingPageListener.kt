/*
 * Advances onboarding when the page being reported is the one the view model holds as current, and
 * marks it completed.
 */
package app.onboarding

import android.os.Parcel
import app.error.EventType

class OnboardingPageListener(
    private val viewModel: OnboardingViewModel2
) : OnboardingViewModel2.OnPageSelectListener {

    override fun onPageSelected(page: Int) {
        // Reports for any other page are ignored, so completed changes only for the current one.
        if (page != viewModel.currentPage) return

        if (!OnboardingPage.allOnboardings[viewModel.currentPage].isLastPage()) {
            viewModel.nextPageEvent.onNext(EventType.EVENT)
        }
        // Set even when the current page is the last one, where no next-page event goes out.
        viewModel.completed = true
    }

    /**
     * No state is written, so a copy from a parcel carries nothing from this instance.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = Unit

    override fun describeContents() = 0
}
