/*
 * Maps a fashion-taste business model to its analytics label by matching its fashionTasteName
 * against the type of each Style entry.
 */
package onboarding2

import app.onboarding2.OnboardingFashionTasteBusinessModel
import onboarding2.OnboardingStep.Companion.Style

internal class FashionTasteGaLabelMapper private constructor() : (OnboardingFashionTasteBusinessModel) -> CharSequence? {
    companion object {
        @JvmField val INSTANCE: FashionTasteGaLabelMapper = FashionTasteGaLabelMapper()
    }


    /**
     * The map is rebuilt per call, associateBy keeps the last Style for a repeated type, and an
     * unmatched name gives the string "null".
     */
    override fun invoke(p1: OnboardingFashionTasteBusinessModel): CharSequence = Style.values().associateBy { it.type }[p1.fashionTasteName]?.gaLabel.toString()
}
