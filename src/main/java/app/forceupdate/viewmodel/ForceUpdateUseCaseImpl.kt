package app.forceupdate.viewmodel

import base.AppError
import app.catalogue.model2.BaseViewModel
import cp.j_2
import cp.o_2
import op.s_2
import app.store4.StoreSource
import storelist.StoreEntry
import app.store.detail.StoreDetailModel
import app.config2.ThrottledStateSource

class ForceUpdateUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: ThrottledStateSource,
    val storeDataManager: StoreSource<StoreEntry, StoreDetailModel>
) : BaseViewModel(
    subscribeOnScheduler,
    observeOnScheduler,
    networkStateObserver
), ForceUpdateUseCase {

    /**
     * Empty until setStoreKey is called. observeUpdate and refresh pass it on as is, even when
     * empty.
     */
    private var storeKey: String = ""

    override fun checkVersion(s: String): s_2<*> {
        val storeModel = storeDataManager.fetchStore(s, needStockUpdate = false, refresh = true)
        // Report the failure, then fall back to the no-op source
        val errorHandler = UpdateErrorHandler(this)
        val withErrorHandler = op.d_2(storeModel) { errorHandler(it) }
        return s_2(withErrorHandler) { NoOpErrorHandler(it) }
    }

    override fun observeUpdate(): j_2<StoreDetailModel> {
        // The key is read when this is called, so a later setStoreKey does not change a stream
        // already returned.
        return storeDataManager.observeStoreDetail(storeKey)
    }

    override fun setStoreKey(key: String) {
        storeKey = key
    }

    override fun refresh(force: Boolean) {
        // The retry action runs refresh again with the same force flag and reads storeKey again at
        // that point.
        executeInternal(storeDataManager.storeDetail(storeKey, force, true), AppError.Action.RETRY, retry = {
            refresh(force)
        })
    }
}
