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

public final class PresenterFactory implements rn.b_2 {
    public final cq.a_2<cp.o_2> ioScheduler;
    public final cq.a_2<cp.o_2> mainScheduler;
    public final cq.a_2<NetworkStateMonitor> dataSourceProvider;
    public final cq.a_2<CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> factoryProvider;
    public final cq.a_2<DeviceAuthRepository> stateProvider;
    public final cq.a_2<AccountRepository<MemberBusiness, AccountSettingModel>> cacheProvider;
    public final cq.a_2<PreferencesRepository> navigatorProvider;
    public final cq.a_2<ReactiveSettingsStore> routerProvider;
    public final cq.a_2<AnalyticsTracker2> analyticsProvider;

    public PresenterFactory(cq.a_2<NetworkStateMonitor> dataSourceProvider, cq.a_2<CouponRepository<CouponList2, Integer, CouponDetailBusinessModel>> factoryProvider, cq.a_2<DeviceAuthRepository> stateProvider, cq.a_2<AccountRepository<MemberBusiness, AccountSettingModel>> cacheProvider, cq.a_2<PreferencesRepository> navigatorProvider, cq.a_2<ReactiveSettingsStore> routerProvider, cq.a_2<AnalyticsTracker2> analyticsProvider) {
        // The two schedulers always come from fixed singleton providers and are never passed in,
        // unlike the other dependencies.
        this.ioScheduler = IoSchedulerProvider.SingletonHolder.INSTANCE;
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
        // Every call resolves each provider again and builds a new presenter. The argument order
        // must match the CouponPresenter constructor, because several parameters share types.
        return new CouponPresenter(ioScheduler.get(), mainScheduler.get(), dataSourceProvider.get(), factoryProvider.get(), stateProvider.get(), cacheProvider.get(), navigatorProvider.get(), routerProvider.get(), analyticsProvider.get());
    }
}
