/*
 * Serves favorite lookups by filtering the injected repository's collection stream, with threading
 * taken from the schedulers passed to BaseViewModel.
 */
package app.favorites

import app.catalogue.model2.BaseViewModel
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteProduct
import app.favorite.FavoriteProductsResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class FavoriteProductsUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    val favoritesDataManager: ProductRepositoryApi<FavoriteProductsResponse, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    FavoriteProductsUseCase {
    /**
     * Each emission from the repository becomes a list that is empty when no productId matches.
     * Work is subscribed on subscribeScheduler, and results are delivered on observeScheduler.
     */
    override fun getProductsByCode(productId: String): Observable<List<FavoriteProduct>> {
        // keeps only the favorites whose product id matches
        return favoritesDataManager.observeProductCollection().map { response: FavoriteProductsResponse ->
            response.products.filter { it.productId == productId }
        }
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
    }
}
