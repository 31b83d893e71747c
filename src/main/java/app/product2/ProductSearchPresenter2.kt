/*
 * Adds product rankings to the search presenter. It fetches rankings after zipping the device hash
 * with stored settings, lists genders with one marked selected, and loads recommendations with
 * favorite state merged in. getGenders and getRanking both read the gender taxonomy through
 * fetchProductPage(false). Some constructor collaborators are re-exposed as public properties for
 * the mapper classes.
 */
package app.product2

import app.analytics.AnalyticsTracker2
import app.async.DeviceAuthRepository
import app.callbacks2.CmsDataManager
import app.callbacks2.CmsDataSource
import app.catalogue.model.HomeBusinessModelMap
import app.category.CategoryModel
import app.cms.MemberBanner
import app.cms.PdpCmsBusiness
import app.cms.TickerBusinessModel
import app.collection2.ProductRepositoryApi
import app.config.RemoteConfigModel
import app.config2.NetworkStateMonitor
import app.cookie.CookieStore
import app.favorite.FavoriteAllBusinessModel
import app.favorite.sync.HomeRepository
import app.banner.CategoryBannerBusinessModel
import app.banner.ProductListBusinessModel
import app.preferences.CommonPreferences
import app.preferences.PreferencesRepository
import app.preferences.ReactiveSettingsStore
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.ProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.remoteconfig.RemoteConfigSource
import app.search2.StoreApi
import app.searchhistory.SearchHistoryRepository
import app.store.StoreListBusinessModel
import store.model.StoreListProduct
import app.storemode.StoreModeBusinessModel
import filter.FilterItem
import filter.GenderBusinessModel
import filter.Taxonomy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.Singles
import app.catalogue.model2.Failure
import app.favorite.FavoriteCollectionModel
import filter.FilterType
import stock.StockRepository
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.search5.StoreBusinessModel as StoreListModel
import app.search5.RecommendedStoresBusinessModel as SearchFilterModel
import app.product.ProductBusinessModel as BaseData
import filter.SuggestionList
import filter.FilterRequest as FilterGroup
import app.product.ProductPickup2 as ProductSkuPickup
import barcodereader.model.BarcodeReaderBusinessModel as StoreStockProduct

