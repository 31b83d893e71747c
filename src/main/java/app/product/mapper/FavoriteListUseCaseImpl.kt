/*
 * Implements FavoriteListUseCase on BaseViewModel. Each call hands one repository stream to
 * executeUseCase with a RETRY resolution and a lambda that repeats the call, and
 * observeFavoriteState passes the repository's stream through. Adding goes to
 * updateProductWithStock, deleting to updateProductByColor, and paging to fetchProductCollection.
 * pageNumber is the only state kept: a refresh resets it, and each completed page load advances
 * it.
 */
package app.product.mapper

import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.CollectionProductIds
import app.catalogue.model2.Failure
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteState
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

/**
 * Adds and removes favourites through the favourites repository, and pages through the member's
 * favourites for the screens that mark the products they list (the scan history among them).
 */
class FavoriteListUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val favoritesDataManager: ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteListUseCase {

    /** The next page of favourites to load; each completed load advances it by one. */
    @JvmField
    var pageNumber = 0

    /**
     * productId and name are not sent to the repository; they only reach the retry lambda, which
     * calls addFavorite again with all eight arguments.
     */
    override fun addFavorite(
        productId: String,
        name: String,
        l1Id: String,
        colorCode: String,
        colorDisplayCode: String?,
        flag: String?,
        l2Id: String?,
        withStock: Boolean
    ) {
        executeUseCase(
            favoritesDataManager.updateProductWithStock(l1Id, colorCode, colorDisplayCode, flag, l2Id, withStock),
            Failure.ResolutionType.RETRY
        ) { addFavorite(productId, name, l1Id, colorCode, colorDisplayCode, flag, l2Id, withStock) }
    }

    override fun deleteFavorite(ids: CollectionProductIds) {
        executeUseCase(
            favoritesDataManager.updateProductByColor(ids.l1Id, ids.colorCode, ids.sizeCode, ids.pldCode, ids.l2Id),
            Failure.ResolutionType.RETRY
        ) { deleteFavorite(ids) }
    }

    override fun observeFavoriteState(): Observable<FavoriteState> = favoritesDataManager.observeProductCollection()

    /**
     * ids is read only by the retry. The retry passes refresh as false, so it keeps the current
     * pageNumber instead of resetting it. For example, after pages 0 and 1 load, a failed page 2
     * is retried as page 2.
     */
    override fun fetchScanHistory(ids: List<String>, refresh: Boolean) {
        if (refresh) {
            pageNumber = 0
        }
        executeUseCase(
            favoritesDataManager.fetchProductCollection(pageNumber, PAGE_SIZE, refresh, true)
                .doOnComplete { pageNumber++ },
            Failure.ResolutionType.RETRY
        ) { fetchScanHistory(ids, false) }
    }

    companion object {
        const val PAGE_SIZE = 20
    }
}
