/*
 * Defines the introductory onboarding pages. Each page ties a title string resource, a message
 * string resource, a raw animation resource and a pager position together. The pages are grouped
 * into three page sets, one for each configuration.
 */
package onboarding2

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.dorritor.sg.catalogue.R

enum class OnboardingPage(@StringRes val title: Int, @StringRes val message: Int, @RawRes val animation: Int, val position: Int) {
    FIRST(title = R.string.text_app_onboarding_title01, message = R.string.text_onboarding_instruction01, animation = R.raw.onboarding_scene_1, position = 0),
    SECOND(title = R.string.text_app_onboarding_title02, message = R.string.text_onboarding_instruction02, animation = R.raw.onboarding_scene_2, position = 1),
    THIRD(title = R.string.text_app_onboarding_title03, message = R.string.text_onboarding_instruction03, animation = R.raw.onboarding_scene_3, position = 2),
    LAST(title = R.string.text_app_onboarding_title04, message = R.string.text_onboarding_instruction04, animation = R.raw.onboarding_scene_4, position = 3),
    GLOBAL_FIRST(title = R.string.text_app_onboarding_title01, message = R.string.text_onboarding_instruction01, animation = R.raw.global_onboarding_scene_1, position = 0),
    GLOBAL_LAST(title = R.string.text_app_onboarding_title04, message = R.string.text_onboarding_instruction04, animation = R.raw.global_onboarding_scene_4, position = 2);


    /**
     * Callers take one of these lists as a whole. SECOND appears in all three lists, and the
     * GLOBAL_ entries reuse the standard title and message strings but have their own animations.
     */
    internal companion object {
        internal val allOnboardings = listOf(FIRST, SECOND, THIRD, LAST)
        internal val allPlstOnboadings = listOf(FIRST, SECOND, LAST)
        internal val allGlobalOnboardings = listOf(GLOBAL_FIRST, SECOND, GLOBAL_LAST)
    }
}
