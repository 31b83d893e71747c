/*
 * Builds a new CouponPresenter on each get() call from nine providers. The IO and main scheduler
 * providers are not constructor arguments: they are fixed to the singleton instances held by
 * IoSchedulerProvider and DefaultBpFactory. The other seven providers come in through the
 * constructor and are stored unchanged. get() resolves all nine and passes the values to the
 * presenter constructor in field order.
 */
package app.coupon2;

import app.factory.DefaultBpFactory;
import app.factory.IoSchedulerProvider;

import app.config2.NetworkStateMonitor;

import coupon2.CouponRepository;

import coupon.CouponList2;

import app.coupon.CouponDetailBusinessModel;

import app.async.DeviceAuthRepository;

import account.linkage.AccountRepository;

import app.cms.MemberBusiness;

import account.AccountSettingModel;

import app.preferences.PreferencesRepository;

import app.preferences.ReactiveSettingsStore;

import app.analytics.AnalyticsTracker2;
import dagger.internal.Factory;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;

public final class PresenterFactory implements Factory {
    /**
     * The constructor always sets this to the shared IoSchedulerProvider instance, so a caller
     * cannot supply a different IO scheduler through this factory.
     */
    public final Provider<Scheduler> ioScheduler;
    public final Provider<Scheduler> mainScheduler;
    public final Provider<NetworkStateMonitor> dataSourceProvider;
    public final Provider<CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> factoryProvider;
    public final Provider<DeviceAuthRepository> stateProvider;
    public final Provider<AccountRepository<MemberBusiness, AccountSettingModel>> cacheProvider;
    public final Provider<PreferencesRepository> navigatorProvider;
    public final Provider<ReactiveSettingsStore> routerProvider;
    public final Provider<AnalyticsTracker2> analyticsProvider;

    public PresenterFactory(Provider<NetworkStateMonitor> dataSourceProvider, Provider<CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> factoryProvider, Provider<DeviceAuthRepository> stateProvider, Provider<AccountRepository<MemberBusiness, AccountSettingModel>> cacheProvider, Provider<PreferencesRepository> navigatorProvider, Provider<ReactiveSettingsStore> routerProvider, Provider<AnalyticsTracker2> analyticsProvider) {
        this.ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
        // The main scheduler is also fixed, here to the DefaultBpFactory singleton, unlike the
        // seven injected providers below.
        this.mainScheduler = DefaultBpFactory.SingletonHolder.INSTANCE;
        this.dataSourceProvider = dataSourceProvider;
        this.factoryProvider = factoryProvider;
        this.stateProvider = stateProvider;
        this.cacheProvider = cacheProvider;
        this.navigatorProvider = navigatorProvider;
        this.routerProvider = routerProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object get() {
        // Every call resolves each provider again and builds a fresh presenter, so whether
        // dependencies are shared between presenters depends only on each provider's own scoping.
        // The argument order, schedulers first, must match the CouponPresenter constructor.
        return new CouponPresenter(ioScheduler.get(), mainScheduler.get(), dataSourceProvider.get(), factoryProvider.get(), stateProvider.get(), cacheProvider.get(), navigatorProvider.get(), routerProvider.get(), analyticsProvider.get());
    }
}
