/*
 * Dagger factory that builds a new MembershipViewModel on every get() call from ten
 * provider-supplied dependencies. Eight providers come in through the constructor. The two
 * Scheduler providers are taken from the DefaultBpFactory and IoSchedulerProvider singleton
 * holders when the factory is built. get() resolves each provider in turn and passes the values
 * positionally to the view model's constructor, so the factory itself caches nothing.
 */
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

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DetailPresenterProvider implements Factory {
    /**
     * The field generics name what get() expects. Several field names do not match their types:
     * resources holds LoginManager, userRepository holds AppConfigBase, and bridge holds
     * StoreSettingsView.
     */
    public final Provider<Scheduler> mainScheduler;
    public final Provider<AnalyticsTracker3> tracker;
    public final Provider<PaymentNotificationRepository> navigator;
    public final Provider<LoginManager> resources;
    public final Provider<AppConfigBase> userRepository;
    public final Provider<StoreSettingsView> bridge;
    public final Provider<Scheduler> ioScheduler;
    public final Provider<MembershipPresenter> router;
    public final Provider<MembershipUseCase> presenterProvider;
    public final Provider<AnalyticsTracker> trackerFactory;

    /**
     * router, navigator and bridge are concrete provider types, stored as plain Provider fields. The
     * scheduler providers are fixed singletons.
     */
    public DetailPresenterProvider(Provider presenterProvider, MembershipPresenterProvider router, CouponUseCaseProvider navigator, Provider tracker, Provider trackerFactory, Provider resources, MultiUseCaseProvider bridge, Provider userRepository) {
        // These singletons are read once, here. Every later get() call reuses the same two
        // scheduler providers.
        DefaultBpFactory defaultBpFactory = DefaultBpFactory.SingletonHolder.instance;
        IoSchedulerProvider ioSchedulerProvider = IoSchedulerProvider.SingletonHolder.instance;
        // Most parameters are raw Provider types, so assigning them to generic fields is
        // unchecked. A provider of the wrong type is only caught as a ClassCastException when
        // get() reads from it.
        this.presenterProvider = presenterProvider;
        this.router = router;
        this.navigator = navigator;
        this.tracker = tracker;
        this.trackerFactory = trackerFactory;
        this.resources = resources;
        this.bridge = bridge;
        this.mainScheduler = defaultBpFactory;
        this.ioScheduler = ioSchedulerProvider;
        this.userRepository = userRepository;
    }

    @Override // Factory
    public final Object get() {
        // Every call fetches from all ten providers before constructing anything. Whether two view
        // models share a dependency is decided by each provider's own scoping, not by this
        // factory.
        MembershipUseCase membershipUseCase = this.presenterProvider.get();
        MembershipPresenter membershipPresenter = this.router.get();
        PaymentNotificationRepository paymentNotificationRepository = this.navigator.get();
        AnalyticsTracker3 analyticsTracker3 = this.tracker.get();
        AnalyticsTracker analyticsTracker = this.trackerFactory.get();
        LoginManager loginManager = this.resources.get();
        StoreSettingsView storeSelection = this.bridge.get();
        // mainSchedulerValue comes from DefaultBpFactory and fills the eighth constructor slot.
        // ioSchedulerValue comes from IoSchedulerProvider and fills the ninth.
        Scheduler mainSchedulerValue = this.mainScheduler.get();
        Scheduler ioSchedulerValue = this.ioScheduler.get();
        AppConfigBase appConfig = this.userRepository.get();
        // Both scheduler arguments are Schedulers, so swapping them would still compile.
        return new MembershipViewModel(membershipUseCase, membershipPresenter, paymentNotificationRepository, analyticsTracker3, analyticsTracker, loginManager, storeSelection, mainSchedulerValue, ioSchedulerValue, appConfig);
    }
}
