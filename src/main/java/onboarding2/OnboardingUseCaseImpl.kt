package onboarding2

import app.catalogue.model2.BaseViewModel
import app.config2.AppConfigBase
import app.config2.NetworkStateMonitor
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore

internal class OnboardingUseCaseImpl(subscribeOnScheduler: cp.o_2, observeOnScheduler: cp.o_2, networkStateObserver: NetworkStateMonitor, commonPreferencesDataManager: ReactiveSettingsStore, accountPreferencesDataManager: PreferencesRepository, featureFlagsConfiguration: AppConfigBase)
    : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), OnboardingUseCase {

    private val commonPreferences = commonPreferencesDataManager

    private val accountPreferences = accountPreferencesDataManager

    private val featureFlags = featureFlagsConfiguration

    override fun observeLoggedIn(): cp.j_2<Boolean> = accountPreferences.commonPreferences

    /**
     * When both flags are set, Global takes precedence over Plst; otherwise the four-page default
     * list is returned.
     */
    override fun getOnboardingPages(): op.m_2<List<OnboardingPage>> =
            if (featureFlags.isGlobal()) cp.p_2.g(OnboardingPage.allGlobalOnboardings)
            else if (featureFlags.isPlst()) cp.p_2.g(OnboardingPage.allPlstOnboadings)
            else cp.p_2.g(OnboardingPage.allOnboardings)

    override fun completeOnboarding() {
        // Clears every common preference; the subscription is added to compositeDisposable.
        commonPreferences.clearAll().n().let { compositeDisposable.add(it) }
    }


}
