/*
 * Runs recommendation requests and joins product lists with the user's favorites.
 * requestRecommendations hands a deferred Completable to executeUseCase, while
 * fetchRecommendations combines the product list stream, the all-favorites model and the favorite
 * query, then sets each item's wishlist flags before passing the same list on. The data managers
 * sit in public fields so helper objects such as RecommendationFetchFunction can reach
 * productData.
 */
package app.checkout.combine

import app.async.DeviceAuthRepository
import app.banner.ProductListBusinessModel
import barcodereader.model.BarcodeReaderBusinessModel
import app.catalogue.model2.BaseViewModel
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteState as FavoriteQuery
import app.favorite.sync.HomeRepository
import app.preferences.PreferencesRepository
import app.product.CollectionProductBusinessModel
import app.product.PdpBannerBusinessModel as ImageLoader
import app.product.NextProductBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import catalog.CatalogBusinessModel as ProductDetailBusinessModel
import filter.FilterBusinessModel as Brand
import filter.SuggestionList
import filter.Taxonomy
import store.model.StoreListProduct
import app.storemode.StoreModeBusinessModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Completable

/**
 * Presenter that requests product recommendations and marks the recommended items that are in the user's wishlist.
 */

class RecommendationPresenter(subscribeOnScheduler: Scheduler,
                              observeOnScheduler: Scheduler,
                              networkStateObserver: NetworkStateMonitor,
                              accountPreferencesDataManager: PreferencesRepository,
                              devicesDataManager: DeviceAuthRepository,
                              productDataManager: HomeRepository<ProductBusinessModel, ProductDetailBusinessModel, StoreListProduct, Taxonomy, SuggestionList, Brand, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, ImageLoader, NextProductBusinessModel, CollectionProductBusinessModel>,
                              favoritesDataManager: ProductRepositoryApi<FavoriteQuery, FavoriteAllBusinessModel>
) : BaseViewModel(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    RecommendationContract {

    val accountPreferences: PreferencesRepository = accountPreferencesDataManager
    val devices: DeviceAuthRepository = devicesDataManager
    val productData: HomeRepository<ProductBusinessModel, ProductDetailBusinessModel, StoreListProduct, Taxonomy, SuggestionList, Brand, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, ImageLoader, NextProductBusinessModel, CollectionProductBusinessModel> = productDataManager
    val favorites: ProductRepositoryApi<FavoriteQuery, FavoriteAllBusinessModel> = favoritesDataManager

    /**
     * Fetches the recommendations for the user, based on the information from the RecommendationRequest object
     *
     * @param request the RecommendationRequest object
     */
    override fun requestRecommendations(request: RecommendationContract.RecommendationRequest) {
        // Completable.defer calls the supplier only when executeUseCase subscribes, so the work
        // starts then, and again on each new subscription.
        val action = CombinedSupplier(this, request)
        // The work runs as a CombinedSupplier through executeUseCase; nothing is returned
        // to the caller.
        executeUseCase(Completable.defer(action))
    }

    override fun fetchRecommendations(loginHash: String): Observable<ProductListBusinessModel> {
        val productList = productData.observeProductList(loginHash)
        val favoriteAll = favorites.observeFavoriteAll()
        // startWithItem emits an empty query first, so combineLatest can emit before the favorite
        // query produces anything; distinctUntilChanged then drops repeated equal queries.
        val favoriteItems = favorites.favoriteQuery().startWithItem(FavoriteQuery(0, 0, emptyList())).distinctUntilChanged().map { query: FavoriteQuery ->
            query.items
        }
        // combineLatest emits only once each of the three sources has emitted, and then again
        // whenever any one of them emits.
        val combined = Observable.combineLatest(productList, favoriteAll, favoriteItems) { t1, t2, t3 -> Triple(t1, t2, t3) }
        // Items are changed in place and the same products object is returned, so every holder of
        // it sees the new flags.
        return combined.map { (products, favoriteAllModel, favoriteList) ->
            for (item in products.distinctItems()) {
                // An item is in the wishlist when it matches a favorite or its code is among all favorite codes
                val favorite = favoriteList.firstOrNull { fav ->
                    if (fav.matchByItemCode) item.itemCode == fav.itemCode && fav.isEnabled
                    else item.productCode == fav.productCode && item.colorCode == fav.colorCode
                }
                // Only the first matching favorite counts, and if its isFavorite is false the item
                // can still be in the wishlist through favoriteAll's item codes; a null itemCodes
                // counts as no match. For example, with no favorites and itemCodes holding the
                // item's code, inWishlist is true.
                val isFavorite = favorite?.isFavorite ?: false
                val isInFavoriteAll = favoriteAllModel.itemCodes?.contains(item.itemCode) ?: false
                val inWishlist = isFavorite || isInFavoriteAll
                // The plain field and the observable state get the same value, so readers of
                // either agree.
                item.inWishlist = inWishlist
                item.inWishlistState.set(inWishlist)
            }
            products
        }
    }
}
