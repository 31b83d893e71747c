/*
 * Function object, used through the shared INSTANCE, that returns a Gender's analytics label
 * unchanged, including null.
 */
package onboarding2

import onboarding2.OnboardingStep.Companion as OnboardingCatalog
import onboarding2.OnboardingStep.Companion.Gender

internal class GaLabelGetter private constructor() : (OnboardingCatalog.Gender) -> CharSequence? {
    companion object {
        @JvmField val INSTANCE: GaLabelGetter = GaLabelGetter()
    }


    override fun invoke(p1: Gender): CharSequence? {
        return p1.gaLabel
    }
}
