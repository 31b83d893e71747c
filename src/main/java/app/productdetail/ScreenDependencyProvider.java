package app.productdetail;

import app.analytics.AnalyticsTracker2;
import app.async.DeviceAuthRepository;
import app.basket.BasketRepository;
import app.basket2.StoreBasketRepository;
import app.banner.ProductListBusinessModel;
import app.callbacks2.CmsDataManager;
import app.catalogue.model.HomeBusinessModelMap;
import app.catalogue.model2.StringProvider;
import app.category.CategoryModel;
import app.cms.MemberBanner;
import app.cms.PdpCmsBusiness;
import app.cms.TickerBusinessModel;
import app.collection2.ProductRepositoryApi;
import app.config.RemoteConfigModel;
import app.config2.AppConfigBase;
import app.config2.NetworkStateMonitor;
import app.cookie.CookieStore;
import app.factory.DefaultBpFactory;
import app.factory.IoSchedulerProvider;
import app.favorite.FavoriteAllBusinessModel;
import app.favorite.FavoriteProduct;
import app.favorite.sync.HomeRepository;
import app.favorite.sync.StyleFacade;
import app.favorite.sync.StyleRepository;
import app.inventory.InventoryL2sBusinessModel;
import app.inventory.InventoryStoresBusinessModel;
import app.location.LocationFlowProvider;
import app.preferences.CommonPreferences;
import app.preferences.PreferencesRepository;
import app.preferences.ReactiveSettingsStore;
import app.preferences.StringStore;
import app.product.BasketOrderDetail;
import app.product.CollectionProductBusinessModel;
import app.product.HomeStylingList;
import app.product.NextProductBusinessModel;
import app.product.PdpBannerBusinessModel;
import app.product.ProductBusinessModel;
import app.product.ProductPickup2;
import app.product.ProductStyleBookBusinessModel;
import app.product.ProductRenleRiaBusinessModel;
import app.product.ProductStylingBusinessModel;
import app.remoteconfig.RemoteConfigSource;
import app.review.ReviewDataManager;
import app.search2.StoreApi;
import app.search5.RecommendedStoresBusinessModel;
import app.search5.StoreBusinessModel;
import app.storemode.StoreModeBusinessModel;
import app.store.StoreListBusinessModel;
import store.model.StoreListProduct;
import review.ReviewBusiness;
import review.ReviewCounts;
import detail.ProductDetailBusinessModel;
import filter.FilterOptionList;
import filter.SuggestionList;
import filter.Taxonomy;
import barcodereader.model.BarcodeReaderBusinessModel;
import endpoint.ApiEnvironment;
import inventory.InventoryRepository;
import cart.BasketItem;
import cart.BasketList;
import cart.BasketSummary;

/**
 * Builds a new ProductDetailPresenter on every get() from 23 injected providers and two fixed
 * scheduler providers. No result is cached, so every call resolves all 25 providers.
 */
public final class ScreenDependencyProvider implements rn.b_2 {

    /**
     * Both scheduler fields are shared instances rather than constructor inputs. They have the
     * same type, cq.a_2<cp.o_2>, so the compiler cannot catch a swap. get() passes mainScheduler
     * before ioScheduler, the opposite of AppComponentProvider.
     */
    public final cq.a_2<cp.o_2> mainScheduler = DefaultBpFactory.InstanceHolder.INSTANCE;
    public final cq.a_2<cp.o_2> ioScheduler = IoSchedulerProvider.InstanceHolder.INSTANCE;
    public final cq.a_2<NetworkStateMonitor> networkStateMonitor;
    /**
     * These type arguments must match what ProductDetailPresenter expects for HomeRepository.
     * Changing the model set means editing this field, the constructor parameter and the presenter
     * together, or the call in get() stops compiling.
     */
    public final cq.a_2<HomeRepository<ProductBusinessModel, ProductDetailBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterOptionList, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> homeRepository;
    public final cq.a_2<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>> inventoryRepository;
    public final cq.a_2<BasketRepository<BasketOrderDetail>> basketRepository;
    public final cq.a_2<StoreBasketRepository<BasketOrderDetail, BasketSummary, BasketItem, BasketList>> storeBasketRepository;
    public final cq.a_2<ReviewDataManager<ReviewBusiness, ReviewCounts>> reviewDataManager;
    public final cq.a_2<PreferencesRepository> preferencesRepository;
    public final cq.a_2<ProductRepositoryApi<FavoriteProduct, FavoriteAllBusinessModel>> productRepositoryApi;
    public final cq.a_2<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> storeApi;
    public final cq.a_2<StyleFacade<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingList>> styleFacade;
    public final cq.a_2<DeviceAuthRepository> deviceAuthRepository;
    public final cq.a_2<LocationFlowProvider> locationFlowProvider;
    public final cq.a_2<AnalyticsTracker2> analyticsTracker2;
    public final cq.a_2<ApiEnvironment> apiEnvironment;
    public final cq.a_2<ReactiveSettingsStore> reactiveSettingsStore;
    public final cq.a_2<RemoteConfigSource<RemoteConfigModel>> remoteConfigSource;
    public final cq.a_2<AppConfigBase> appConfig;
    public final cq.a_2<StringProvider> stringProvider;
    public final cq.a_2<StringStore> stringStore;
    public final cq.a_2<CommonPreferences> commonPreferences;
    public final cq.a_2<CookieStore> cookieStore;
    public final cq.a_2<StyleRepository<ProductStylingBusinessModel>> styleRepository;
    /**
     * Like the repository fields above, these type arguments fix the CMS model types the presenter
     * receives.
     */
    public final cq.a_2<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> cmsDataManager;

