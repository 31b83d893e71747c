/*
 * Forwards a step list unchanged into OnboardingViewModel's categoriesSubject.
 */
package onboarding2

internal class PostListConsumer(private val viewModel: OnboardingViewModel) : ((List<OnboardingStep>) -> Unit) {
    override fun invoke(p1: List<OnboardingStep>) {
        viewModel.categoriesSubject.onNext(p1)
    }
}
