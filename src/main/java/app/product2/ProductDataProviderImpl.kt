/*
 * Serves product pages and gender filters on top of ProductSearchPresenter, which gets every
 * constructor dependency. loadProductPage turns the product data manager's taxonomy into a page
 * through a ProductPageMapper built for the requested index. getGenderFilters reads the taxonomy
 * through the repository's fetchProductPage and keeps only its GENDER filter entries. Both return
 * streams built fresh on each call, and no state is shared between the two methods beyond the
 * inherited dependencies.
 */
package app.product2

import app.analytics.AnalyticsTracker2
import app.banner.ProductListBusinessModel
import app.callbacks2.CmsDataManager
import app.callbacks2.CmsDataSource
import filter.FilterType as TaxonomyKey
import app.collection2.ProductRepositoryApi
import app.config2.NetworkStateMonitor
import app.favorite.sync.HomeRepository
import app.product.CollectionProductBusinessModel
import app.product.NextProductBusinessModel
import app.product.PdpBannerBusinessModel
import app.product.ProductBusinessModel
import app.product.ProductPickup2
import app.remoteconfig.RemoteConfigSource
import app.search2.StoreApi
import app.searchhistory.SearchHistoryRepository
import app.storemode.StoreModeBusinessModel
import barcodereader.model.BarcodeReaderBusinessModel
import filter.RootFilterItem
import filter.FilterRequest as SearchResult
import filter.SuggestionList
import filter.Taxonomy
import catalog.CatalogBusinessModel as ProductExtraBusinessModel
import stock.StockRepository
import store.model.StoreListProduct
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import app.banner.CategoryBannerBusinessModel
import app.cart2.ProductCategoryKeyBusinessModel as ProductCategoryKey
import app.category.CategoryModel
import app.config.RemoteConfigModel
import app.favorite.FavoriteAllBusinessModel
import app.favorite.FavoriteCollectionModel

/**
 * All twelve constructor arguments go unchanged, and in the same order, to ProductSearchPresenter.
 * productDataManager is also kept here as an overriding property, so the methods below reach it
 * directly.
 */
class ProductDataProviderImpl(
    cmsDataManager: CmsDataManager<*, *, CategoryModel, *, *>,
    cmsInfoDataManager: CmsDataSource<CategoryBannerBusinessModel>,
    favoriteDataManager: ProductRepositoryApi<FavoriteCollectionModel, FavoriteAllBusinessModel>,
    queryHistoryDataManager: SearchHistoryRepository<*>,
    mappingDataManager: StockRepository<ProductCategoryKey>,
    override val productDataManager: HomeRepository<ProductBusinessModel, ProductExtraBusinessModel, StoreListProduct, Taxonomy, SuggestionList, SearchResult, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>,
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
), ProductDataProvider {

    /**
     * Builds a new ProductPageMapper for this index on every call and applies it to the value
     * getTaxonomy emits; the page type stays open as Single<*>, so callers must know what the
     * mapper returns.
     */
    override fun loadProductPage(index: Int): Single<*> {
        return productDataManager.getTaxonomy().map(ProductPageMapper(index))
    }
    /**
     * The source is a Single, so the stream emits at most one list and then completes. Each GENDER
     * entry is cast to RootFilterItem, and an entry of any other type ends the stream with an
     * error instead of a list.
     */
    override fun getGenderFilters(): Observable<List<RootFilterItem>> {
        // Gender entries of the taxonomy, empty when there are none
        return  fetchProductPage(false).toObservable().map { taxonomy ->
            (taxonomy.filters[TaxonomyKey.GENDER] ?: emptyList()).map { it as RootFilterItem }
        }

    }

}