    /**
     * Parameter order mirrors field order, which mirrors the argument order in get(). Keep all
     * three aligned when adding a dependency.
     */
    public ScreenDependencyProvider(
            cq.a_2<NetworkStateMonitor> networkStateMonitor,
            cq.a_2<HomeRepository<ProductBusinessModel, ProductDetailBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterOptionList, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> homeRepository,
            cq.a_2<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>> inventoryRepository,
            cq.a_2<BasketRepository<BasketOrderDetail>> basketRepository,
            cq.a_2<StoreBasketRepository<BasketOrderDetail, BasketSummary, BasketItem, BasketList>> storeBasketRepository,
            cq.a_2<ReviewDataManager<ReviewBusiness, ReviewCounts>> reviewDataManager,
            cq.a_2<PreferencesRepository> preferencesRepository,
            cq.a_2<ProductRepositoryApi<FavoriteProduct, FavoriteAllBusinessModel>> productRepositoryApi,
            cq.a_2<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> storeApi,
            cq.a_2<StyleFacade<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingList>> styleFacade,
            cq.a_2<DeviceAuthRepository> deviceAuthRepository,
            cq.a_2<LocationFlowProvider> locationFlowProvider,
            cq.a_2<AnalyticsTracker2> analyticsTracker2,
            cq.a_2<ApiEnvironment> apiEnvironment,
            cq.a_2<ReactiveSettingsStore> reactiveSettingsStore,
            cq.a_2<RemoteConfigSource<RemoteConfigModel>> remoteConfigSource,
            cq.a_2<AppConfigBase> appConfig,
            cq.a_2<StringProvider> stringProvider,
            cq.a_2<StringStore> stringStore,
            cq.a_2<CommonPreferences> commonPreferences,
            cq.a_2<CookieStore> cookieStore,
            cq.a_2<StyleRepository<ProductStylingBusinessModel>> styleRepository,
            cq.a_2<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> cmsDataManager
    ) {
        // Only references are stored and no provider is resolved here, so a null provider surfaces
        // as a NullPointerException in get().
        this.networkStateMonitor = networkStateMonitor;
        this.homeRepository = homeRepository;
        this.inventoryRepository = inventoryRepository;
        this.basketRepository = basketRepository;
        this.storeBasketRepository = storeBasketRepository;
        this.reviewDataManager = reviewDataManager;
        this.preferencesRepository = preferencesRepository;
        this.productRepositoryApi = productRepositoryApi;
        this.storeApi = storeApi;
        this.styleFacade = styleFacade;
        this.deviceAuthRepository = deviceAuthRepository;
        this.locationFlowProvider = locationFlowProvider;
        this.analyticsTracker2 = analyticsTracker2;
        this.apiEnvironment = apiEnvironment;
        this.reactiveSettingsStore = reactiveSettingsStore;
        this.remoteConfigSource = remoteConfigSource;
        this.appConfig = appConfig;
        this.stringProvider = stringProvider;
        this.stringStore = stringStore;
        this.commonPreferences = commonPreferences;
        this.cookieStore = cookieStore;
        this.styleRepository = styleRepository;
        this.cmsDataManager = cmsDataManager;
    }

    @Override
    public Object get() {
        // Java evaluates these calls left to right, so mainScheduler is resolved first and
        // cmsDataManager last. If one get() throws, no presenter is built and the earlier results
        // are dropped.
        return new ProductDetailPresenter(
            this.mainScheduler.get(),
            this.ioScheduler.get(),
            this.networkStateMonitor.get(),
            this.homeRepository.get(),
            this.inventoryRepository.get(),
            this.basketRepository.get(),
            this.storeBasketRepository.get(),
            this.reviewDataManager.get(),
            this.preferencesRepository.get(),
            this.productRepositoryApi.get(),
            this.storeApi.get(),
            this.styleFacade.get(),
            this.deviceAuthRepository.get(),
            this.locationFlowProvider.get(),
            this.analyticsTracker2.get(),
            this.apiEnvironment.get(),
            this.reactiveSettingsStore.get(),
            this.remoteConfigSource.get(),
            this.appConfig.get(),
            this.stringProvider.get(),
            this.stringStore.get(),
            this.commonPreferences.get(),
            this.cookieStore.get(),
            this.styleRepository.get(),
            this.cmsDataManager.get()
        );
    }
}
