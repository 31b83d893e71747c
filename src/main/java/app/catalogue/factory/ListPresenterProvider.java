/*
 * Dagger factory that creates a new MembershipUseCaseImpl on every get() call. Two scheduler
 * providers are taken from singleton holders when the factory is built, and seven more providers
 * are passed to the constructor. get() resolves all nine providers and hands the values
 * positionally to the use case's constructor. It keeps no instance between calls.
 */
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

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ListPresenterProvider implements Factory {
    /**
     * filterProvider must supply a CouponRepository typed by CouponList2, Integer and
     * CouponDetailBusinessModel. Because the constructor takes a raw Provider, a mismatch only
     * fails with ClassCastException inside get().
     */
    public final Provider<CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> filterProvider;
    public final Provider<PreferencesRepository> cartSummary;
    public final Provider<ReactiveSettingsStore> cartRepository;
    public final Provider<NetworkStateMonitor> storeRepository;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    /**
     * pricingStrategy supplies a CmsDataManager with five type arguments. Generic erasure means
     * only the raw CmsDataManager cast is checked at get(), not the type arguments.
     */
    public final Provider<CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness>> pricingStrategy;
    public final Provider<DeviceAuthRepository> analytics;
    public final Provider<AppConfigBase> userRepository;

    /**
     * The parameter order differs both from the field order and from the argument order in get().
     * Callers must therefore pass providers by this signature and not by the use case's
     * constructor.
     */
    public ListPresenterProvider(Provider storeRepository, Provider analytics, Provider filterProvider, Provider pricingStrategy, Provider cartRepository, Provider cartSummary, Provider userRepository) {
        // mainScheduler is filled from IoSchedulerProvider's INSTANCE and ioScheduler from
        // DefaultBpFactory's INSTANCE. Neither of them is a constructor argument.
        IoSchedulerProvider mainSchedulerProvider = IoSchedulerProvider.SingletonHolder.INSTANCE;
        DefaultBpFactory ioSchedulerProvider = DefaultBpFactory.SingletonHolder.INSTANCE;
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

    @Override // Factory
    public final Object get() {
        // Values are fetched fresh on each call, in this order, before the constructor runs. A
        // provider that throws aborts the whole call.
        Scheduler mainScheduler = this.mainScheduler.get();
        Scheduler ioScheduler = this.ioScheduler.get();
        NetworkStateMonitor storeRepository = this.storeRepository.get();
        DeviceAuthRepository analytics = this.analytics.get();
        CouponRepository<CouponList2, Integer, CouponDetailBusinessModel> filterProvider = this.filterProvider.get();
        CmsDataManager<HomeBusinessModelMap, TickerBusinessModel, CategoryModel, MemberBanner, PdpCmsBusiness> pricingStrategy = this.pricingStrategy.get();
        ReactiveSettingsStore cartRepository = this.cartRepository.get();
        PreferencesRepository cartSummary = this.cartSummary.get();
        AppConfigBase userRepository = this.userRepository.get();
        // The argument order must match MembershipUseCaseImpl's constructor exactly. Several
        // arguments share type Scheduler, so a swap still compiles.
        return new MembershipUseCaseImpl(mainScheduler, ioScheduler, storeRepository, analytics, filterProvider, pricingStrategy, cartRepository, cartSummary, userRepository);
    }
}
