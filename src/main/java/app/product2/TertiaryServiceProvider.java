/*
 * Builds ProductListViewModel3 as a Dagger Factory from twelve caller-supplied providers plus two
 * Scheduler providers fixed from static holders. get() reads one value from each provider into a
 * typed local in field order. It then passes them to the view model in its own order, ending with
 * the io scheduler and then the default one. Each call creates a new view model, and nothing is
 * cached between calls.
 */
package app.product2;

import app.preferences.PreferencesRepository;
import app.favorite.sync.HomeRepository;
import app.remoteconfig.RemoteConfigSource;
import javax.inject.Provider;
import app.analytics.AnalyticsTracker2;
import app.store.StoreListBusinessModel;
import app.callbacks2.CmsDataManager;
import app.callbacks2.CmsDataSource;
import app.search2.StoreApi;
import app.factory.DefaultBpFactory;
import app.factory.IoSchedulerProvider;
import app.favorite.FavoriteAllBusinessModel;
import app.favorite.FavoriteState;
import store.model.StoreListProduct;
import app.storemode.StoreModeBusinessModel;
import app.async.DeviceAuthRepository;
import app.catalogue.model.HomeBusinessModelMap;
import app.product.CollectionProductBusinessModel;
import app.product.NextProductBusinessModel;
import app.product.PdpBannerBusinessModel;
import app.product.ProductBusinessModel;
import app.product.ProductPickup2;
import app.collection2.ProductRepositoryApi;
import app.config.RemoteConfigModel;
import app.searchhistory.SearchHistoryRepository;
import app.config2.NetworkStateMonitor;
import app.banner.CategoryBannerBusinessModel;
import app.banner.ProductListBusinessModel;
import dagger.internal.Factory;
import barcodereader.model.BarcodeReaderBusinessModel;
import filter.FilterRequest;
import filter.FilterItem;
import filter.SuggestionList;
import filter.Taxonomy;
import stock.StockRepository;
import app.cart2.ProductCategoryKeyBusinessModel;
import app.cms.MemberBanner;
import app.cms.PdpCmsBusiness;
import app.cms.TickerBusinessModel;
import app.category.CategoryModel;
import app.search5.RecommendedStoresBusinessModel;
import app.search5.StoreBusinessModel;
import io.reactivex.rxjava3.core.Scheduler;

public final class TertiaryServiceProvider
        implements Factory {

    public final Provider<Scheduler> primaryRepositoryProvider;

    public final Provider<Scheduler> secondaryRepositoryProvider;

    /**
     * Field names do not describe what each provider yields; read the generic type instead. The
     * first eight fields carry the same types, in the same order, as the first eight in
     * ExtendedServiceProvider, and the ninth differs only in HomeRepository's second type
     * argument.
     */
    public final Provider<NetworkStateMonitor> locationProvider;

    public final Provider<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> mapProvider;

    public final Provider<SearchHistoryRepository<FilterItem>> storeListProvider;

    public final Provider<ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel>> productListProvider;

    public final Provider<StockRepository<ProductCategoryKeyBusinessModel>> filterProvider;

    public final Provider<RemoteConfigSource<RemoteConfigModel>> orderProvider;

    public final Provider<CmsDataSource<CategoryBannerBusinessModel>> searchProvider;

    public final Provider<AnalyticsTracker2> stockProvider;

    /**
     * The second type argument is StoreModeBusinessModel, where the Extended and Secondary
     * factories use ProductBusinessModel. With raw constructor parameters and erasure, the cast in
     * get() checks only HomeRepository itself.
     */
    public final Provider<HomeRepository<ProductBusinessModel, StoreModeBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> pipelineProvider;

    public final Provider<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> formatterProvider;

    public final Provider<PreferencesRepository> cacheProvider;

    public final Provider<DeviceAuthRepository> clockProvider;

    /**
     * Parameter order is location, map, storeList, productList, filter, order, search, stock,
     * pipeline, formatter, cache, clock. Here formatter comes before cache and clock, unlike
     * ExtendedServiceProvider, which lists cache and clock first and formatter last.
     */
    public TertiaryServiceProvider(
            Provider location,
            Provider map,
            Provider storeList,
            Provider productList,
            Provider filter,
            Provider order,
            Provider search,
            Provider stock,
            Provider pipeline,
            Provider formatter,
            Provider cache,
            Provider clock) {
        IoSchedulerProvider ioSchedulerProvider = IoSchedulerProvider.InstanceHolder.instance;
        DefaultBpFactory defaultBpFactory = DefaultBpFactory.InstanceHolder.instance;
        // The io instance is passed before the default instance. Both are Scheduler, so the compiler
        // does not enforce this order.
        this.primaryRepositoryProvider = ioSchedulerProvider;
        this.secondaryRepositoryProvider = defaultBpFactory;
        this.locationProvider = location;
        this.mapProvider = map;
        this.storeListProvider = storeList;
        this.productListProvider = productList;
        this.filterProvider = filter;
        this.orderProvider = order;
        this.searchProvider = search;
        this.stockProvider = stock;
        this.pipelineProvider = pipeline;
        this.formatterProvider = formatter;
        this.cacheProvider = cache;
        this.clockProvider = clock;
    }

    @Override
    public final Object get() {
        // Each typed local casts its provider's value, so a provider of the wrong kind fails at
        // its own line, and all providers are queried before the view model is constructed.
        Scheduler primaryRepository = primaryRepositoryProvider.get();
        Scheduler secondaryRepository = secondaryRepositoryProvider.get();
        NetworkStateMonitor location = locationProvider.get();
        StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel> map = mapProvider.get();
        SearchHistoryRepository<FilterItem> storeList = storeListProvider.get();
        ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel> productList = productListProvider.get();
        StockRepository<ProductCategoryKeyBusinessModel> filter = filterProvider.get();
        RemoteConfigSource<RemoteConfigModel> order = orderProvider.get();
        CmsDataSource<CategoryBannerBusinessModel> search = searchProvider.get();
        AnalyticsTracker2 stock = stockProvider.get();
        HomeRepository<ProductBusinessModel, StoreModeBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel> pipeline = pipelineProvider.get();
        CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness> formatter = formatterProvider.get();
        PreferencesRepository cache = cacheProvider.get();
        DeviceAuthRepository clock = clockProvider.get();
        // Argument order by type is CmsDataManager, CmsDataSource, DeviceAuthRepository,
        // ProductRepositoryApi, SearchHistoryRepository, StockRepository, PreferencesRepository,
        // HomeRepository, RemoteConfigSource, StoreApi, AnalyticsTracker2, NetworkStateMonitor,
        // then the two schedulers. For example, the local named filter, a StockRepository, goes
        // sixth, and the local named order, a RemoteConfigSource, goes ninth.
        return new ProductListViewModel3(
                formatter,
                search,
                clock,
                productList,
                storeList,
                filter,
                cache,
                pipeline,
                order,
                map,
                stock,
                location,
                primaryRepository,
                secondaryRepository);
    }
}
