/*
 * Fills a MemberFragment with a navigator from the home activity component and, from the app
 * component, a view model factory, feature flags, network observer, payment helper, analytics
 * tracker and a new click throttle.
 */
package app.injection;

import app.config2.ThrottledStateSource;
import app.member.MemberFragment;

public final class FragmentMembersInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent appComponent;
    public final HomeActivityComponent component;

    public FragmentMembersInjector2(AppComponent appComponent, HomeActivityComponent homeActivityComponent) {
        this.appComponent = appComponent;
        this.component = homeActivityComponent;
    }

    @Override
    public final void inject(Object o) {
        // A non-MemberFragment argument throws ClassCastException here, before any field is
        // assigned.
        MemberFragment memberFragment = (MemberFragment) o;
        // createNavigator is called on every injection, so each fragment receives the result of
        // its own call.
        memberFragment.navigator = this.component.createNavigator();
        memberFragment.viewModelFactory = AppComponent.provideViewModelFactory(this.appComponent);
        memberFragment.featureFlagsConfiguration = this.appComponent.featureFlagsConfiguration.get();
        memberFragment.networkStateObserver = this.appComponent.networkStateObserver.get();
        memberFragment.doubleClickPreventer = new ThrottledStateSource();
        memberFragment.paymentHelper = this.appComponent.paymentHelper.get();
        memberFragment.analyticsTracker = this.appComponent.analyticsTracker.get();
    }
}
