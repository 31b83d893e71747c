/*
 * Pairs the categories and the styles offered for one gender.
 */
package onboarding2

import onboarding2.OnboardingStep.Companion.Category
import onboarding2.OnboardingStep.Companion.Style

data class NewOnboardingData(val categoryList: List<Category>, val fashionTasteList: List<Style>)
