/*
 * Populates a MemberFragment with a navigator from the DeepLinkActivityInjector and a per-fragment
 * ThrottledStateSource. From the AppComponent it also receives a view-model factory map, feature
 * flags, a network observer, a payment helper and an analytics tracker.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import dagger.android.AndroidInjector;
import app.member.MemberFragment;

public final class MemberFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;
    public final DeepLinkActivityInjector module;

    public MemberFragmentInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.appComponent = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object obj) {
        MemberFragment memberFragment = (MemberFragment) obj;
        // The navigator is built by the deep-link activity injector's createNavigator, so it
        // belongs to the hosting activity's graph rather than the app graph.
        memberFragment.navigator = this.module.createNavigator();
        AppComponent appComponent = this.appComponent;
        memberFragment.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        memberFragment.featureFlagsConfiguration = appComponent.featureFlagsConfiguration.get();
        memberFragment.networkStateObserver = appComponent.networkStateObserver.get();
        // A new ThrottledStateSource per inject call gives the fragment its own instance.
        memberFragment.doubleClickPreventer = new ThrottledStateSource();
        memberFragment.paymentHelper = appComponent.paymentHelper.get();
        // analyticsTracker comes from a different AppComponent provider than the analyticsManager
        // used by the cart dialog injector.
        memberFragment.analyticsTracker = appComponent.analyticsTracker.get();
    }
}
