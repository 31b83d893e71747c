/*
 * Forwards a loaded page list into the page view model's pagesLoaded stream.
 */
package onboarding2

internal class OnboardingListConsumer(private val viewModel: OnboardingPageViewModel) : ((List<OnboardingPage>) -> Unit) {
    override fun invoke(p1: List<OnboardingPage>) {
        viewModel.pagesLoaded.onNext(p1)
    }
}
