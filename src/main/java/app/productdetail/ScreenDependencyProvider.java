/*
 * Builds a ProductDetailPresenter from twenty-five dependencies: two scheduler providers that are
 * fixed shared instances and twenty-three providers passed to the constructor. The constructor
 * only stores the provider references. Each get() call resolves every provider in turn and hands
 * the values by position to a new presenter. Many providers carry long generic signatures that pin
 * the model types each repository or data source works with. A provider with different type
 * arguments therefore fails to compile against these parameters rather than failing at run time.
 */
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
import productdetail.ProductDetailBusinessModel;
import filter.FilterRequest;
import filter.SuggestionList;
import filter.Taxonomy;
import barcodereader.model.BarcodeReaderBusinessModel;
import endpoint.ApiEnvironment;
import inventory.InventoryRepository;
import app.basket.BasketItem;
import app.basket.BasketList;
import app.basket.BasketSummary;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

public final class ScreenDependencyProvider implements Factory {

    /**
     * Both scheduler fields are shared instances rather than constructor inputs. They have the
     * same type, Provider<Scheduler>, so the compiler cannot catch a swap. get() passes mainScheduler
     * before ioScheduler, the opposite of AppComponentProvider.
     */
    public final Provider<Scheduler> mainScheduler = DefaultBpFactory.SingletonHolder.INSTANCE;
    public final Provider<Scheduler> ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
    /**
     * First of the injected providers; its value is the presenter's third argument, after the main
     * and io schedulers.
     */
    public final Provider<NetworkStateMonitor> networkStateMonitor;
    /**
     * Thirteen type arguments fix the models this repository deals in; its value becomes the
     * presenter's fourth argument.
     */
    public final Provider<HomeRepository<ProductBusinessModel, ProductDetailBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> homeRepository;
    public final Provider<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>> inventoryRepository;
    public final Provider<BasketRepository<BasketOrderDetail>> basketRepository;
    /**
     * Shares BasketOrderDetail as its first type argument with basketRepository, so both basket
     * sources work with the same order-detail model.
     */
    public final Provider<StoreBasketRepository<BasketOrderDetail, BasketSummary, BasketItem, BasketList>> storeBasketRepository;
    /**
     * ReviewBusiness and ReviewCounts fix the models this data manager returns; its value is the
     * presenter's eighth argument.
     */
    public final Provider<ReviewDataManager<ReviewBusiness, ReviewCounts>> reviewDataManager;
    public final Provider<PreferencesRepository> preferencesRepository;
    /**
     * Bound to FavoriteProduct and FavoriteAllBusinessModel, and resolved tenth, right after
     * preferencesRepository.
     */
    public final Provider<ProductRepositoryApi<FavoriteProduct, FavoriteAllBusinessModel>> productRepositoryApi;
    /**
     * ProductListBusinessModel appears here and as the eighth type argument of homeRepository, so
     * both sources produce the same list model type.
     */
    public final Provider<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> storeApi;
    /**
     * ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel and HomeStylingList bind this
     * facade; it is the presenter's twelfth argument.
     */
    public final Provider<StyleFacade<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingList>> styleFacade;
    public final Provider<DeviceAuthRepository> deviceAuthRepository;
    public final Provider<LocationFlowProvider> locationFlowProvider;
    public final Provider<AnalyticsTracker2> analyticsTracker2;
    public final Provider<ApiEnvironment> apiEnvironment;
    public final Provider<ReactiveSettingsStore> reactiveSettingsStore;
    /**
     * Parameterised with RemoteConfigModel, so the source must yield that model; appConfig just
     * below supplies an AppConfigBase separately.
     */
    public final Provider<RemoteConfigSource<RemoteConfigModel>> remoteConfigSource;
    public final Provider<AppConfigBase> appConfig;
    public final Provider<StringProvider> stringProvider;
    public final Provider<StringStore> stringStore;
    public final Provider<CommonPreferences> commonPreferences;
    public final Provider<CookieStore> cookieStore;
    /**
     * Unlike styleFacade, this repository is bound only to ProductStylingBusinessModel; it is the
     * twenty-fourth presenter argument.
     */
    public final Provider<StyleRepository<ProductStylingBusinessModel>> styleRepository;
    /**
     * Five type arguments bind this manager's models; it is the last dependency, and its value is
     * the final presenter argument.
     */
    public final Provider<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> cmsDataManager;

    /**
     * The assignments below go by name, so only the argument order in get() has to follow the
     * presenter's parameter order. Keeping this parameter list in the same order makes a shifted
     * or missing dependency easier to spot.
     */
    public ScreenDependencyProvider(
            Provider<NetworkStateMonitor> networkStateMonitor,
            Provider<HomeRepository<ProductBusinessModel, ProductDetailBusinessModel, StoreListProduct, Taxonomy, SuggestionList, FilterRequest, ProductPickup2, ProductListBusinessModel, BarcodeReaderBusinessModel, StoreModeBusinessModel, PdpBannerBusinessModel, NextProductBusinessModel, CollectionProductBusinessModel>> homeRepository,
            Provider<InventoryRepository<InventoryL2sBusinessModel, InventoryStoresBusinessModel>> inventoryRepository,
            Provider<BasketRepository<BasketOrderDetail>> basketRepository,
            Provider<StoreBasketRepository<BasketOrderDetail, BasketSummary, BasketItem, BasketList>> storeBasketRepository,
            Provider<ReviewDataManager<ReviewBusiness, ReviewCounts>> reviewDataManager,
            Provider<PreferencesRepository> preferencesRepository,
            Provider<ProductRepositoryApi<FavoriteProduct, FavoriteAllBusinessModel>> productRepositoryApi,
            Provider<StoreApi<ProductListBusinessModel, StoreBusinessModel, RecommendedStoresBusinessModel, StoreListBusinessModel>> storeApi,
            Provider<StyleFacade<ProductStyleBookBusinessModel, ProductRenleRiaBusinessModel, HomeStylingList>> styleFacade,
            Provider<DeviceAuthRepository> deviceAuthRepository,
            Provider<LocationFlowProvider> locationFlowProvider,
            Provider<AnalyticsTracker2> analyticsTracker2,
            Provider<ApiEnvironment> apiEnvironment,
            Provider<ReactiveSettingsStore> reactiveSettingsStore,
            Provider<RemoteConfigSource<RemoteConfigModel>> remoteConfigSource,
            Provider<AppConfigBase> appConfig,
            Provider<StringProvider> stringProvider,
            Provider<StringStore> stringStore,
            Provider<CommonPreferences> commonPreferences,
            Provider<CookieStore> cookieStore,
            Provider<StyleRepository<ProductStylingBusinessModel>> styleRepository,
            Provider<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> cmsDataManager
    ) {
        // Nothing is resolved or validated during construction; a null provider, or a dependency
        // that cannot be built, only surfaces when get() runs.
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
        // Arguments are evaluated left to right, starting with mainScheduler and ending with
        // cmsDataManager. If any provider throws, the later ones are never queried and no
        // presenter is returned. Each call constructs a separate presenter; whether its
        // dependencies are shared with earlier presenters depends on each provider.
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
