/*
 * Product list repository that extends ProductSearchPresenter with account recommendations and
 * favorite marking. It keeps its own references to the product, account preference and device data
 * sources, and reaches favorites through the inherited favorite data manager. fetchAccountProducts
 * pairs the device hash with account settings to start a recommendation fetch.
 * observeProductListWithFavorites joins recommended products with two favorite sources, marks each
 * item and re-emits the list whenever any source changes.
 */
package app.product2

import app.analytics.AnalyticsTracker2
import app.async.DeviceAuthRepository
import app.callbacks2.CmsDataManager
import app.callbacks2.CmsDataSource
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.sync.HomeRepository
import app.favorite.FavoriteAllBusinessModel
import app.favorite.ProductCollectionPage
import app.preferences.PreferencesRepository
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import app.banner.ProductListBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.search2.StoreApi
import app.searchhistory.SearchHistoryRepository
import app.storemode.StoreModeBusinessModel
import barcodereader.model.BarcodeReaderBusinessModel
import catalog.CatalogBusinessModel
import filter.FilterBusinessModel
import filter.SuggestionList
import filter.Taxonomy
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import app.banner.CategoryBannerBusinessModel
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.category.CategoryModel
import app.config.RemoteConfigModel
import app.catalogue.model2.Failure
import stock.StockRepository
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import store.model.StoreListProduct

class ProductListRepository(
    cmsDataManager: CmsDataManager<*, *, CategoryModel, *, *>,
    cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    devicesDataManager: DeviceAuthRepository,
    favoriteDataManager: ProductRepositoryApi<ProductCollectionPage, FavoriteAllBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository<*>,
    mappingDataManager: StockRepository<ProductCategoryKey>,
    accountPreferencesDataManager: PreferencesRepository,
    productDataManager: HomeRepository<ProductBusinessModel, CatalogBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterBusinessModel, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
    remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>,
    searchDataManager: StoreApi<ProductListBusinessModel, *, *, *>,
    appsFlyerManager: AnalyticsTracker2,
    networkStateObserver: NetworkStateMonitor,
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler
) : ProductSearchPresenter(
    cmsDataManager,
    cmsInfoDataManager,
    favoriteDataManager,
    queryHistoryDataManager,
    mappingDataManager,
    productDataManager,
    remoteConfigDataManager,
    searchDataManager,
    appsFlyerManager,
    networkStateObserver,
    subscribeOnScheduler,
    observeOnScheduler
), ProductListSource {

    override val productDataManager: HomeRepository<ProductBusinessModel, CatalogBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterBusinessModel, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>
    private val accountPreferencesDataManager: PreferencesRepository
    private val devicesDataManager: DeviceAuthRepository
    /**
     * Alias for the inherited favoriteDataManager, read again on every access because it is a
     * getter.
     */
    private val favoriteRepository get() = favoriteDataManager

    /**
     * Copies the constructor parameters into the fields declared above; productDataManager is also
     * handed to the superclass constructor.
     */
    init {
        this.productDataManager = productDataManager
        this.accountPreferencesDataManager = accountPreferencesDataManager
        this.devicesDataManager = devicesDataManager
    }

    /** The account preferences' login and link state: the stored value, then each change. */
    override fun observeLoginState(): Observable<Boolean> =
        accountPreferencesDataManager.observeLinked().map { it == true }

    /**
     * Zips the device hash with the account settings, so the recommendation fetch starts only
     * after both singles succeed, and then receives both values as one completable. Work
     * subscribes on the subscribe scheduler and delivers on the observe scheduler. executeInternal
     * gets a RETRY resolution and a callback that reruns this whole method, so a retry reads both
     * inputs again.
     */
    override fun fetchAccountProducts() {
        Singles.zip(
            devicesDataManager.observeDeviceHash(),
            accountPreferencesDataManager.getIxtaVoSettings()
        ).flatMapCompletable { (loginHash, sub) ->
            productDataManager.fetchAppHomeRecommendations(
                loginHash,
                sub
            )
        }.observeOn(observeScheduler).subscribeOn(subscribeScheduler)
            .executeInternal(
                Failure.ResolutionType.RETRY
            ) { fetchAccountProducts() }
    }

    /**
     * Each time any of the three sources emits, the latest values are combined and marking is
     * re-run. The collection stream starts with an empty page (0, 0, no items), so the list can
     * emit before the collection loads. distinctUntilChanged drops repeated equal pages.
     */
    override fun observeProductListWithFavorites(): Observable<ProductListBusinessModel> = Observables.combineLatest(
        productDataManager.observeRecommendationProducts(),
        favoriteRepository.getFavoriteProducts(),
        favoriteRepository.observeProductCollection()
            .startWithItem(ProductCollectionPage(0, 0, emptyList()))
            .distinctUntilChanged()
            .map { it.collectionItems() }
    )
        .map { (products, favoriteAll, favorites) ->

            products.distinctItems().forEach { item ->
                // Entries keyed by L2 id match on it; others match on L1 id and color code
                val productCollectionMarked = favorites.firstOrNull {
                    // An L2-keyed entry also has to be valid to match; when nothing matches, the
                    // collection contributes false.
                    if (it.hasL2Id)
                        item.repL2Id == it.l2Id && it.isValid
                    else
                        item.l1id == it.l1Id && item.repColorDisplayCode == it.colorDisplayCode
                }?.isFavorite ?: false

                // An item is a favorite if its collection entry is marked or its rep L2 id appears
                // in the all-favorites list, and a null l2Ids counts as absent. Example: no
                // collection match but l2Ids contains the id gives true.
                item.isFavorite = productCollectionMarked || favoriteAll.l2Ids?.contains(item.repL2Id) ?: false
                // Also writes the result into favoriteState, in addition to the plain isFavorite
                // field.
                item.favoriteState.set(item.isFavorite)

            }

            // The products model itself is emitted; the loop above only sets fields on the items
            // that distinctItems yields.
            products
        }
}
