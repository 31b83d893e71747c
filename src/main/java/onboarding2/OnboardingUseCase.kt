package onboarding2

import app.catalogue.model2.ViewModelContract
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

/**
 * Contract for the onboarding pages.
 */
interface OnboardingUseCase : ViewModelContract {

    /**
     * Check if the user is logged in now
     */
    fun observeLoggedIn(): Observable<Boolean>


    /**
     * Get the list of onboarding pages to be displayed.
     */
    fun getOnboardingPages(): Single<List<OnboardingPage>>

    /**
     * Indicate that on-boarding process has been completed.
     */
    fun completeOnboarding()
}
