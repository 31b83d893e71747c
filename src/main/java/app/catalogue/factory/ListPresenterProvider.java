package app.catalogue.factory;

import app.async.DeviceAuthRepository;

import app.callbacks2.CmsDataManager;

import app.catalogue.model.HomeBusinessModelMap;

import app.category.CategoryModel;

import app.cms.MemberBanner;

import app.cms.PdpCmsBusiness;

import app.cms.TickerBusinessModel;

import app.config2.AppConfigBase;

import app.config2.NetworkStateMonitor;

import app.coupon.CouponDetailBusinessModel;

import app.factory.DefaultBpFactory;

import app.factory.IoSchedulerProvider;

import app.preferences.PreferencesRepository;

import app.preferences.ReactiveSettingsStore;

import coupon.CouponList2;

import coupon2.CouponRepository;

import cp.o_2;

import cq.a_2;

/**
 * Builds a new MembershipUseCaseImpl on every get(). Nothing is cached between calls.
 */
public final class ListPresenterProvider implements rn.b_2 {
    public final a_2<CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> filterProvider;
    public final a_2<PreferencesRepository> cartSummary;
    public final a_2<ReactiveSettingsStore> cartRepository;
    public final a_2<NetworkStateMonitor> storeRepository;
    public final a_2<o_2> ioScheduler;
    public final a_2<o_2> mainScheduler;
    public final a_2<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> pricingStrategy;
    public final a_2<DeviceAuthRepository> analytics;
    public final a_2<AppConfigBase> userRepository;

    /**
     * The two scheduler sources are fixed singletons, not parameters. Call sites must pass the
     * seven providers in this order, which differs from the field order.
     */
    public ListPresenterProvider(a_2 storeRepository, a_2 analytics, a_2 filterProvider, a_2 pricingStrategy, a_2 cartRepository, a_2 cartSummary, a_2 userRepository) {
        IoSchedulerProvider mainSchedulerProvider = IoSchedulerProvider.SingletonHolder.instance;
        DefaultBpFactory ioSchedulerProvider = DefaultBpFactory.SingletonHolder.instance;
        // mainScheduler is backed by IoSchedulerProvider and ioScheduler by DefaultBpFactory.
        // DetailPresenterProvider pairs them the other way round.
        this.mainScheduler = mainSchedulerProvider;
        this.ioScheduler = ioSchedulerProvider;
        this.storeRepository = storeRepository;
        this.analytics = analytics;
        this.filterProvider = filterProvider;
        this.pricingStrategy = pricingStrategy;
        this.cartRepository = cartRepository;
        this.cartSummary = cartSummary;
        this.userRepository = userRepository;
    }

    @Override // rn.b_2
    public final Object get() {
        o_2 mainScheduler = this.mainScheduler.get();
        o_2 ioScheduler = this.ioScheduler.get();
        NetworkStateMonitor storeRepository = this.storeRepository.get();
        DeviceAuthRepository analytics = this.analytics.get();
        CouponRepository<CouponList2, Integer, CouponDetailBusinessModel> filterProvider = this.filterProvider.get();
        CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness> pricingStrategy = this.pricingStrategy.get();
        ReactiveSettingsStore cartRepository = this.cartRepository.get();
        PreferencesRepository cartSummary = this.cartSummary.get();
        AppConfigBase userRepository = this.userRepository.get();
        // The argument order must match MembershipUseCaseImpl's constructor exactly. Several
        // arguments share type o_2, so a swap still compiles.
        return new MembershipUseCaseImpl(mainScheduler, ioScheduler, storeRepository, analytics, filterProvider, pricingStrategy, cartRepository, cartSummary, userRepository);
    }
}
