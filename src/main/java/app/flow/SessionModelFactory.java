package app.flow;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.AppConfigBase;
import cp.o_2;
import cq.a_2;
import injection.DefaultSchedulerFactory;
import injection.GeoPointFactory;
import app.factory.IoSchedulerProvider;
import injection.StoreSettingsViewFactory;
import app.store.GeoPoint;
import app.membership.MembershipPresenter;
import membership.MembershipPresenterFactory;
import app.productdetail.ProductDetailRepository;
import rn.b_2;
import app.store.selection2.StoreSettingsView;

import java.util.Calendar;

/**
 * Each get builds a new StoreSearchViewModel from eight injected providers and three fixed
 * singleton providers.
 */
public final class SessionModelFactory implements b_2 {
    public final a_2<StoreType> storeTypeProvider;
    public final a_2<MembershipPresenter> animationsProvider;
    public final a_2<ProductDetailRepository> preloadProvider;
    public final a_2<StoreSettingsView> aspectFitProvider;
    public final a_2<Calendar> detailFadeProvider;
    public final a_2<AnalyticsTracker> fastswitchProvider;
    public final a_2<AnalyticsTracker3> dragFadeProvider;
    public final a_2<AppConfigBase> delayedImageProvider;
    public final a_2<GeoPoint> swipedirectionsProvider;
    public final a_2<o_2> effectdirectionsProvider;
    public final a_2<o_2> swipeadjacencyProvider;

    /**
     * Only eight providers come in. The geo point and both schedulers always come from their
     * holders' single instances and cannot be swapped by the caller.
     */
    public SessionModelFactory(a_2 storeType, MembershipPresenterFactory animations, a_2 preload, StoreSettingsViewFactory aspectFit, a_2 detailFade, a_2 fastswitch, a_2 dragFade, a_2 delayedImage) {
        this.storeTypeProvider = storeType;
        this.animationsProvider = animations;
        this.preloadProvider = preload;
        this.aspectFitProvider = aspectFit;
        this.detailFadeProvider = detailFade;
        this.fastswitchProvider = fastswitch;
        this.dragFadeProvider = dragFade;
        this.delayedImageProvider = delayedImage;
        GeoPointFactory swipedirections = GeoPointFactory.Holder.INSTANCE;
        this.swipedirectionsProvider = swipedirections;
        DefaultSchedulerFactory effectdirections = DefaultSchedulerFactory.SingletonHolder.instance;
        this.effectdirectionsProvider = effectdirections;
        IoSchedulerProvider swipeadjacency = IoSchedulerProvider.SingletonHolder.instance;
        this.swipeadjacencyProvider = swipeadjacency;
    }

    @Override
    public final Object get() {
        // Every call asks each provider again in constructor-argument order. Whether view models
        // share instances depends on each provider.
        StoreType storeType = this.storeTypeProvider.get();
        MembershipPresenter membershipPresenter = this.animationsProvider.get();
        ProductDetailRepository productDetailRepository = this.preloadProvider.get();
        StoreSettingsView storeSettingsView = this.aspectFitProvider.get();
        Calendar calendar = this.detailFadeProvider.get();
        AnalyticsTracker analyticsTracker = this.fastswitchProvider.get();
        AnalyticsTracker3 analyticsTracker3 = this.dragFadeProvider.get();
        AppConfigBase appConfigBase = this.delayedImageProvider.get();
        GeoPoint geoPoint = this.swipedirectionsProvider.get();
        // The view model takes both schedulers by position. The DefaultSchedulerFactory value goes
        // first and the IoSchedulerProvider value second, so reordering these lines swaps them.
        o_2 scheduler = this.effectdirectionsProvider.get();
        o_2 scheduler2 = this.swipeadjacencyProvider.get();
        return new StoreSearchViewModel(storeType, membershipPresenter, productDetailRepository, storeSettingsView, calendar, analyticsTracker, analyticsTracker3, appConfigBase, geoPoint, scheduler, scheduler2);
    }
}
