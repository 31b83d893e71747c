/*
 * Defines the four onboarding screens in display order, each holding resource IDs for its
 * description text and animation plus a zero-based position. Button texts and colors default to an
 * empty string and transparent colors, so only pages that override them show buttons; LAST alone
 * does, and it also enables the checkbox. isLastPage and allOnboardings let callers step through
 * the pages and detect the final one.
 */
package app.onboarding

import com.dorritor.sg.catalogue.R

enum class OnboardingPage(
        val desc: Int,
        val animation: Int,
        val position: Int,

        val buttonTopText: Int = R.string.lib_payment_empty,
        val buttonTopTextColor: Int = R.color.zxing_transparent,
        val buttonTopBackgroundColor: Int = R.color.zxing_transparent,

        val buttonBottomText: Int = R.string.lib_payment_empty,
        val buttonBottomTextColor: Int = R.color.zxing_transparent,
        val buttonBottomBackgroundColor: Int = R.color.zxing_transparent,

        val useCheckBox: Boolean = false
) {
    FIRST(
            desc = R.string.text_selnolin_onboarding_instruction01_with_newline,
            animation = R.raw.lib_payment_onboarding_scene_1,
            position = 0
    ),
    SECOND(
            desc = R.string.text_selnolin_onboarding_instruction02_with_newline,
            animation = R.raw.lib_payment_onboarding_scene_2,
            position = 1
    ),
    THIRD(
            desc = R.string.text_selnolin_onboarding_instruction03,
            animation = R.raw.lib_payment_onboarding_scene_3,
            position = 2
    ),
    LAST(
            desc = R.string.text_selnolin_onboarding_instruction04_with_newline,
            animation = R.raw.lib_payment_onboarding_scene_4,
            position = 3,
            buttonTopText = R.string.text_selnolin_terms_of_use,
            buttonTopTextColor = R.color.lib_payment_onboading_3_button_top_text_color,
            buttonTopBackgroundColor = R.color.lib_payment_onboading_3_button_top_background_color,
            buttonBottomText = R.string.text_selnolin_start,
            buttonBottomTextColor = R.color.lib_payment_onboading_3_button_bottom_text_color,
            buttonBottomBackgroundColor = R.color.lib_payment_onboading_3_button_bottom_background_color,
            useCheckBox = true
    );

    /**
     * True only for LAST, the page with buttons and the checkbox.
     */
    fun isLastPage(): Boolean  = this == LAST

    companion object {
        /**
         * Kept in position order, so each page's index here equals its position, FIRST at 0
         * through LAST at 3.
         */
        val allOnboardings = listOf(OnboardingPage.FIRST, OnboardingPage.SECOND, OnboardingPage.THIRD, OnboardingPage.LAST)
    }
}
