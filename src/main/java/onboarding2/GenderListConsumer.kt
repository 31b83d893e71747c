/*
 * Receives a loaded gender list and stores it on OnboardingViewModel before signalling
 * genderListLoaded, so listeners read the new list.
 */
package onboarding2

import app.config2.SingletonHolder
import app.onboarding2.OnboardingGenderBusinessModel

internal class GenderListConsumer(private val viewModel: OnboardingViewModel) : ((List<OnboardingGenderBusinessModel>) -> Unit) {
    override fun invoke(p1: List<OnboardingGenderBusinessModel>) {
        with(viewModel) {
            genderList = p1 as MutableList<OnboardingGenderBusinessModel>
            genderListLoaded.onNext(SingletonHolder.INSTANCE)
        }
    }

}
