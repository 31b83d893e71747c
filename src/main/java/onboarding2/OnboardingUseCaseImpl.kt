/*
 * Supplies the onboarding use case: it reads login state from account preferences, chooses the
 * page list by feature flags, and records in common preferences that onboarding was done.
 * Scheduler and network handling and compositeDisposable come from BaseViewModel.
 */
package onboarding2

import app.catalogue.model2.BaseViewModel
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

internal class OnboardingUseCaseImpl(subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler, networkStateObserver: NetworkStateMonitor, commonPreferencesDataManager: ReactiveSettingsStore, accountPreferencesDataManager: PreferencesRepository, featureFlagsConfiguration: AppConfigBase)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), OnboardingUseCase {

    private val commonPreferences = commonPreferencesDataManager

    private val accountPreferences = accountPreferencesDataManager

    private val featureFlags = featureFlagsConfiguration

    override fun observeLoggedIn(): Observable<Boolean> = accountPreferences.observeLinked().map { it as Boolean }

    /**
     * The global check runs first, so a configuration that is both global and Plst gets
     * GLOBAL_FIRST, SECOND and GLOBAL_LAST. Otherwise isPlst gives FIRST, SECOND and LAST, and
     * every other configuration gets the four standard pages.
     */
    override fun getOnboardingPages(): Single<List<OnboardingPage>> =
            if (featureFlags.isGlobal()) Single.just(OnboardingPage.allGlobalOnboardings)
            else if (featureFlags.isPlst()) Single.just(OnboardingPage.allPlstOnboadings)
            else Single.just(OnboardingPage.allOnboardings)

    override fun completeOnboarding() {
        // Marks onboarding completed; the subscription is added to compositeDisposable.
        commonPreferences.markIntroShown().subscribe().let { compositeDisposable.add(it) }
    }


}
