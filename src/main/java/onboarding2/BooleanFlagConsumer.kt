/*
 * Callback that enables next only when the received flag is false and hasAccount is also false.
 */
package onboarding2

internal class BooleanFlagConsumer(private val viewModel: OnboardingPageViewModel, private val hasAccount: Boolean) : ((Boolean) -> Unit) {
    override fun invoke(p1: Boolean) {
        viewModel.nextEnabled.set(!p1 && !hasAccount)
    }
}
