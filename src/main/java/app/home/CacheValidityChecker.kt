/*
 * Emits true when the cache counts as expired. It loads the remote config, the stored update time
 * and the first launch status together, then applies CacheExpiryPredicate to them. refresh stores
 * the current time, which restarts the one-week window that the check measures.
 */
package app.home

import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.preferences.ReactiveSettingsStore
import app.remoteconfig.RemoteConfigSource
import app.catalogue.model2.BaseViewModel
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Singles

class CacheValidityChecker(
    private val commonPreferencesDataManager: ReactiveSettingsStore,
    private val remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    networkStateObserver: NetworkStateMonitor,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler : Scheduler
) : BaseViewModel (subscribeOnScheduler, observeOnScheduler, networkStateObserver), CacheValidity {
    override fun refresh() {
       executeUseCase(commonPreferencesDataManager.putUpdateTime(System.currentTimeMillis()))
    }

    override fun observeCacheValidity(requiredVersion: Int): Single<Boolean> {
        val remoteConfigSingle = remoteConfigDataManager.load()
        val lastRefreshedTsSingle = commonPreferencesDataManager.fetchUpdateTime()
        // firstOrError turns a status stream that completes without a value into an error. Like a
        // failure in any of the three sources, that error yields false.
        val launchStatusSingle = commonPreferencesDataManager.observeLaunchStatus().firstOrError()
        return Singles.zip(remoteConfigSingle, lastRefreshedTsSingle, launchStatusSingle)
            .map(CacheExpiryPredicate(requiredVersion, this))
            .onErrorReturn { false }
    }
}
