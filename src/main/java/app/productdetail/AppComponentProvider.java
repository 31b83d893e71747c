/*
 * Assembles a ProductDetailViewModel2 from nineteen injected providers and two fixed scheduler
 * providers. The constructor only stores references, so no dependency is resolved until get().
 * get() queries every provider and passes the values by position, with the io scheduler and then
 * the main scheduler last. Each get() call yields a new view model, and whether its dependencies
 * are shared depends on the providers themselves.
 */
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
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

public final class AppComponentProvider implements Factory {

    /**
     * Supplied as an InstanceFactory, which returns the same Application object on every get()
     * call.
     */
    public final Provider<Application> application;
    /**
     * This field, like most below, is named unlike the type it holds, here a
     * ProductDetailRepository provider. Wiring depends only on each field's position in get(), so
     * match fields to the view model by that order.
     */
    public final Provider<ProductDetailRepository> config;
    public final Provider<ProductDetailView> session;
    public final Provider<CampaignViewModel> locale;
    public final Provider<StoreListView> storage;
    public final Provider<MembershipPresenter> network;
    public final Provider<FavoriteListUseCase> analytics;
    public final Provider<StoreSettingsView> tracker;
    public final Provider<CouponContract> cart;
    public final Provider<MySizeAssistUseCase> repository;
    public final Provider<AnalyticsTracker> cacheFactory;
    public final Provider<AnalyticsTracker3> catalogue;
    public final Provider<StringProvider> layout;
    public final Provider<BelnolixTracker> database;
    public final Provider<AppConfigBase> endpoint;
    public final Provider<ImageUrlBuilder> store;
    public final Provider<IxtaVoUseCase> httpClient;
    /**
     * Resolved as the eighteenth argument, after the IxtaVoUseCase and before the LocaleProvider;
     * its place in get(), not its name, decides which constructor parameter receives it.
     */
    public final Provider<ApiEnvironment> imageLoader;
    public final Provider<LocaleProvider> pushService;
    /**
     * Both scheduler providers are fixed shared instances, not constructor inputs. They share the
     * type Provider<Scheduler>, so swapping them would still compile.
     */
    public final Provider<Scheduler> ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
    public final Provider<Scheduler> mainScheduler = DefaultBpFactory.SingletonHolder.INSTANCE;

    /**
     * Four slots take concrete provider classes instead of Provider parameters.
     * membershipPresenterProvider fills network and favoriteListUseCaseProvider fills analytics.
     * multiUseCaseProvider fills tracker for the StoreSettingsView, and switchedRepositoryProvider
     * fills httpClient for the IxtaVoUseCase.
     */
    public AppComponentProvider(
            InstanceFactory applicationProvider,
            Provider<ProductDetailRepository> config,
            Provider<ProductDetailView> session,
            Provider<CampaignViewModel> locale,
            Provider<StoreListView> storage,
            MembershipPresenterProvider membershipPresenterProvider,
            FavoriteListUseCaseProvider favoriteListUseCaseProvider,
            MultiUseCaseProvider multiUseCaseProvider,
            Provider<CouponContract> cart,
            Provider<MySizeAssistUseCase> repository,
            Provider<AnalyticsTracker> cacheFactory,
            Provider<AnalyticsTracker3> catalogue,
            Provider<StringProvider> layout,
            Provider<BelnolixTracker> database,
            Provider<AppConfigBase> endpoint,
            Provider<ImageUrlBuilder> store,
            SwitchedRepositoryProvider switchedRepositoryProvider,
            Provider<ApiEnvironment> imageLoader,
            Provider<LocaleProvider> pushService
    ) {
        // Nothing is resolved or validated here, so a null provider, or one whose dependency
        // cannot be built, only fails later when get() calls it.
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
        // Java evaluates these arguments left to right, so application is queried first and
        // mainScheduler last. If any provider throws, the remaining ones are never called and no
        // view model is returned.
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
