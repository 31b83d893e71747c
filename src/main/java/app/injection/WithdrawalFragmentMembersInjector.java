/*
 * Fills a WithdrawalFragment under the deep link activity. The navigator comes from the
 * DeepLinkActivityInjector, and the view model factory, analytics tracker and network state
 * observer come from the app component.
 */
package app.injection;

import app.membership.withdrawal.WithdrawalFragment;
import dagger.android.AndroidInjector;

public final class WithdrawalFragmentMembersInjector implements AndroidInjector {
    public final AppComponent component;

    public final DeepLinkActivityInjector module;

    public WithdrawalFragmentMembersInjector(AppComponent appComponent, DeepLinkActivityInjector deepLinkActivityInjector) {
        this.component = appComponent;
        this.module = deepLinkActivityInjector;
    }

    @Override
    public final void inject(Object withdrawalFragment) {
        // A target of the wrong type throws ClassCastException before any assignment.
        WithdrawalFragment withdrawalFragment2 = (WithdrawalFragment) withdrawalFragment;
        // The navigator comes from the deep link injector's createNavigator, so it is tied to that
        // activity.
        withdrawalFragment2.navigator = this.module.createNavigator();
        AppComponent appComponent = this.component;
        withdrawalFragment2.viewModelFactory = AppComponent.buildInjectorMap(appComponent);
        withdrawalFragment2.analyticsManager = appComponent.analyticsTracker.get();
        // The network state observer comes from the app component's networkStateMonitor provider.
        withdrawalFragment2.networkStateObserver = appComponent.networkStateMonitor.get();
    }
}
