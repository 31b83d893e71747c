/*
 * Builds ProductSearchPresenter2 on demand as a Dagger Factory. The constructor takes fifteen
 * providers and stores each in a field, while the two Scheduler providers come from static
 * InstanceHolder instances rather than from callers. Each get() call asks every stored provider
 * for one value and hands all seventeen values to a new presenter. The factory keeps no state
 * beyond its providers.
 */
package app.product2;

import app.preferences.CommonPreferences;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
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
import app.cookie.CookieStore;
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
 * Declared against the raw Factory type, so get() returns Object and callers must cast the result
 * to ProductSearchPresenter2 to use it as one.
 */
public final class ExtendedServiceProvider
        implements Factory {

    /**
     * Final and filled only from IoSchedulerProvider's shared instance, so every presenter built
     * here gets the same provider for its first argument.
     */
    public final Provider<Scheduler> primaryRepositoryProvider;

    /**
     * Likewise fixed, to DefaultBpFactory's shared instance, and passed second.
     */
    public final Provider<Scheduler> secondaryRepositoryProvider;

    /**
     * Field names here do not follow the types they carry. The generic parameter, not the name,
     * tells what each provider yields, and constructor position decides which one fills the field.
     */
    public final Provider<NetworkStateMonitor> locationProvider;

    public final Provider<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> mapProvider;

    public final Provider<SearchHistoryRepository<FilterItem>> storeListProvider;

    public final Provider<ProductRepositoryApi<FavoriteState, FavoriteAllBusinessModel>> productListProvider;

    public final Provider<StockRepository<ProductCategoryKeyBusinessModel>> filterProvider;

    public final Provider<RemoteConfigSource<RemoteConfigModel>> orderProvider;

    public final Provider<CmsDataSource<CategoryBannerBusinessModel>> searchProvider;

    public final Provider<AnalyticsTracker2> stockProvider;

    public final Provider<HomeRepository<ProductBusinessModel, ProductBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> pipelineProvider;

    public final Provider<PreferencesRepository> cacheProvider;

    public final Provider<DeviceAuthRepository> clockProvider;

    public final Provider<CommonPreferences> loggerProvider;

    public final Provider<CookieStore> configProvider;

    public final Provider<ReactiveSettingsStore> translationProvider;

    public final Provider<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> formatterProvider;

    /**
     * Parameters are raw Provider, so the compiler checks neither their element types nor their
     * order. A provider placed in the wrong slot is stored without complaint and only fails with a
     * ClassCastException when get() passes its value to the presenter's constructor.
     */
    public ExtendedServiceProvider(
            Provider location,
            Provider map,
            Provider storeList,
            Provider productList,
            Provider filter,
            Provider order,
            Provider search,
            Provider stock,
            Provider pipeline,
            Provider cache,
            Provider clock,
            Provider logger,
            Provider config,
            Provider translation,
            Provider formatter) {
        // Both scheduler providers are read from static holders, so this class never takes them as
        // arguments and every instance shares the same two objects.
        IoSchedulerProvider ioSchedulerProvider = IoSchedulerProvider.InstanceHolder.instance;
        DefaultBpFactory defaultBpFactory = DefaultBpFactory.InstanceHolder.instance;
        // The io instance goes first and the default instance second, the reverse of the
        // eight-argument factories. Both fill Scheduler slots, so swapping them compiles.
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
        this.cacheProvider = cache;
        this.clockProvider = clock;
        this.loggerProvider = logger;
        this.configProvider = config;
        this.translationProvider = translation;
        this.formatterProvider = formatter;
    }

    @Override
    public final Object get() {
        // Arguments follow field declaration order, and Java evaluates them left to right, so the
        // providers are queried in that order, the two schedulers first. Every call builds a fresh
        // presenter; whether dependencies are shared between presenters depends on what each
        // provider returns.
        return new ProductSearchPresenter2(
                primaryRepositoryProvider.get(),
                secondaryRepositoryProvider.get(),
                locationProvider.get(),
                mapProvider.get(),
                storeListProvider.get(),
                productListProvider.get(),
                filterProvider.get(),
                orderProvider.get(),
                searchProvider.get(),
                stockProvider.get(),
                pipelineProvider.get(),
                cacheProvider.get(),
                clockProvider.get(),
                loggerProvider.get(),
                configProvider.get(),
                translationProvider.get(),
                formatterProvider.get());
    }
}
