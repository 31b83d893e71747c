package app.productdetail;

import android.app.Application;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.analytics.BelnolixTracker;
import app.catalogue.model2.StringProvider;
import app.config2.AppConfigBase;
import app.config2.ImageUrlBuilder;
import app.coupon2.CouponContract;
import app.factory.DefaultBpFactory;
import app.factory.IoSchedulerProvider;
import app.factory.MultiUseCaseProvider;
import app.factory.SwitchedRepositoryProvider;
import app.flow.StoreListView;
import app.ixtavo.IxtaVoUseCase;
import app.membership.MembershipPresenter;
import app.membership.MembershipPresenterProvider;
import app.product.mapper.FavoriteListUseCase;
import app.product.mapper.FavoriteListUseCaseProvider;
import app.store.selection2.StoreSettingsView;
import api.client.LocaleProvider;
import endpoint.ApiEnvironment;
import productdetail.ProductDetailView;

/**
 * Builds a new ProductDetailViewModel2 on every get(). Nothing is cached here, so each call goes
 * through all 21 providers.
 */
public final class AppComponentProvider implements rn.b_2 {

    /**
     * A field's type argument, not its name, says what it supplies. For example, config yields
     * ProductDetailRepository and tracker yields StoreSettingsView.
     */
    public final cq.a_2<Application> application;
    public final cq.a_2<ProductDetailRepository> config;
    public final cq.a_2<ProductDetailView> session;
    public final cq.a_2<StoreInfoBannerUseCase> locale;
    public final cq.a_2<StoreListView> storage;
    public final cq.a_2<MembershipPresenter> network;
    public final cq.a_2<FavoriteListUseCase> analytics;
    public final cq.a_2<StoreSettingsView> tracker;
    public final cq.a_2<CouponContract> cart;
    public final cq.a_2<MySizeAssistUseCase> repository;
    public final cq.a_2<AnalyticsTracker> cacheFactory;
    public final cq.a_2<AnalyticsTracker3> catalogue;
    public final cq.a_2<StringProvider> layout;
    public final cq.a_2<BelnolixTracker> database;
    public final cq.a_2<AppConfigBase> endpoint;
    public final cq.a_2<ImageUrlBuilder> store;
    public final cq.a_2<IxtaVoUseCase> httpClient;
    public final cq.a_2<ApiEnvironment> imageLoader;
    public final cq.a_2<LocaleProvider> pushService;
    /**
     * Both scheduler providers are fixed shared instances, not constructor inputs. They share the
     * type cq.a_2<cp.o_2>, so swapping them would still compile.
     */
    public final cq.a_2<cp.o_2> ioScheduler = IoSchedulerProvider.InstanceHolder.INSTANCE;
    public final cq.a_2<cp.o_2> mainScheduler = DefaultBpFactory.InstanceHolder.INSTANCE;

    public AppComponentProvider(
            rn.c_2 applicationProvider,
            cq.a_2<ProductDetailRepository> config,
            cq.a_2<ProductDetailView> session,
            cq.a_2<StoreInfoBannerUseCase> locale,
            cq.a_2<StoreListView> storage,
            MembershipPresenterProvider membershipPresenterProvider,
            FavoriteListUseCaseProvider favoriteListUseCaseProvider,
            MultiUseCaseProvider multiUseCaseProvider,
            cq.a_2<CouponContract> cart,
            cq.a_2<MySizeAssistUseCase> repository,
            cq.a_2<AnalyticsTracker> cacheFactory,
            cq.a_2<AnalyticsTracker3> catalogue,
            cq.a_2<StringProvider> layout,
            cq.a_2<BelnolixTracker> database,
            cq.a_2<AppConfigBase> endpoint,
            cq.a_2<ImageUrlBuilder> store,
            SwitchedRepositoryProvider switchedRepositoryProvider,
            cq.a_2<ApiEnvironment> imageLoader,
            cq.a_2<LocaleProvider> pushService
    ) {
        // The constructor only stores providers. Nothing is resolved until get(), so a null
        // provider fails there, not here.
        this.application = applicationProvider;
        this.config = config;
        this.session = session;
        this.locale = locale;
        this.storage = storage;
        this.network = membershipPresenterProvider;
        this.analytics = favoriteListUseCaseProvider;
        this.tracker = multiUseCaseProvider;
        this.cart = cart;
        this.repository = repository;
        this.cacheFactory = cacheFactory;
        this.catalogue = catalogue;
        this.layout = layout;
        this.database = database;
        this.endpoint = endpoint;
        this.store = store;
        this.httpClient = switchedRepositoryProvider;
        this.imageLoader = imageLoader;
        this.pushService = pushService;
    }

    @Override
    public Object get() {
        // Arguments follow field declaration order. The last two are ioScheduler then
        // mainScheduler, the reverse of the order ScreenDependencyProvider uses.
        return new ProductDetailViewModel2(
            this.application.get(),
            this.config.get(),
            this.session.get(),
            this.locale.get(),
            this.storage.get(),
            this.network.get(),
            this.analytics.get(),
            this.tracker.get(),
            this.cart.get(),
            this.repository.get(),
            this.cacheFactory.get(),
            this.catalogue.get(),
            this.layout.get(),
            this.database.get(),
            this.endpoint.get(),
            this.store.get(),
            this.httpClient.get(),
            this.imageLoader.get(),
            this.pushService.get(),
            this.ioScheduler.get(),
            this.mainScheduler.get()
         );
    }
}
