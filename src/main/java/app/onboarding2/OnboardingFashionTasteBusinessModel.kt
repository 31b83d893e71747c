/*
 * Holds one onboarding fashion taste option: name and image resources, an analytics label and a
 * selection flag callers can change.
 */
package app.onboarding2

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingFashionTasteBusinessModel(
    @StringRes val fashionTasteName: Int,
    @DrawableRes val fashionTasteImage: Int,
    var isSelected: Boolean,
    val gaLabel: String
) {
    /**
     * Builds an option that starts unselected.
     */
    constructor(
        @StringRes fashionTasteName: Int,
        @DrawableRes fashionTasteImage: Int,
        gaLabel: String
    ) : this(fashionTasteName, fashionTasteImage, false, gaLabel)
}
