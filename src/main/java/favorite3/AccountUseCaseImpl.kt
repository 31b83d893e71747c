/*
 * Passes the schedulers and network monitor up to BaseViewModel, and serves account data from the
 * preferences repository.
 */
package favorite3

import app.catalogue.model2.BaseViewModel
import app.config2.NetworkStateMonitor
import app.preferences.PreferencesRepository
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Completable

class AccountUseCaseImpl(
        subscribeOnScheduler: Scheduler,
        observeOnScheduler: Scheduler,
        networkStateObserver: NetworkStateMonitor,
        private val accountDataManager: PreferencesRepository
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), AccountUseCase {
    /**
     * Returns the repository's Completable as it is, with no scheduler applied here.
     */
    override fun getAccountData(): Completable {
        return accountDataManager.loadAccountData()
    }
}
