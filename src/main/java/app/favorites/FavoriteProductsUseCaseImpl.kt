package app.favorites

import app.catalogue.model2.BaseViewModel
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteProduct
import app.favorite.FavoriteProductsResponse
import cp.j_2
import cp.o_2
import np.f0

/**
 * Schedulers and the network monitor go to BaseViewModel; this class only adds the favorites
 * query.
 */
class FavoriteProductsUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkStateMonitor,
    val favoritesDataManager: ProductRepositoryApi<FavoriteProductsResponse, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    FavoriteProductsUseCase {
    /**
     * The comparison is exact string equality on productId; when nothing matches, the result is an
     * empty list rather than an error.
     */
    override fun getProductsByCode(productId: String): j_2<List<FavoriteProduct>> {
        // keeps only the favorites whose product id matches
        return f0(favoritesDataManager.observeProductCollection()) { response: FavoriteProductsResponse ->
            response.products.filter { it.productId == productId }
        }
            .z(subscribeScheduler)
            .t(observeScheduler)
    }
}
