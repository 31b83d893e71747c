/*
 * Loads search results with their favorite flags kept current, and runs the filter request for the
 * search page. Search results, wishlist data and favorite changes are combined so that a new value
 * from any one of them re-marks the products. Applying filters zips CMS content, catalog, devices
 * and account preferences into one request. It runs that request on the given schedulers and
 * reports its start, failure and completion back to this view model.
 */
package app.product2

import app.analytics.AnalyticsTracker2
import account.linkage.ActionRunnable
import app.async.DeviceAuthRepository
import barcodereader.model.BarcodeReaderBusinessModel
import app.callbacks2.CmsDataManager
import app.callbacks2.CmsDataSource
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.FavoriteItem
import app.favorite.sync.HomeRepository
import stock.StockRepository
import app.preferences.PreferencesRepository
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import app.remoteconfig.RemoteConfigSource
import app.search2.StoreApi
import app.searchhistory.SearchHistoryRepository
import app.storemode.StoreModeBusinessModel as ProductStockBusinessModel
import app.storemode.StoreModeBusinessModel
import io.reactivex.rxjava3.core.Observable
import app.banner.CategoryBannerBusinessModel
import app.banner.ProductListBusinessModel
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.category.CategoryModel
import app.config.RemoteConfigModel
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteCollectionModel
import filter.FilterRequest as ProductListing
import filter.SuggestionList
import filter.Taxonomy
import store.model.StoreListProduct
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles

/**
 * [ProductSearchPresenter] for the search results page.
 */
class ProductListViewModel3(
    cmsDataManager: CmsDataManager<*, *, CategoryModel, *, *>,
    cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    devicesDataManager: DeviceAuthRepository,
    favoriteDataManager: ProductRepositoryApi<FavoriteCollectionModel, FavoriteAllBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository<*>,
    mappingDataManager: StockRepository<ProductCategoryKey>,
    accountPreferencesDataManager: PreferencesRepository,
    productDataManager: HomeRepository<ProductBusinessModel, StoreModeBusinessModel, StoreListProduct, Taxonomy, SuggestionList, ProductListing, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, ProductStockBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    searchDataManager: StoreApi<ProductListBusinessModel, *, *, *>,
    appsFlyerManager: AnalyticsTracker2,
    networkStateObserver: NetworkStateMonitor,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler
) : ProductSearchPresenter(
    cmsDataManager = cmsDataManager,
    cmsInfoDataManager = cmsInfoDataManager,
    favoriteDataManager = favoriteDataManager,
    queryHistoryDataManager = queryHistoryDataManager,
    mappingDataManager = mappingDataManager,
    productDataManager = productDataManager,
    remoteConfigDataManager = remoteConfigDataManager,
    searchDataManager = searchDataManager,
    appsFlyerManager = appsFlyerManager,
    networkStateObserver = networkStateObserver,
    subscribeOnScheduler = subscribeOnScheduler,
    observeOnScheduler = observeOnScheduler
), ProductSearchSource {

    // Constructor arguments kept as properties for the methods below; devices and account
    // preferences are not passed to the superclass, so they are only reachable through these.
    val productDataManager5 = productDataManager
    val cmsDataManager2 = cmsDataManager
    val accountPreferencesDataManager = accountPreferencesDataManager
    val devicesDataManager = devicesDataManager

    // ─── Data Source: Search Results ──────────────────────────────────────

    override fun fetchSearchResults(query: String?): Observable<ProductListBusinessModel> {
        // Search results for the query; a null query is passed on unchanged.
        val searchResults = productDataManager5.searchProducts(query)
        val wishlistData = favoriteDataManager.wishlistData()
        // The empty starting item lets combineLatest, which waits for every source, emit before
        // any favorite change arrives; a change equal to the previous one is dropped before being
        // reduced to its favorite entries.
        val wishlistChanges = favoriteDataManager.favoriteItemChanges().startWithItem(
            FavoriteItem(0, 0, emptyList())
        ).distinctUntilChanged().map(favoriteListExtractor)

        // Each emission of any of the three sources reruns favoriteStatusUpdater, which writes the
        // flags into the search result's products in place.
        return Observables.combineLatest(
            searchResults,
            wishlistData,
            wishlistChanges
        ).map(favoriteStatusUpdater)
    }

    // ─── Action: Apply Filters ────────────────────────────────────────────

    override fun applyFilters(
        pageSize: Int?,
        pageNumber: String?,
        sorting: String?,
        genderKey: String?,
        classKey: String?,
        categoryKey: String?,
        priceFilter: String?,
        colorFilter: String?,
        filterJsonOnly: Boolean,
        loading: Boolean
    ) {
        // Takes only the first CMS content and catalog value; firstOrError fails the request if
        // either source completes without one.
        val filterData = Single.zip(
            this.cmsDataManager2.loadCmsContent().firstOrError(),
            this.productDataManager5.loadCatalog().firstOrError(),
            ProductItemMapper()
        )

        // All three must succeed; an error from any one fails the whole request.
        val data = Singles.zip(
            devicesDataManager.devices(),
            this.accountPreferencesDataManager.accountPreferences(),
            filterData
        )
        // The request parameters travel in the lambda, which maps the zipped devices, preferences
        // and filter data to a Completable.
        val filterResults = data.flatMapCompletable(
            AuthenticatedRequestLambda(
                this, pageNumber, sorting, genderKey, classKey, priceFilter, categoryKey, pageSize, filterJsonOnly, colorFilter, loading
            )
        ).subscribeOn(subscribeOnScheduler).observeOn(observeOnScheduler)

        // RefreshHandler runs when the request is subscribed, before any of the sources return.
        val products = filterResults.doOnSubscribe(
            RefreshHandler(this)
        ).doOnError(
            ErrorHandler(this)
        ).doOnComplete(ActionRunnable(8, this)).onErrorComplete().subscribe()

        // An error is passed to ErrorHandler first and then swallowed by onErrorComplete, so the
        // subscription has no error path; adding it to compositeDisposable ties its lifetime to
        // the presenter's other subscriptions.
        compositeDisposable.add(products)
    }
}
