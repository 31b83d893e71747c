/*
 * Handles wishlist actions against the favourites and basket repositories: removing favourites,
 * adding a sku to the cart and reporting which favourites disappeared. Removal and cart errors go
 * to separate subjects. Removal errors arrive as raw throwables on productErrors. Cart errors
 * arrive as retryable Failure values on basketResults.
 */
package app.product.mapper

import app.basket.BasketRepository
import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.catalogue.model2.toDefaultFailureType
import app.collection2.ProductIds
import app.collection2.ProductRepositoryApi
import app.favorite.FavoriteProductItem
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.product.BasketOrderDetail
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * What happens to the wishlist's products: favourites taken off (on any screen, through the
 * favourites repository) and items put into the cart from a wishlist cell.
 */
class WishlistProductUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val basketDataManager: BasketRepository<BasketOrderDetail>,
    private val favoritesDataManager: ProductRepositoryApi<*, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteListViewModel.ProductEvents {

    private val errors = PublishSubject.create<Throwable>()
    private val basketFailures = PublishSubject.create<Failure>()

    override fun productErrors(): Observable<Throwable> = errors.hide()

    /**
     * buffer(2, 1) pairs each favourites emission with the previous one, and before minus after
     * leaves the l2Ids that disappeared. For example, {a, b, c} then {a, c} gives {b}. The first
     * emission alone, a trailing one-element buffer and additions all produce nothing.
     */
    override fun favoriteChanges(): Observable<Set<String>> =
        favoritesDataManager.getFavoriteProducts()
            .map { it.l2Ids.orEmpty().toSet() }
            .buffer(2, 1)
            .filter { it.size == 2 }
            .map { (before, after) -> before - after }
            .filter { it.isNotEmpty() }
            .doOnError { errors.onNext(it) }

    /**
     * Each item becomes ProductIds from its l1Id, colour, size, pld codes and l2id. Only failures
     * are handled; completion is ignored.
     */
    override fun removeFavorites(items: List<FavoriteProductItem>) {
        compositeDisposable.add(
            favoritesDataManager.updateProducts(items.map { ProductIds(it.l1Id, it.colorCode, it.sizeCode, it.pldCode, it.l2id) }, true)
                .subscribeOn(subscribeScheduler)
                .subscribeBy(onError = { errors.onNext(it) })
        )
    }

    /**
     * Each subscriber receives failures on the observe scheduler; failures raised before
     * subscribing are lost.
     */
    override fun basketResults(): Observable<Failure> = basketFailures.observeOn(observeScheduler)

    override fun basketAdditions(): Observable<BasketOrderDetail> = basketDataManager.observeBasketCount().observeOn(observeScheduler)

    override fun addToCart(
        currency: String,
        name: String,
        productId: String,
        price: Float,
        l2Id: String,
        storeId: String?,
        alterationId: String?,
        quantity: Int?,
        priceGroupSequence: String?,
        itemCode: String,
        color: String,
        size: String?,
        pld: String
    ) {
        // The quantity defaults to 1. currency, price, storeId and pld are not sent to the basket;
        // they are kept only so the retry can call addToCart again with the same arguments. A
        // success is not reported here, because basketAdditions carries the basket's updates.
        compositeDisposable.add(
            basketDataManager.addItemToBasket(null, productId, l2Id, itemCode, quantity ?: 1, alterationId, null, null,
                priceGroupSequence, null, color, size, name, true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribeBy(onError = { throwable ->
                    basketFailures.onNext(Failure(throwable, failureType = throwable.toDefaultFailureType(),
                        resolution = { addToCart(currency, name, productId, price, l2Id, storeId, alterationId, quantity,
                            priceGroupSequence, itemCode, color, size, pld) },
                        resolutionType = Failure.ResolutionType.RETRY))
                })
        )
    }
}
