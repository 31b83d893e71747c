/*
 * Backs the enabled-flag contract with the reactive settings store. Reads return the store's
 * stream directly, while writes go through BaseViewModel's executeUseCase.
 */
package app.webauth

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Observable

internal class PreferenceToggleUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val commonPreferencesDataManager: ReactiveSettingsStore,
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    PreferenceToggleUseCase {
    override fun observeEnabled(): Observable<kotlin.Boolean> = commonPreferencesDataManager.observeEnabled()

    override fun setEnabled(enabled: kotlin.Boolean) {
        // The result of putEnabled is run by executeUseCase and is not returned, so the caller
        // gets no signal when the write completes or fails.
        executeUseCase(commonPreferencesDataManager.putEnabled(enabled))
    }
}
