/*
 * Implements the force-update use case over a StoreSource. setStoreKey stores the key that
 * observeUpdate and refresh then pass to the source. checkVersion fetches store detail for a given
 * string and reports any error through handleFailure. Refresh runs through executeUseCase with a
 * retry callback.
 */
package app.forceupdate.viewmodel

import app.catalogue.model2.Failure
import app.catalogue.model2.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.store4.StoreSource
import app.store.StoreAreaBusinessModel as StoreEntry
import app.store.detail.StoreDetailModel
import app.config2.NetworkStateMonitor

class ForceUpdateUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val storeDataManager: StoreSource<StoreEntry, StoreDetailModel>
) : BaseViewModel(
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver
), ForceUpdateUseCase {

    /**
     * Empty until setStoreKey is called; observeUpdate and refresh read it on every call.
     */
    private var storeKey: String = ""

    override fun checkVersion(s: String): Single<String> {
        val storeModel = storeDataManager.fetchStoreDetail(s, ignoreHoliday = false, retryLogin = true)
        // Report the failure, then fall back to the no-op source
        val errorHandler = UpdateErrorHandler(this)
        val withErrorHandler = storeModel.doOnError { errorHandler(it) }
        // doOnError runs first, so the failure reaches handleFailure; NoOpErrorHandler then
        // returns Single.never, leaving subscribers with no success and no error.
        @Suppress("UNCHECKED_CAST")
        return withErrorHandler.onErrorResumeNext { NoOpErrorHandler(it) as Single<String> }
    }

    override fun observeUpdate(): Observable<StoreDetailModel> {
        return storeDataManager.fetchStore(storeKey)
    }

    override fun setStoreKey(key: String) {
        storeKey = key
    }

    override fun refresh(force: Boolean) {
        // The retry callback re-invokes refresh with the same force flag, so a retry reads
        // whatever storeKey holds at that time.
        executeUseCase(storeDataManager.observeStoreDetail(storeKey, force, true), Failure.ResolutionType.RETRY, callback = {
            refresh(force)
        })
    }
}
