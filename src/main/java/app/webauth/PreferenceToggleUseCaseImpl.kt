package app.webauth

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore

/**
 * Every call is passed on to commonPreferencesDataManager. Only writes go through the base class.
 */
internal class PreferenceToggleUseCaseImpl(
    subscribeOnScheduler: cp.o_2,
    observeOnScheduler: cp.o_2,
    networkStateObserver: NetworkStateMonitor,
    val commonPreferencesDataManager: ReactiveSettingsStore,
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    PreferenceToggleUseCase {
    override fun observeEnabled(): cp.p_2<kotlin.Boolean> = commonPreferencesDataManager.observeEnabled()

    override fun setEnabled(enabled: kotlin.Boolean) {
        // The write is given to executeUseCase instead of being called directly, unlike the read
        // above.
        executeUseCase(commonPreferencesDataManager.setEnabled(enabled))
    }
}
