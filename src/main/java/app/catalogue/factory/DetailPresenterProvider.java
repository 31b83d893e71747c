package app.catalogue.factory;

import app.analytics.AnalyticsTracker;

import app.analytics.AnalyticsTracker3;

import app.auth.LoginManager;

import app.config2.AppConfigBase;

import app.membership.MembershipPresenter;

import app.membership.MembershipPresenterProvider;

import app.factory.CouponUseCaseProvider;

import app.factory.DefaultBpFactory;

import app.factory.IoSchedulerProvider;

import app.factory.MultiUseCaseProvider;

import app.push.PaymentNotificationRepository;

import app.store.selection2.StoreSettingsView;

import cp.o_2;

import cq.a_2;

/**
 * Builds a new MembershipViewModel on every get(), resolving all ten providers each time.
 */
public final class DetailPresenterProvider implements rn.b_2 {
    public final a_2<o_2> mainScheduler;
    public final a_2<AnalyticsTracker3> tracker;
    public final a_2<PaymentNotificationRepository> navigator;
    public final a_2<LoginManager> resources;
    public final a_2<AppConfigBase> userRepository;
    public final a_2<StoreSettingsView> bridge;
    public final a_2<o_2> ioScheduler;
    public final a_2<MembershipPresenter> router;
    public final a_2<MembershipUseCase> presenterProvider;
    public final a_2<AnalyticsTracker> trackerFactory;

    /**
     * router, navigator and bridge are concrete provider types, stored as plain a_2 fields. The
     * scheduler providers are fixed singletons.
     */
    public DetailPresenterProvider(a_2 presenterProvider, MembershipPresenterProvider router, CouponUseCaseProvider navigator, a_2 tracker, a_2 trackerFactory, a_2 resources, MultiUseCaseProvider bridge, a_2 userRepository) {
        DefaultBpFactory defaultBpFactory = DefaultBpFactory.SingletonHolder.instance;
        IoSchedulerProvider ioSchedulerProvider = IoSchedulerProvider.SingletonHolder.instance;
        this.presenterProvider = presenterProvider;
        this.router = router;
        this.navigator = navigator;
        this.tracker = tracker;
        this.trackerFactory = trackerFactory;
        this.resources = resources;
        this.bridge = bridge;
        // mainScheduler comes from DefaultBpFactory and ioScheduler from IoSchedulerProvider, the
        // reverse of ListPresenterProvider.
        this.mainScheduler = defaultBpFactory;
        this.ioScheduler = ioSchedulerProvider;
        this.userRepository = userRepository;
    }

    @Override // rn.b_2
    public final Object get() {
        MembershipUseCase membershipUseCase = this.presenterProvider.get();
        MembershipPresenter membershipPresenter = this.router.get();
        PaymentNotificationRepository paymentNotificationRepository = this.navigator.get();
        AnalyticsTracker3 analyticsTracker3 = this.tracker.get();
        AnalyticsTracker analyticsTracker = this.trackerFactory.get();
        LoginManager loginManager = this.resources.get();
        StoreSettingsView storeSelection = this.bridge.get();
        o_2 mainSchedulerValue = this.mainScheduler.get();
        o_2 ioSchedulerValue = this.ioScheduler.get();
        AppConfigBase appConfig = this.userRepository.get();
        // Both scheduler arguments are o_2, so swapping them would still compile.
        return new MembershipViewModel(membershipUseCase, membershipPresenter, paymentNotificationRepository, analyticsTracker3, analyticsTracker, loginManager, storeSelection, mainSchedulerValue, ioSchedulerValue, appConfig);
    }
}
