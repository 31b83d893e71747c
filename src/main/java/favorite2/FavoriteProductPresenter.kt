package favorite2

import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.config2.SingletonHolder
import cp.j_2
import cp.o_2
import app.favorite.FavoriteAllBusinessModel
import favorite.FavoriteItem
import favorite.FavoriteRequest
import app.catalogue.model2.BaseViewModel
import model2.RetryPolicy
import np.a0_2
import np.f0
import app.product.ProductBusinessModel
import app.favorite.sync.HomeRepository
import zp.b_2

class FavoriteProductPresenter(
        subscribeOnScheduler: o_2,
        observeOnScheduler: o_2,
        networkStateObserver: NetworkStateMonitor,
        private val productDataManager: HomeRepository<ProductBusinessModel, *, *, *, *, *, *, *, *, *, *, *, *>,
        private val favoritesDataManager: ProductRepositoryApi<FavoriteRequest, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteProductView {

    override fun observeSelectionUpdates(): a0_2<SingletonHolder> = a0_2(selectionSubject)

    private val selectionSubject = b_2<SingletonHolder>()

    private val favoritesSubject = b_2<SingletonHolder>()

    override fun observeFavoriteUpdates(): a0_2<SingletonHolder> = a0_2(favoritesSubject)

    override fun loadProductData(id: String, pldId: String) {
        // Each load signals selectionSubject through g on the product fetch.
        executeUseCase(productDataManager.fetchProduct(id, pldId, true)
                .g { selectionSubject.e(SingletonHolder.INSTANCE) }
        )
    }

    /**
     * Combines product, favorite items and favorite L2 ids into a product copy with isFavorite set
     * for each sku.
     */
    override fun getProductWithFavorites(): j_2<ProductBusinessModel> = j_2.D(
        productDataManager.observeProduct(),
        f0(favoritesDataManager.observeFavorites().v(FavoriteRequest(0, 0, emptyList())).j(), FavoriteIdExtractor),
        favoritesDataManager.observeFavoriteL2Ids()
    ) { product, favorites, favoriteL2Ids ->

        val skus = product.skus?.map { sku ->
            val id = sku.l2Id

            // Hidden favorites are ignored when matching a sku by pldId.
            val activeFavorite = favorites.find { it.pldId == id && !it.hidden }

            // A sku is a favorite if its visible favorite is the default sku or its l2Id is
            // listed. A null l2Ids list counts as not listed.
            val isFavorite = activeFavorite?.isDefaultSku == true || favoriteL2Ids.l2Ids?.contains(id) == true

            sku.copy(isFavorite = isFavorite)
        }

        product.copy(skus = skus)
    }

    override fun retryLoad() {
        // Uses RetryType.RETRY. The retry action calls retryLoad itself, which fetches again and
        // signals favoritesSubject again.
        executeUseCase(
            favoritesDataManager.fetchFavorites(20, 0, true).g { favoritesSubject.e(SingletonHolder.INSTANCE) },
            RetryPolicy.RetryType.RETRY
        ) { retryLoad() }
    }

    /**
     * Maps a FavoriteRequest to its favorites list for the combined stream.
     */
    object FavoriteIdExtractor : (FavoriteRequest) -> List<FavoriteItem> {
        override fun invoke(item: FavoriteRequest) = item.favorites
    }
}
