/*
 * Builds ProductListRepository as a Dagger Factory from twelve caller-supplied providers and two
 * Scheduler providers taken from static holders. get() first pulls one value from every provider
 * into a local, in field declaration order. Only then does it pass the locals to the repository
 * constructor in a different order, so the order in which providers are queried does not depend on
 * the repository's parameter order. Each call yields a new repository, and the factory keeps no
 * other state.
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

/**
 * Uses the raw Factory type, so get() is declared to return Object.
 */
public final class SecondaryServiceProvider
        implements Factory {

    public final Provider<Scheduler> primaryRepositoryProvider;

    public final Provider<Scheduler> secondaryRepositoryProvider;

    /**
     * As in the other factories, field names do not describe what a provider yields, and the same
     * name can hold a different type from one factory to the next. Here filterProvider yields a
     * RemoteConfigSource, while in ExtendedServiceProvider and TertiaryServiceProvider it yields a
     * StockRepository.
     */
    public final Provider<NetworkStateMonitor> locationProvider;

    public final Provider<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> mapProvider;

    public final Provider<SearchHistoryRepository<FilterItem>> storeListProvider;

    public final Provider<ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel>> productListProvider;

    public final Provider<RemoteConfigSource<RemoteConfigModel>> filterProvider;

    public final Provider<CmsDataSource<CategoryBannerBusinessModel>> orderProvider;

    public final Provider<AnalyticsTracker2> searchProvider;

    /**
     * The second type argument here is ProductBusinessModel, matching ExtendedServiceProvider;
     * TertiaryServiceProvider's HomeRepository uses StoreModeBusinessModel in that slot.
     */
    public final Provider<HomeRepository<ProductBusinessModel, ProductBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> stockProvider;

    public final Provider<PreferencesRepository> pipelineProvider;

    public final Provider<DeviceAuthRepository> clockProvider;

    public final Provider<StockRepository<ProductCategoryKeyBusinessModel>> loggerProvider;

    public final Provider<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> configProvider;

    /**
     * Parameter order is location, map, storeList, productList, filter, order, search, stock,
     * pipeline, clock, logger, config. It differs from TertiaryServiceProvider's order for the
     * same twelve kinds of dependency, so callers must follow each class's own list. Raw types let
     * a misplaced provider through until get() casts its value.
     */
    public SecondaryServiceProvider(
            Provider location,
            Provider map,
            Provider storeList,
            Provider productList,
            Provider filter,
            Provider order,
            Provider search,
            Provider stock,
            Provider pipeline,
            Provider clock,
            Provider logger,
            Provider config) {
        // The io instance becomes primaryRepository and is passed before the default instance.
        // Both are Scheduler, so reversing them still compiles.
        IoSchedulerProvider ioSchedulerProvider = IoSchedulerProvider.InstanceHolder.instance;
        DefaultBpFactory defaultBpFactory = DefaultBpFactory.InstanceHolder.instance;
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
        this.clockProvider = clock;
        this.loggerProvider = logger;
        this.configProvider = config;
    }

    @Override
    public final Object get() {
        // Locals are typed, so each unchecked provider value is cast here, before any constructor
        // runs. A wrong provider fails at its own line rather than inside the argument list.
        Scheduler primaryRepository = primaryRepositoryProvider.get();
        Scheduler secondaryRepository = secondaryRepositoryProvider.get();
        NetworkStateMonitor location = locationProvider.get();
        StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel> map = mapProvider.get();
        SearchHistoryRepository<FilterItem> storeList = storeListProvider.get();
        ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel> productList = productListProvider.get();
        RemoteConfigSource<RemoteConfigModel> filter = filterProvider.get();
        CmsDataSource<CategoryBannerBusinessModel> order = orderProvider.get();
        AnalyticsTracker2 search = searchProvider.get();
        HomeRepository<ProductBusinessModel, ProductBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel> stock = stockProvider.get();
        PreferencesRepository pipeline = pipelineProvider.get();
        DeviceAuthRepository clock = clockProvider.get();
        StockRepository<ProductCategoryKeyBusinessModel> logger = loggerProvider.get();
        CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness> config = configProvider.get();
        // The repository takes config first and the two schedulers last, io before default. By
        // type the order is CmsDataManager, CmsDataSource, DeviceAuthRepository,
        // ProductRepositoryApi, SearchHistoryRepository, StockRepository, PreferencesRepository,
        // HomeRepository, RemoteConfigSource, StoreApi, AnalyticsTracker2, NetworkStateMonitor,
        // Scheduler, Scheduler. This is the same sequence TertiaryServiceProvider passes to
        // ProductListViewModel3.
        return new ProductListRepository(
                config,
                order,
                clock,
                productList,
                storeList,
                logger,
                pipeline,
                stock,
                filter,
                map,
                search,
                location,
                primaryRepository,
                secondaryRepository);
    }
}