class ProductSearchPresenter2(subscribeOnScheduler: Scheduler, observeOnScheduler: Scheduler,
networkStateObserver: NetworkStateMonitor,
searchDataManager: StoreApi<ProductListBusinessModel, StoreListModel, SearchFilterModel, StoreListBusinessModel>, queryHistoryDataManager: SearchHistoryRepository<FilterItem>, favoriteDataManager: ProductRepositoryApi<FavoriteCollectionModel, FavoriteAllBusinessModel>, mappingDataManager: StockRepository<ProductCategoryKey>, remoteConfigDataManager: RemoteConfigSource<RemoteConfigModel>, cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>, appsFlyerManager: AnalyticsTracker2, productDataManager: HomeRepository<ProductBusinessModel, BaseData, StoreListProduct, Taxonomy, SuggestionList, FilterGroup, ProductSkuPickup, ProductListBusinessModel, StoreStockProduct, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>, accountPreferencesDataManager: PreferencesRepository, val devicesDataManager: DeviceAuthRepository, val accountPreferences: CommonPreferences, val cookieDataManager: CookieStore, val commonPreferencesDataManager: ReactiveSettingsStore, cmsDataManager: CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>) : ProductSearchPresenter(cmsDataManager, cmsInfoDataManager, favoriteDataManager, queryHistoryDataManager, mappingDataManager, productDataManager, remoteConfigDataManager, searchDataManager, appsFlyerManager, networkStateObserver, subscribeOnScheduler, observeOnScheduler), ProductRankingListUseCase {

    val searchDataManager2 = searchDataManager

    // GenderSearchMapper reads this property to pick its recommendation stream.
    val productDataManager3 = productDataManager

    val accountPreferencesDataManager = accountPreferencesDataManager

    override fun fetchRanking(gender: String, id: String?, screenType: String) {
        // Singles.zip fails as soon as either source fails, so the callback runs only once both
        // the device hash and the settings are available.
        val refId = Singles.zip(devicesDataManager.observeDeviceHash(), accountPreferencesDataManager.getIxtaVoSettings()).flatMapCompletable(ProductSearchPresenter2Callback(id, this, gender, screenType)::invoke)
        // Failures are handed to executeUseCase with a RETRY resolution and a RetrySearchAction
        // carrying the same gender, id and screen type.
        executeUseCase(refId.observeOn(observeOnScheduler).subscribeOn(subscribeScheduler), Failure.ResolutionType.RETRY, RetrySearchAction(this, gender, id, screenType))
    }

    override fun getCountryCode(): String {
        // The value comes from accountPreferences.userId, and null becomes an empty string.
        return accountPreferences.userId.orEmpty()
    }

    override fun updateProductFavorite(countryCode: String?, productId: String?): Completable = cookieDataManager.setCookie(countryCode, productId)

    override fun getGenders(): Observable<List<ProductRankingListUseCase.Gender>> {
        // Emits only after both the stored gender id and the taxonomy have produced a value, and
        // again whenever either changes.
        val keyData = Observables.combineLatest(productDataManager3.observeProductGender().toObservable(), fetchProductPage(false).toObservable().map { taxonomy ->
            taxonomy.items[FilterType.GENDER].orEmpty().map { it as GenderBusinessModel }
        })

        return keyData.map { (genderId, gender) ->
            // A negative id means no gender was chosen yet, so the first one is selected
            val selectedId = if (genderId < 0) gender.first().id else genderId
            // For stored id -1 and genders 1 and 2, gender 1 is selected; a stored id that matches
            // no gender leaves every entry unselected.
            gender.mapIndexed { _, genderModel ->
                ProductRankingListUseCase.Gender(genderModel.name, genderModel.id, genderModel.id == selectedId)
            }
        }
    }

    override fun getRanking(gender: String, id: String?): Observable<ProductListBusinessModel> {
        // With an empty gender name, the name is derived from the stored home gender index and the
        // taxonomy's gender list.
        val products = if (gender.isEmpty()) {
            // switchMap drops the previous recommendation stream whenever GenderNameSelector
            // yields a new name, so only the latest gender's results flow on.
            Observable.combineLatest(productDataManager3.getPreferredHomeGenderIndex(), fetchProductPage(false).toObservable().map(GenderTabMapper), GenderNameSelector()).switchMap(GenderSearchMapper(id, this)::invoke)
        } else if (id == null) {
            productDataManager3.observeRankingRecommendations(gender)
        } else {
            productDataManager3.observeGeneralRecommendations(id)
        }
        // The collection stream starts with an empty collection so results can emit before any
        // favorites arrive, and collections equal to the previous one are dropped.
        return Observables.combineLatest(products, favoriteDataManager.getFavoriteProducts(), favoriteDataManager.observeProductCollection().startWithItem(FavoriteCollectionModel(0, 0, emptyList())).distinctUntilChanged().map { it.items }).map { (result, favoriteIds, favorites) ->
            for (product in result.products) {
                val favorite = favorites.firstOrNull {
                    // Items with an l2 id match on the product's representative l2 id and must be
                    // valid; other items match on l1 id plus color display code. The first match
                    // wins.
                    if (it.hasL2Id) product.repL2Id == it.l2Id && it.isValid else product.l1id == it.l1Id && product.repColorDisplayCode == it.colorDisplayCode
                }
                val isFavoriteItem = favorite?.isFavorite ?: false
                val isFavoriteId = favoriteIds.productIds?.contains(product.repL2Id) ?: false
                // Either source is enough: an unmatched product whose repL2Id is in the favorite
                // id list still becomes a favorite.
                val isFavorite = isFavoriteItem || isFavoriteId
                // Both the plain field and the observable state are set, so views bound to
                // favoriteState update in place.
                product.isFavorite = isFavorite
                product.favoriteState.set(isFavorite)
            }
            // The same result object is returned, with its products changed in place.
            result
        }
    }

}
