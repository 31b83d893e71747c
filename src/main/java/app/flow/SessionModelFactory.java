/*
 * Dagger factory that assembles a StoreSearchViewModel from eleven dependencies. Eight come from
 * providers passed to the constructor. The geo point and both RxJava schedulers come from fixed
 * singleton providers picked inside the constructor. Each get call asks every provider once, in
 * field order, and builds a new view model, so whether dependencies are shared between view models
 * depends on each provider.
 */
package app.flow;

import app.analytics.AnalyticsTracker;
import app.analytics.AnalyticsTracker3;
import app.config2.AppConfigBase;
import io.reactivex.rxjava3.core.Scheduler;
import javax.inject.Provider;
import app.factory.DefaultBpFactory;
import app.factory.GeoPointFactory;
import app.factory.IoSchedulerProvider;
import app.factory.MultiUseCaseProvider;
import app.store.GeoPoint;
import app.membership.MembershipPresenter;
import app.membership.MembershipPresenterProvider;
import app.productdetail.ProductDetailRepository;
import dagger.internal.Factory;
import app.store.selection2.StoreSettingsView;

import java.util.Calendar;

public final class SessionModelFactory implements Factory {
    public final Provider<StoreListView> storeTypeProvider;
    public final Provider<MembershipPresenter> animationsProvider;
    public final Provider<ProductDetailRepository> preloadProvider;
    public final Provider<StoreSettingsView> aspectFitProvider;
    public final Provider<Calendar> detailFadeProvider;
    public final Provider<AnalyticsTracker> fastswitchProvider;
    public final Provider<AnalyticsTracker3> dragFadeProvider;
    public final Provider<AppConfigBase> delayedImageProvider;
    public final Provider<GeoPoint> swipedirectionsProvider;
    /**
     * Both scheduler providers yield the same type, so nothing at compile time stops them being
     * mixed up; this one is filled from DefaultBpFactory.
     */
    public final Provider<Scheduler> effectdirectionsProvider;
    /**
     * Filled from IoSchedulerProvider and passed as the last view-model constructor argument.
     */
    public final Provider<Scheduler> swipeadjacencyProvider;

    /**
     * The second and fourth parameters are declared as MembershipPresenterProvider and
     * MultiUseCaseProvider while the rest are raw Provider, so callers must pass those classes in
     * those positions.
     */
    public SessionModelFactory(Provider storeType, MembershipPresenterProvider animations, Provider preload, MultiUseCaseProvider aspectFit, Provider detailFade, Provider fastswitch, Provider dragFade, Provider delayedImage) {
        this.storeTypeProvider = storeType;
        this.animationsProvider = animations;
        this.preloadProvider = preload;
        this.aspectFitProvider = aspectFit;
        this.detailFadeProvider = detailFade;
        this.fastswitchProvider = fastswitch;
        this.dragFadeProvider = dragFade;
        this.delayedImageProvider = delayedImage;
        // These three providers are not injected; they are read from holder singletons, so every
        // factory uses the same provider objects for them.
        GeoPointFactory swipedirections = GeoPointFactory.Holder.INSTANCE;
        this.swipedirectionsProvider = swipedirections;
        DefaultBpFactory effectdirections = DefaultBpFactory.SingletonHolder.instance;
        this.effectdirectionsProvider = effectdirections;
        IoSchedulerProvider swipeadjacency = IoSchedulerProvider.SingletonHolder.instance;
        this.swipeadjacencyProvider = swipeadjacency;
    }

    @Override
    public final Object get() {
        // Each get pulls a value from every provider, and the order of these lines is the order in
        // which providers are invoked.
        StoreListView storeType = this.storeTypeProvider.get();
        MembershipPresenter membershipPresenter = this.animationsProvider.get();
        ProductDetailRepository productDetailRepository = this.preloadProvider.get();
        StoreSettingsView storeSettingsView = this.aspectFitProvider.get();
        Calendar calendar = this.detailFadeProvider.get();
        AnalyticsTracker analyticsTracker = this.fastswitchProvider.get();
        AnalyticsTracker3 analyticsTracker3 = this.dragFadeProvider.get();
        AppConfigBase appConfigBase = this.delayedImageProvider.get();
        GeoPoint geoPoint = this.swipedirectionsProvider.get();
        Scheduler scheduler = this.effectdirectionsProvider.get();
        Scheduler scheduler2 = this.swipeadjacencyProvider.get();
        // Arguments follow field order; the two Scheduler values could be swapped without a
        // compile error, so keep scheduler before scheduler2.
        return new StoreSearchViewModel(storeType, membershipPresenter, productDetailRepository, storeSettingsView, calendar, analyticsTracker, analyticsTracker3, appConfigBase, geoPoint, scheduler, scheduler2);
    }
}
