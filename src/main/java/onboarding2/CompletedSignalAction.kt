/*
 * Zero-argument callback that signals OnboardingViewModel's completedSubject once per call.
 */
package onboarding2

import app.config2.SingletonHolder

internal class CompletedSignalAction(private val viewModel: OnboardingViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.completedSubject.onNext(SingletonHolder.INSTANCE)
    }

}
