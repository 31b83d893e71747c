/*
 * Fills three fields of a StartupActivity on each inject call: its androidInjector from the
 * AppComponent's activityInjector(), a newly built AppNavigator, and the feature flags.
 */
package app.injection;

import app.navigation.AppNavigator;
import com.dorritor.ja.catalogue.view.mobile.startup.StartupActivity;
import dagger.android.AndroidInjector;

public final class StartupActivityMembersInjector implements AndroidInjector<StartupActivity> {
    public final StartupActivity activity;
    public final AppComponent component;

    public StartupActivityMembersInjector(AppComponent appComponent, StartupActivity startupActivity) {
        this.component = appComponent;
        this.activity = startupActivity;
    }

    @Override
    public void inject(StartupActivity startupActivity) {
        startupActivity.androidInjector = this.component.activityInjector();
        // The navigator is built for the activity given to the constructor, not the one passed to
        // inject; featureFlags is read here and again on the next line.
        startupActivity.navigator = new AppNavigator(this.activity, AppComponent.newEndpointRequest(this.component), this.component.analyticsManager.get(), this.component.accountPreferences.get(), this.component.featureFlags.get(), this.component.paymentHelper.get());
        startupActivity.featureFlags = this.component.featureFlags.get();
    }
}
