package onboarding2

import app.catalogue.model2.ViewModelContract

/**
 * Contract for the onboarding pages.
 */
interface OnboardingUseCase : ViewModelContract {

    /**
     * Check if the user is logged in now
     */
    fun observeLoggedIn(): cp.j_2<Boolean>


    /**
     * Get the list of onboarding pages to be displayed.
     */
    fun getOnboardingPages(): op.m_2<List<OnboardingPage>>

    /**
     * Indicate that on-boarding process has been completed.
     */
    fun completeOnboarding()
}
