/*
 * Ends the onboarding screen, and first completes onboarding when the intent says it wasn't
 * completed yet.
 */
package app.onboarding3

import app.config2.SingletonHolder
import com.dorritor.ja.catalogue.view.mobile.onboarding.OnboardingActivity

class NavigateHandler(private val activity: OnboardingActivity) : ((SingletonHolder) -> Unit) {

    override fun invoke(p1: SingletonHolder) {
        // The extra defaults to true, so an intent without it only finishes the activity.
        if (!activity.intent.getBooleanExtra("is_onboarding_completed", true)) {
            val appsFlyerManager = activity.preferenceStore!!
            appsFlyerManager.trackTutorial()
            // Onboarding is marked complete before Home opens with clearTop, so the activity stack
            // is cleared once onboarding is recorded.
            activity.viewModel.onboardingUseCase.completeOnboarding()
            activity.navigator.openHome(clearTop = true)
        }
        activity.finish()
    }
}
