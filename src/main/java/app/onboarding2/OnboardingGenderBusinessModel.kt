/*
 * Holds one onboarding gender option; the secondary constructor starts it unselected.
 */
package app.onboarding2

import androidx.annotation.StringRes

data class OnboardingGenderBusinessModel(
    @StringRes val genderName: Int,
    var isSelected: Boolean
) {
    constructor(@StringRes genderName: Int) : this(genderName, false)
}
