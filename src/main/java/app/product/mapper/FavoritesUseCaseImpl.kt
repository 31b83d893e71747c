/*
 * Loads favourites pages and streams the cached wishlist through ProductRepositoryApi, on the base
 * view model's schedulers. fetchFavorites only triggers a load; the resulting list arrives through
 * favoriteItems. Stream errors are also published on favoriteErrors.
 */
package app.product.mapper

import app.catalogue.model2.BaseViewModel
import app.catalogue.model2.Failure
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteProductItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The wishlist's favourites: pages are loaded into the favourites cache through the repository,
 * and the cache, as the wishlist lists it, comes out of favoriteItems on every change.
 */
class FavoritesUseCaseImpl(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateMonitor,
    private val favoritesDataManager: ProductRepositoryApi<List<FavoriteProductItem>, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver), FavoriteListViewModel.FavoritesSource {

    /**
     * A PublishSubject, so only subscribers present when an error occurs receive it; nothing is
     * replayed.
     */
    private val errors = PublishSubject.create<Throwable>()

    override fun fetchFavorites(offset: Int, limit: Int) {
        // The repository takes limit before offset. A failure is reported as RETRY, and its
        // resolution repeats the call with the same offset and limit.
        executeUseCase(
            favoritesDataManager.fetchFavorites(limit, offset, true)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler),
            Failure.ResolutionType.RETRY
        ) { fetchFavorites(offset, limit) }
    }

    /**
     * Each call builds a new chain on the repository's stream. doOnError copies the error to
     * favoriteErrors, but the error still ends this stream.
     */
    override fun favoriteItems(): Observable<List<FavoriteProductItem>> =
        favoritesDataManager.observeFavorites()
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .doOnError { errors.onNext(it) }

    override fun favoriteErrors(): Observable<Throwable> = errors.hide()
}
