/*
 * Maps a category business model to its analytics label by matching its categoryName against the
 * type of each Category entry.
 */
package onboarding2

import app.onboarding2.OnboardingCategoryBusinessModel
import onboarding2.OnboardingStep.Companion.Category

internal class CategoryGaLabelMapper private constructor() : ((OnboardingCategoryBusinessModel) -> CharSequence?) {
    companion object {
        @JvmField val INSTANCE: CategoryGaLabelMapper = CategoryGaLabelMapper()
    }


    /**
     * The lookup map is rebuilt on every call, and a name with no matching type gives the string
     * "null" through toString().
     */
    override fun invoke(p1: OnboardingCategoryBusinessModel): CharSequence = Category.values().associateBy { it.type }[p1.categoryName]?.gaLabel.toString()
}
