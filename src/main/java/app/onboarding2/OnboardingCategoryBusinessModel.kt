/*
 * Holds one onboarding category choice with a selection flag callers can change.
 */
package app.onboarding2

import androidx.annotation.StringRes

data class OnboardingCategoryBusinessModel(
    @StringRes val categoryName: Int,
    var isSelected: Boolean,
    val gaLabel: String
) {
    /**
     * Starts unselected, and takes gaLabel before categoryName.
     */
    constructor(gaLabel: String, @StringRes categoryName: Int) : this(categoryName, false, gaLabel)
}
