/*
 * Loads a product's detail and the favorites, and merges them into products whose SKUs carry a
 * favorite flag. loadProductData and retryLoad only start fetches, then signal completion on the
 * two PublishSubjects. The merged data itself comes from getProductWithFavorites, which combines
 * the repositories' streams. Subscribe to the signals before loading, since a PublishSubject does
 * not replay past emissions.
 */
package favorite2

import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import app.favorite.FavoriteAllBusinessModel
import favorite.FavoriteItem
import favorite.FavoriteRequest
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.product.ProductBusinessModel
import app.favorite.sync.HomeRepository
import io.reactivex.rxjava3.subjects.PublishSubject

class FavoriteProductPresenter(
        subscribeOnScheduler: Scheduler,
        observeOnScheduler: Scheduler,
        networkStateObserver: NetworkStateMonitor,
        private val productDataManager: HomeRepository<ProductBusinessModel, *, *, *, *, *, *, *, *, *, *, *, *>,
        private val favoritesDataManager: ProductRepositoryApi<FavoriteRequest, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteProductView {

    override fun observeSelectionUpdates(): Observable<SingletonHolder> = selectionSubject.hide()

    /**
     * Public field, so other code may also emit on it directly.
     */
    @JvmField val selectionSubject = PublishSubject.create<SingletonHolder>()

    private val favoritesSubject = PublishSubject.create<SingletonHolder>()

    override fun observeFavoriteUpdates(): Observable<SingletonHolder> = favoritesSubject.hide()

    /**
     * doOnComplete fires only on success, so a failed fetch sends no selection signal.
     */
    override fun loadProductData(id: String, pldId: String) {
        executeUseCase(productDataManager.fetchProductDetail(id, pldId, true)
                .doOnComplete { selectionSubject.onNext(SingletonHolder.INSTANCE) }
        )
    }

    /**
     * The empty FavoriteRequest seed lets combineLatest emit before favorites load;
     * distinctUntilChanged skips a request equal to the last one.
     */
    override fun getProductWithFavorites(): Observable<ProductBusinessModel> = Observable.combineLatest(
        productDataManager.observeProducts(),
        favoritesDataManager.observeFavorites().startWithItem(FavoriteRequest(0, 0, emptyList())).distinctUntilChanged().map(FavoriteIdExtractor),
        favoritesDataManager.observeFavoriteL2Ids()
    ) { product, favorites, favoriteL2Ids ->

        val skus = product.skus?.map { sku ->
            val id = sku.l2Id

            // Only the first unhidden match is checked, so a later match with isDefaultSku true is
            // ignored.
            val activeFavorite = favorites.find { it.pldId == id && !it.hidden }

            // Example: the match has isDefaultSku false, but l2Ids contains the SKU's id, so the
            // SKU is still a favorite.
            val isFavorite = activeFavorite?.isDefaultSku == true || favoriteL2Ids.l2Ids?.contains(id) == true

            sku.copy(isFavorite = isFavorite)
        }

        product.copy(skus = skus)
    }

    /**
     * The recovery lambda reruns this same fetch with the same arguments.
     */
    override fun retryLoad() {
        executeUseCase(
            favoritesDataManager.fetchFavorites(20, 0, true).doOnComplete { favoritesSubject.onNext(SingletonHolder.INSTANCE) },
            Failure.ResolutionType.RETRY
        ) { retryLoad() }
    }

    object FavoriteIdExtractor : (FavoriteRequest) -> List<FavoriteItem> {
        override fun invoke(item: FavoriteRequest) = item.favorites
    }
}
